package net.prileza.mullvadvpn.ui;

import functions.OneArgFunction;

import android.content.Intent;

import channels.EmitterScope;

public final class MainActivityIntentsWrapper implements OneArgFunction {
    public final EmitterScope state;

    public MainActivityIntentsWrapper(EmitterScope state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be an Intent; each call forwards it together with the captured emitter
        // scope.
        return MainActivity$intents$1.sendIntent(state, (Intent) value);
    }
}
