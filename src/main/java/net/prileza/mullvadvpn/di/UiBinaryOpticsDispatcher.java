/*
 * Dispatches two-argument calls to two kinds of targets. One kind is UiModuleKt definitions taking
 * a Koin Scope and ParametersHolder. The other is with-functions on CustomDnsOptions, CustomList,
 * DaitaSettings and DefaultDnsOptions from the model's optics helpers. The opcode fixed at
 * construction selects the target. Each case casts the receiver and argument to that target's
 * types just before calling, and the result is returned as Object.
 */
package net.prileza.mullvadvpn.di;

import kotlin.jvm.functions.Function2;

import java.util.List;

import net.prileza.mullvadvpn.lib.model.CustomDnsOptions;
import net.prileza.mullvadvpn.lib.model.CustomDnsOptions__OpticsKt;
import net.prileza.mullvadvpn.lib.model.CustomList;
import net.prileza.mullvadvpn.lib.model.CustomList__OpticsKt;
import net.prileza.mullvadvpn.lib.model.DaitaSettings;
import net.prileza.mullvadvpn.lib.model.DaitaSettings__OpticsKt;
import net.prileza.mullvadvpn.lib.model.DefaultDnsOptions;
import net.prileza.mullvadvpn.lib.model.DefaultDnsOptions__OpticsKt;

/** Calls one of the UI module definitions or optics setters, chosen by the opcode given at construction. */
public final class UiBinaryOpticsDispatcher implements Function2 {
    /**
     * Picks both the target and the expected argument types. Opcodes 0 to 21 expect an
     * Scope and ParametersHolder, and 22 and up expect a model object with a List or
     * Boolean.
     */
    public final int opcode;

    /**
     * Stores the opcode unchecked. At each invoke this value alone decides which types the two
     * arguments must have.
     */
    public UiBinaryOpticsDispatcher(final int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(final Object receiver, final Object argument) {
        // The casts are made per case, so arguments are checked only against the chosen target's
        // types. Passing a DaitaSettings with opcode 3 fails at the Scope cast, but with opcode 24
        // it is accepted.
        switch (this.opcode) {
            case 0:
                // Opcodes 0 to 21 all use the same pair of casts, so picking the wrong one of them
                // raises no cast error and calls a different UiModuleKt function.
                return UiModuleKt.z0((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 1:
                return UiModuleKt.c0((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 2:
                return UiModuleKt.R((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 3:
                return UiModuleKt.u((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 4:
                return UiModuleKt.y0((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 5:
                return UiModuleKt.k0((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 6:
                return UiModuleKt.L((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 7:
                return UiModuleKt.K((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 8:
                return UiModuleKt.Y((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 9:
                return UiModuleKt.s0((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 10:
                return UiModuleKt.J((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 11:
                return UiModuleKt.d((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 12:
                return UiModuleKt.t0((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 13:
                return UiModuleKt.Q((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 14:
                return UiModuleKt.E0((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 15:
                return UiModuleKt.V((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 16:
                return UiModuleKt.r0((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 17:
                return UiModuleKt.t((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 18:
                return UiModuleKt.p((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 19:
                return UiModuleKt.T((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 20:
                return UiModuleKt.g((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            case 21:
                return UiModuleKt.n0((org.koin.core.scope.Scope)receiver, (org.koin.core.parameter.ParametersHolder)argument);
            // From here on the argument is a List or Boolean rather than a ParametersHolder. A
            // Scope receiver passed with these opcodes fails the model-type cast with
            // ClassCastException.
            case 22:
                // The List casts at opcodes 22 and 23 are raw, so the element type of the list is
                // not checked before the with-function receives it.
                return CustomDnsOptions__OpticsKt.withAddresses((CustomDnsOptions)receiver, (List)argument);
            case 23:
                return CustomList__OpticsKt.withLocations((CustomList)receiver, (List)argument);
            case 24:
                // Opcodes 24 and 25 both take a DaitaSettings and a Boolean. Opcodes 26 through
                // the default all take a DefaultDnsOptions and a Boolean. Swapping one of these
                // opcodes for a neighbour passes every cast and simply calls a different
                // with-function.
                return DaitaSettings__OpticsKt.withDirectOnly((DaitaSettings)receiver, (Boolean)argument);
            case 25:
                return DaitaSettings__OpticsKt.withEnabled((DaitaSettings)receiver, (Boolean)argument);
            case 26:
                return DefaultDnsOptions__OpticsKt.withBlockSocialMedia((DefaultDnsOptions)receiver, (Boolean)argument);
            case 27:
                return DefaultDnsOptions__OpticsKt.withBlockAdultContent((DefaultDnsOptions)receiver, (Boolean)argument);
            case 28:
                return DefaultDnsOptions__OpticsKt.withBlockMalware((DefaultDnsOptions)receiver, (Boolean)argument);
            // The default answers opcode 29 and every unmatched value. So opcode -1 or 100 also
            // calls withBlockTrackers and needs a DefaultDnsOptions receiver with a Boolean
            // argument.
            default:
                return DefaultDnsOptions__OpticsKt.withBlockTrackers((DefaultDnsOptions)receiver, (Boolean)argument);
        }
    }
}
