package net.prileza.mullvadvpn.compose.dialog;

import P3.n_2;

import R.m_2;

import n3.f_2;

/**
 * Composable body for the custom port dialogs; id 0 is Shadowsocks and every other id is
 * WireGuard.
 */
public final class CustomPortDialogBuilder implements n_2 {
    public final int classId;
    public final int changed;

    public final CustomPortNavArgs navArgs;

    public final f_2 target;

    /**
     * The order of the two int parameters differs from the field order: i is changed and i2 is
     * classId.
     */
    public CustomPortDialogBuilder(CustomPortNavArgs customPortNavArgs, f_2 navigator, int i, int i2) {
        this.classId = i2;
        this.navArgs = customPortNavArgs;
        this.target = navigator;
        this.changed = i;
    }

    @Override // P3.n_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        m_2 composer = (m_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return ShadowsocksCustomPortDialogKt.b(this.navArgs, this.target, this.changed, composer, intValue);
            default:
                return WireguardCustomPortDialogKt.a(this.navArgs, this.target, this.changed, composer, intValue);
        }
    }
}
