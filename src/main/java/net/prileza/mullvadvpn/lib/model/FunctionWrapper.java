/*
 * Implements a two-argument Kotlin function whose body is picked by an integer fixed at
 * construction, so one class can serve as many different lambdas. Variant 0 passes tunnel options
 * and settings to withDaitaSettings, variants 1 and 2 are fold steps over coroutine context
 * elements, variant 3 returns its first argument as an UpdateState, and the rest forward Koin
 * arguments to VpnServiceModuleKt.
 */
package net.prileza.mullvadvpn.lib.model;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;

import net.prileza.mullvadvpn.service.di.VpnServiceModuleKt;

import state.UpdateState;

public final class FunctionWrapper implements Function2 {
    /**
     * Fixed at construction, so an instance always runs the same branch.
     */
    public final int variant;

    public FunctionWrapper(int variant) {
        this.variant = variant;
    }

    /**
     * Parameters arrive as Object, so each branch casts them; an argument of the wrong type for
     * the variant throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // The variant picks which body runs; both arguments are always passed. Any value outside
        // 0 to 14, negatives included, falls through to the default branch.
        switch (this.variant) {
            case 0:
                return WireguardTunnelOptions__OpticsKt.withDaitaSettings((WireguardTunnelOptions) first, (DaitaSettings) second);
            case 1:
                // Works as a fold step: first is the running result and second the next element,
                // and non-thread elements leave the result unchanged.
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                if (element instanceof ThreadContextElement) {
                    // Counts thread-bound elements; a count of 0 means the single element itself is returned.
                    Integer count = first instanceof Integer ? (Integer) first : null;
                    // A non-Integer result, which is an element returned earlier, counts as 1:
                    // starting from 0, the first thread element returns itself, the second returns
                    // 2 and the third returns 3.
                    int inCount = count != null ? count : 1;
                    return inCount == 0 ? element : inCount + 1;
                }
                return first;
            case 2:
                // Keeps the first ThreadContextElement seen: a non-null found ignores later
                // candidates, and starting from null with none present the result stays null.
                ThreadContextElement found = (ThreadContextElement) first;
                CoroutineContext.Element candidate = (CoroutineContext.Element) second;
                if (found == null) {
                    found = candidate instanceof ThreadContextElement ? (ThreadContextElement) candidate : null;
                }
                return found;
            case 3:
                // Only a cast; the second argument is ignored.
                return (UpdateState) first;
            case 4:
                // Cases 4 to 14 and the default take Koin's definition arguments, a Scope and a
                // ParametersHolder, and pass them straight to the module function.
                return VpnServiceModuleKt.daemonChannel((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 5:
                return VpnServiceModuleKt.managementService((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 6:
                return VpnServiceModuleKt.accountExpiryNotificationProvider((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 7:
                return VpnServiceModuleKt.undefinedDefinition0((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 8:
                return VpnServiceModuleKt.undefinedDefinition4((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 9:
                return VpnServiceModuleKt.undefinedDefinition3((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 10:
                return VpnServiceModuleKt.undefinedDefinition1((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 11:
                return VpnServiceModuleKt.undefinedDefinition2((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 12:
                return VpnServiceModuleKt.undefinedDefinition8((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 13:
                return VpnServiceModuleKt.undefinedDefinition9((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            case 14:
                return VpnServiceModuleKt.undefinedDefinition5((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
            default:
                return VpnServiceModuleKt.undefinedDefinition10((org.koin.core.scope.Scope) first, (org.koin.core.parameter.ParametersHolder) second);
        }
    }
}
