package net.prileza.mullvadvpn.lib.theme;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.prileza.mullvadvpn.compose.screen.location.SelectLocationScreenKt;
import net.prileza.mullvadvpn.compose.state.SelectLocationUiState;

public final class ThemeComposableWrapper implements Function2 {
    public final Object content;
    public final int index;
    public final int variant;

    public ThemeComposableWrapper(Object content, int index, int variant) {
        this.variant = variant;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Unboxing throws NullPointerException if the second argument is null.
        int changed = (Integer) second;
        // Variant 0 treats content as a composable, and any other value treats it as
        // SelectLocationUiState. The constructor arguments must agree, or the cast fails.
        switch (this.variant) {
            case 0:
                return ThemeKt.themedContent((Function2) content, index, composer, changed);
            default:
                return SelectLocationScreenKt.selectLocationContent((SelectLocationUiState) content, index, composer, changed);
        }
    }
}
