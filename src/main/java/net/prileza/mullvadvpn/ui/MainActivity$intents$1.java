package net.prileza.mullvadvpn.ui;

import android.content.Intent;

import kotlin.Unit;
import kotlinx.coroutines.channels.ProducerScope;

/** The send of MainActivity's intents flow, which each new intent's listener calls. */
public final class MainActivity$intents$1 {
    private MainActivity$intents$1() {
    }

    @SuppressWarnings("unchecked")
    public static Object sendIntent(ProducerScope state, Intent intent) {
        // The cast is unchecked; the element type is not checked here.
        MainActivityKt.sendIntent((ProducerScope<Intent>) state, intent);
        return Unit.INSTANCE;
    }
}
