/*
 * Stores one filter row's selected flag, long value and click callback, and on each invoke re-runs
 * restartFilterRow with them plus the new Composer and flags.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class FilterSectionItemLambda implements Function2 {

    public final boolean selected;

    public final long value;

    public final Function0 onClick;

    public final int changed;

    /**
     * The constructor takes changed, value, onClick, selected, which is not the order of the
     * fields or of the restart call, so callers must follow this order.
     */
    public FilterSectionItemLambda(int changed, long value, Function0 onClick, boolean selected) {
        this.selected = selected;
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer currentComposer = (Composer) composerObject;
        int flags = ((Integer) changedFlags).intValue();
        return FilterScreenKt.restartFilterRow(this.selected, this.value, this.onClick, this.changed, currentComposer, flags);
    }
}
