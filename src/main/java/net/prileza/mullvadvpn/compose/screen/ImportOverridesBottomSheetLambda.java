/*
 * Runs one of two import actions with the same pair of callbacks, chosen by the variant fixed at
 * construction.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function0;

public final class ImportOverridesBottomSheetLambda implements Function0 {

    // Selects which import action runs.
    public final int variant;

    public final Function0 onImport;

    public final Function0 onDismiss;

    public ImportOverridesBottomSheetLambda(Function0 onImport, Function0 onDismiss, int variant) {
        this.variant = variant;
        this.onImport = onImport;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // 0 imports by file and any other value imports by text. Both targets receive onImport
        // first and onDismiss second.
        switch (this.variant) {
            case 0:
                return ServerIpOverridesScreenKt$ImportOverridesByBottomSheet$2.importByFile(this.onImport, this.onDismiss);
            default:
                return ServerIpOverridesScreenKt$ImportOverridesByBottomSheet$2.importByText(this.onImport, this.onDismiss);
        }
    }
}
