/*
 * Bundles the full argument list of the VPN settings screen so that the screen can be re-rendered
 * later through a plain two-argument function. That list is its UI state, a ContextHolder,
 * twenty-seven callbacks and four int flag words. Unlike the switch-based classes in this package
 * it has one behaviour: invoke passes every stored value in constructor order, followed by the
 * composer and change flags. Fields are final and set once, so changing any callback or flag needs
 * a new instance.
 */
package net.prileza.mullvadvpn.compose.screen;

import ui.ContextHolder;

import net.prileza.mullvadvpn.compose.state.VpnSettingsUiState;

public final class VpnSettingsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Fields are declared alphabetically but passed in constructor order, so content sits between
     * onReset and onSave in the call, not first.
     */
    public final kotlin.jvm.functions.Function1 content;
    /**
     * flagsA to flagsD are passed last, just before the composer, in that order. Swapping two of
     * them would hand each value to the other's parameter.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int flagsD;
    /**
     * Named navigator but typed ContextHolder, and passed second, right after the UI state.
     */
    public final ContextHolder navigator;
    public final kotlin.jvm.functions.Function0 onAddCustom;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onClear;
    public final kotlin.jvm.functions.Function0 onCopy;
    public final kotlin.jvm.functions.Function0 onDaita;
    public final kotlin.jvm.functions.Function0 onDns;
    public final kotlin.jvm.functions.Function0 onDnsChange;
    public final kotlin.jvm.functions.Function1 onEdit;
    public final kotlin.jvm.functions.Function0 onHint;
    public final kotlin.jvm.functions.Function1 onLan;
    /**
     * onLauncher is the only two-argument callback; every other callback is a Function0 or a
     * Function1.
     */
    public final kotlin.jvm.functions.Function2 onLauncher;
    public final kotlin.jvm.functions.Function1 onLocal;
    public final kotlin.jvm.functions.Function1 onLocale;
    public final kotlin.jvm.functions.Function0 onMtu;
    public final kotlin.jvm.functions.Function1 onPort;
    public final kotlin.jvm.functions.Function0 onQuantum;
    public final kotlin.jvm.functions.Function1 onRecents;
    public final kotlin.jvm.functions.Function0 onReset;
    public final kotlin.jvm.functions.Function1 onSave;
    public final kotlin.jvm.functions.Function1 onSearch;
    public final kotlin.jvm.functions.Function0 onSelectItem;
    public final kotlin.jvm.functions.Function1 onSettings;
    public final kotlin.jvm.functions.Function1 onSplit;
    public final kotlin.jvm.functions.Function0 onToggle;
    public final kotlin.jvm.functions.Function1 onVpn;
    public final kotlin.jvm.functions.Function1 onWireguard;
    public final VpnSettingsUiState uiState;

    /**
     * Parameter order here is the order the target call expects. Many adjacent parameters share a
     * type, such as onBack, onDns and onAddCustom, which are all Function0, so a mix-up in a
     * caller still compiles but wires the wrong action.
     */
    public VpnSettingsContent(VpnSettingsUiState uiState, ContextHolder navigator, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onDns, kotlin.jvm.functions.Function0 onAddCustom, kotlin.jvm.functions.Function0 onDaita, kotlin.jvm.functions.Function0 onHint, kotlin.jvm.functions.Function0 onDnsChange, kotlin.jvm.functions.Function1 onRecents, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function0 onMtu, kotlin.jvm.functions.Function0 onQuantum, kotlin.jvm.functions.Function1 onLocal, kotlin.jvm.functions.Function1 onLan, kotlin.jvm.functions.Function1 onPort, kotlin.jvm.functions.Function1 onWireguard, kotlin.jvm.functions.Function1 onSettings, kotlin.jvm.functions.Function1 onVpn, kotlin.jvm.functions.Function1 onSplit, kotlin.jvm.functions.Function1 onEdit, kotlin.jvm.functions.Function2 onLauncher, kotlin.jvm.functions.Function1 onClear, kotlin.jvm.functions.Function0 onReset, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function1 onSearch, kotlin.jvm.functions.Function0 onSelectItem, kotlin.jvm.functions.Function0 onCopy, kotlin.jvm.functions.Function1 onLocale, int flagsA, int flagsB, int flagsC, int flagsD) {
        this.uiState = uiState;
        this.navigator = navigator;
        this.onBack = onBack;
        this.onDns = onDns;
        this.onAddCustom = onAddCustom;
        this.onDaita = onDaita;
        this.onHint = onHint;
        this.onDnsChange = onDnsChange;
        this.onRecents = onRecents;
        this.onToggle = onToggle;
        this.onMtu = onMtu;
        this.onQuantum = onQuantum;
        this.onLocal = onLocal;
        this.onLan = onLan;
        this.onPort = onPort;
        this.onWireguard = onWireguard;
        this.onSettings = onSettings;
        this.onVpn = onVpn;
        this.onSplit = onSplit;
        this.onEdit = onEdit;
        this.onLauncher = onLauncher;
        this.onClear = onClear;
        this.onReset = onReset;
        this.content = content;
        this.onSave = onSave;
        this.onSearch = onSearch;
        this.onSelectItem = onSelectItem;
        this.onCopy = onCopy;
        this.onLocale = onLocale;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
        this.flagsD = flagsD;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        // Each invoke reads the same stored values, so repeated calls pass identical callbacks and
        // only composerObject and changedFlags vary. changedFlags must be a non-null Integer.
        return VpnSettingsScreenKt.recomposeVpnSettingsScreen(this.uiState, this.navigator, this.onBack, this.onDns, this.onAddCustom, this.onDaita, this.onHint, this.onDnsChange, this.onRecents, this.onToggle, this.onMtu, this.onQuantum, this.onLocal, this.onLan, this.onPort, this.onWireguard, this.onSettings, this.onVpn, this.onSplit, this.onEdit, this.onLauncher, this.onClear, this.onReset, this.content, this.onSave, this.onSearch, this.onSelectItem, this.onCopy, this.onLocale, this.flagsA, this.flagsB, this.flagsC, this.flagsD, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedFlags).intValue());
    }
}
