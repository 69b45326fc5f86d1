/*
 * Adapts a two-argument function interface into a call that re-renders one of two rows with the
 * stored text, click callback and resource id. The variant fixed at construction picks the row,
 * and invoke passes along the composer and change flags it receives.
 */
package net.prileza.mullvadvpn.compose.screen;

public final class AccountOrWelcomeContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int resId;

    public AccountOrWelcomeContent(String text, kotlin.jvm.functions.Function0 onClick, int resId, int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        switch (this.variant) {
            case 0:
                return AccountScreenKt.recomposeAccountRow(this.text, this.onClick, this.resId, composer, ((Integer) changedFlags).intValue());
            default:
                return WelcomeScreenKt.recomposeWelcomeRow(this.text, this.onClick, this.resId, composer, ((Integer) changedFlags).intValue());
        }
    }
}
