/*
 * Defers one of two custom port dialog composables, chosen by classId, and runs it with the stored
 * nav args, navigator and changed mask plus the Composer and flags given to invoke.
 */
package net.prileza.mullvadvpn.compose.dialog;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import navigation.Navigator;

public final class CustomPortDialogBuilder implements Function2 {
    public final int classId;
    public final int changed;

    public final CustomPortNavArgs navArgs;

    public final Navigator target;

    public CustomPortDialogBuilder(CustomPortNavArgs customPortNavArgs, Navigator navigator, int changed, int classId) {
        this.classId = classId;
        this.navArgs = customPortNavArgs;
        this.target = navigator;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        int flags = ((Integer) changedFlags).intValue();
        // Only 0 selects the Shadowsocks dialog; every other id, not just 1, falls to the
        // WireGuard dialog.
        switch (this.classId) {
            case 0:
                return ShadowsocksCustomPortDialogKt.restartShadowsocksCustomPortDialog(this.navArgs, this.target, this.changed, composer, flags);
            default:
                return WireguardCustomPortDialogKt.restartWireguardCustomPortDialog(this.navArgs, this.target, this.changed, composer, flags);
        }
    }
}
