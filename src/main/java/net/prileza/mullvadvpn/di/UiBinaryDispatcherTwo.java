/*
 * A second table of the same kind: the opcode chosen at construction picks one of thirty
 * UiModuleKt functions. Each is called with the receiver cast to a Koin Scope and the argument
 * cast to a ParametersHolder. Results come back as plain Object, so each caller must know which
 * type its opcode produces.
 */
package net.prileza.mullvadvpn.di;

import kotlin.jvm.functions.Function2;

/** Calls one of the UI module definitions, chosen by the opcode given at construction. */
public final class UiBinaryDispatcherTwo implements Function2 {
    /**
     * Read on every invoke to choose the target. Values 0 to 28 have their own cases and
     * everything else goes to UiModuleKt.E.
     */
    public final int opcode;

    public UiBinaryDispatcherTwo(final int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(final Object receiver, final Object argument) {
        // These casts happen once, ahead of the switch, for all opcodes. UiBinaryOpticsDispatcher
        // instead casts inside each case.
        final org.koin.core.scope.Scope left = (org.koin.core.scope.Scope) receiver;
        final org.koin.core.parameter.ParametersHolder right = (org.koin.core.parameter.ParametersHolder) argument;
        // Example: opcode 0 calls filterScreenViewModel and opcode 5 calls UiModuleKt.I. Values
        // outside 0 to 28 reach the default.
        switch (this.opcode) {
            case 0:
                return UiModuleKt.filterScreenViewModel(left, right);
            case 1:
                return UiModuleKt.v0(left, right);
            case 2:
                return UiModuleKt.F0(left, right);
            case 3:
                return UiModuleKt.N(left, right);
            case 4:
                return UiModuleKt.i0(left, right);
            case 5:
                return UiModuleKt.I(left, right);
            case 6:
                return UiModuleKt.l(left, right);
            case 7:
                return UiModuleKt.Z(left, right);
            case 8:
                return UiModuleKt.B(left, right);
            case 9:
                return UiModuleKt.C0(left, right);
            case 10:
                return UiModuleKt.m0(left, right);
            case 11:
                return UiModuleKt.s(left, right);
            case 12:
                return UiModuleKt.f(left, right);
            case 13:
                return UiModuleKt.h(left, right);
            case 14:
                return UiModuleKt.w0(left, right);
            case 15:
                return UiModuleKt.j(left, right);
            case 16:
                return UiModuleKt.a0(left, right);
            case 17:
                return UiModuleKt.W(left, right);
            case 18:
                return UiModuleKt.I0(left, right);
            case 19:
                return UiModuleKt.j0(left, right);
            case 20:
                return UiModuleKt.r(left, right);
            case 21:
                return UiModuleKt.n(left, right);
            case 22:
                return UiModuleKt.z(left, right);
            case 23:
                return UiModuleKt.g0(left, right);
            case 24:
                return UiModuleKt.h0(left, right);
            case 25:
                return UiModuleKt.K0(left, right);
            case 26:
                return UiModuleKt.o0(left, right);
            case 27:
                return UiModuleKt.x(left, right);
            case 28:
                return UiModuleKt.P(left, right);
            // The default covers opcode 29 and every unmatched value, negative ones included, so
            // any int produces a call.
            default:
                return UiModuleKt.E(left, right);
        }
    }
}
