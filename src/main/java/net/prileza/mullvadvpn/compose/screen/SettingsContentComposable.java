/*
 * Re-runs either the settings content or its footer, using the same settings UI state and captured
 * changed value plus the Composer and flags passed to invoke.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function2;
import net.prileza.mullvadvpn.compose.state.SettingsUiState;
import androidx.compose.runtime.Composer;

public final class SettingsContentComposable implements Function2 {

    // Selects which settings composable is restarted.
    public final int variant;

    public final SettingsUiState uiState;

    public final int changed;

    public SettingsContentComposable(SettingsUiState settingsUiState, int changed, int variant) {
        this.variant = variant;
        this.uiState = settingsUiState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer currentComposer = (Composer) composerObject;
        int flags = ((Integer) changedFlags).intValue();
        // 0 restarts the content and any other value restarts the footer. Both casts run before
        // this switch, so bad arguments fail in either branch.
        switch (this.variant) {
            case 0:
                return SettingsScreenKt.restartSettingsContent(this.uiState, this.changed, currentComposer, flags);
            default:
                return SettingsScreenKt.restartSettingsFooter(this.uiState, this.changed, currentComposer, flags);
        }
    }
}
