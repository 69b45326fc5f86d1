package net.prileza.mullvadvpn.compose.screen;

import functions.NoArgFunction;

/**
 * Import action for the overrides bottom sheet, forwarding both the import and dismiss callbacks.
 */
public final class ImportOverridesBottomSheetLambda implements NoArgFunction {

    // Selects which import action runs.
    public final int variant;

    public final NoArgFunction onImport;

    public final NoArgFunction onDismiss;

    public ImportOverridesBottomSheetLambda(NoArgFunction onImport, NoArgFunction onDismiss, int variant) {
        this.variant = variant;
        this.onImport = onImport;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // 0 imports by file; every other value imports by text.
        switch (this.variant) {
            case 0:
                return ServerIpOverridesScreenKt$ImportOverridesByBottomSheet$2.importByFile(this.onImport, this.onDismiss);
            default:
                return ServerIpOverridesScreenKt$ImportOverridesByBottomSheet$2.importByText(this.onImport, this.onDismiss);
        }
    }
}
