package net.prileza.mullvadvpn.compose.screen;

import ui.ContextHolder;

import net.prileza.mullvadvpn.compose.state.VpnSettingsUiState;

/**
 * Holds every argument of the VPN settings screen so recomposition can replay the exact same call.
 * There are 29 callbacks plus four flag ints, because one int cannot carry flags for this many
 * parameters.
 */
public final class VpnSettingsContent implements functions.ComposableFunction {
    public final functions.OneArgFunction content;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int flagsD;
    public final ContextHolder navigator;
    public final functions.NoArgFunction onAddCustom;
    public final functions.NoArgFunction onBack;
    public final functions.OneArgFunction onClear;
    public final functions.NoArgFunction onCopy;
    public final functions.NoArgFunction onDaita;
    public final functions.NoArgFunction onDns;
    public final functions.NoArgFunction onDnsChange;
    public final functions.OneArgFunction onEdit;
    public final functions.NoArgFunction onHint;
    public final functions.OneArgFunction onLan;
    public final functions.ComposableFunction onLauncher;
    public final functions.OneArgFunction onLocal;
    public final functions.OneArgFunction onLocale;
    public final functions.NoArgFunction onMtu;
    public final functions.OneArgFunction onPort;
    public final functions.NoArgFunction onQuantum;
    public final functions.OneArgFunction onRecents;
    public final functions.NoArgFunction onReset;
    public final functions.OneArgFunction onSave;
    public final functions.OneArgFunction onSearch;
    public final functions.NoArgFunction onSelectItem;
    public final functions.OneArgFunction onSettings;
    public final functions.OneArgFunction onSplit;
    public final functions.NoArgFunction onToggle;
    public final functions.OneArgFunction onVpn;
    public final functions.OneArgFunction onWireguard;
    public final VpnSettingsUiState uiState;

    /**
     * Parameter order is the contract with recomposeVpnSettingsScreen. Two callbacks of the same
     * function type swapped here would compile and silently miswire the screen.
     */
    public VpnSettingsContent(VpnSettingsUiState uiState, ContextHolder navigator, functions.NoArgFunction onBack, functions.NoArgFunction onDns, functions.NoArgFunction onAddCustom, functions.NoArgFunction onDaita, functions.NoArgFunction onHint, functions.NoArgFunction onDnsChange, functions.OneArgFunction onRecents, functions.NoArgFunction onToggle, functions.NoArgFunction onMtu, functions.NoArgFunction onQuantum, functions.OneArgFunction onLocal, functions.OneArgFunction onLan, functions.OneArgFunction onPort, functions.OneArgFunction onWireguard, functions.OneArgFunction onSettings, functions.OneArgFunction onVpn, functions.OneArgFunction onSplit, functions.OneArgFunction onEdit, functions.ComposableFunction onLauncher, functions.OneArgFunction onClear, functions.NoArgFunction onReset, functions.OneArgFunction content, functions.OneArgFunction onSave, functions.OneArgFunction onSearch, functions.NoArgFunction onSelectItem, functions.NoArgFunction onCopy, functions.OneArgFunction onLocale, int flagsA, int flagsB, int flagsC, int flagsD) {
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

    @Override // functions.ComposableFunction
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are passed in constructor order, followed by the composer and the boxed
        // int from the second argument. A null second argument fails on unboxing.
        return VpnSettingsScreenKt.recomposeVpnSettingsScreen(this.uiState, this.navigator, this.onBack, this.onDns, this.onAddCustom, this.onDaita, this.onHint, this.onDnsChange, this.onRecents, this.onToggle, this.onMtu, this.onQuantum, this.onLocal, this.onLan, this.onPort, this.onWireguard, this.onSettings, this.onVpn, this.onSplit, this.onEdit, this.onLauncher, this.onClear, this.onReset, this.content, this.onSave, this.onSearch, this.onSelectItem, this.onCopy, this.onLocale, this.flagsA, this.flagsB, this.flagsC, this.flagsD, (runtime.Composer) obj, ((Integer) obj2).intValue());
    }
}
