package net.prileza.mullvadvpn.di;

import kotlin.jvm.functions.Function2;

/** Calls one of the UI module definitions, chosen by the opcode given at construction. */
public final class UiBinaryDispatcherOne implements Function2 {
    /**
     * Fixed for the life of the instance, so one instance always routes to the same target. Values
     * 0 to 28 select a numbered case, and every other value, including negatives, falls to the
     * default branch.
     */
    public final int opcode;

    public UiBinaryDispatcherOne(final int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(final Object receiver, final Object argument) {
        // Copied to a local once so the switch reads the field a single time.
        final int opcode = this.opcode;
        // Unchecked cast: a receiver that is not an InjectionScope throws ClassCastException
        // before any definition runs, whatever the opcode.
        final org.koin.core.scope.Scope left = (org.koin.core.scope.Scope) receiver;
        // Cast to DefinitionParameters. A null argument passes the cast, so null handling is left
        // to the selected definition.
        final org.koin.core.parameter.ParametersHolder right = (org.koin.core.parameter.ParametersHolder) argument;
        switch (opcode) {
            case 0:
                return UiModuleKt.q(left, right);
            case 1:
                return UiModuleKt.p0(left, right);
            case 2:
                return UiModuleKt.l0(left, right);
            case 3:
                return UiModuleKt.e(left, right);
            case 4:
                return UiModuleKt.D(left, right);
            case 5:
                return UiModuleKt.b(left, right);
            case 6:
                return UiModuleKt.x0(left, right);
            case 7:
                return UiModuleKt.F(left, right);
            case 8:
                return UiModuleKt.c(left, right);
            case 9:
                return UiModuleKt.B0(left, right);
            case 10:
                return UiModuleKt.J0(left, right);
            case 11:
                return UiModuleKt.q0(left, right);
            case 12:
                return UiModuleKt.H(left, right);
            case 13:
                return UiModuleKt.A(left, right);
            case 14:
                return UiModuleKt.e0(left, right);
            case 15:
                return UiModuleKt.w(left, right);
            case 16:
                return UiModuleKt.m(left, right);
            case 17:
                return UiModuleKt.i(left, right);
            case 18:
                return UiModuleKt.D0(left, right);
            case 19:
                return UiModuleKt.d0(left, right);
            case 20:
                return UiModuleKt.k(left, right);
            case 21:
                return UiModuleKt.M0(left, right);
            case 22:
                return UiModuleKt.b0(left, right);
            case 23:
                return UiModuleKt.U(left, right);
            case 24:
                return UiModuleKt.L0(left, right);
            case 25:
                return UiModuleKt.v(left, right);
            case 26:
                return UiModuleKt.y(left, right);
            case 27:
                return UiModuleKt.H0(left, right);
            case 28:
                return UiModuleKt.C(left, right);
            // Any opcode outside 0 to 28 lands here instead of failing, so a mistyped opcode
            // quietly calls this definition.
            default:
                return UiModuleKt.f0(left, right);
        }
    }
}
