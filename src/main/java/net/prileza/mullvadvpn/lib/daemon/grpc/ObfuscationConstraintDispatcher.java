/*
 * Wraps a Constraint and an opcode into a one-argument function. On each call it passes the stored
 * constraint, together with the settings object it receives, to ManagementService.withPort, and
 * the opcode decides which settings type the element is cast to.
 */
package net.prileza.mullvadvpn.lib.daemon.grpc;

import kotlin.jvm.functions.Function1;

import net.prileza.mullvadvpn.lib.model.Constraint;
import net.prileza.mullvadvpn.lib.model.ShadowsocksSettings;
import net.prileza.mullvadvpn.lib.model.Udp2TcpObfuscationSettings;

/** Applies the captured constraint to Shadowsocks or UDP-over-TCP settings, depending on the opcode. */
public final class ObfuscationConstraintDispatcher implements Function1 {
    public final int opcode;
    public final Constraint constraint;

    /**
     * Takes the constraint before the opcode. The same stored constraint is reused unchanged on
     * every invoke, so one instance applies one port constraint only.
     */
    public ObfuscationConstraintDispatcher(final Constraint constraint, final int opcode) {
        this.opcode = opcode;
        this.constraint = constraint;
    }

    @Override
    public final Object invoke(final Object element) {
        switch (this.opcode) {
            case 0:
                return ManagementService.withPort(this.constraint, (ShadowsocksSettings)element);
            default:
                return ManagementService.withPort(this.constraint, (Udp2TcpObfuscationSettings)element);
        }
    }
}
