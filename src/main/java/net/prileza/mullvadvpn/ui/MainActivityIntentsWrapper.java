/*
 * Adapts a one-argument Kotlin function over a captured producer scope: each Intent given to
 * invoke goes with that scope to sendIntent, whose result is returned.
 */
package net.prileza.mullvadvpn.ui;

import kotlin.jvm.functions.Function1;

import android.content.Intent;

import kotlinx.coroutines.channels.ProducerScope;

public final class MainActivityIntentsWrapper implements Function1 {
    public final ProducerScope state;

    public MainActivityIntentsWrapper(ProducerScope state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        return MainActivity$intents$1.sendIntent(state, (Intent) value);
    }
}
