/*
 * Replays one of three list-item composables from a stored item, enabled flag and click callback
 * when invoked with a Composer and an Integer of changed flags. The item field is typed Object
 * because its real type depends on variant. It is a List for the two feature-indicator variants
 * and a Device for any other value, which the device list screen receives.
 */
package net.prileza.mullvadvpn.compose.component.connectioninfo;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import java.util.List;

import net.prileza.mullvadvpn.compose.screen.DeviceListScreenKt;
import net.prileza.mullvadvpn.lib.model.Device;

public final class ConnectionInfoFunction
implements Function2 {
    // Selects which item restart lambda this instance runs.
    public final int variant;
    public final Object item;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public ConnectionInfoFunction(Object item, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.item = item;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer)composerObject;
        // Variant 0 falls out of the switch to recomposeFeatureIndicators, variant 1 goes to the
        // panel, and every other value casts item to Device, so a List stored under such a variant
        // throws ClassCastException.
        switch (this.variant) {
            default: {
                int flags = (Integer)changedFlags;
                return DeviceListScreenKt.recomposeDevice((Device)this.item, this.enabled, this.onClick, this.changed, composer, flags);
            }
            case 1: {
                int flags = (Integer)changedFlags;
                return FeatureIndicatorsPanelKt.recomposeFeatureIndicatorsPanel((List)this.item, this.enabled, this.onClick, this.changed, composer, flags);
            }
            case 0: 
        }
        int flags = (Integer)changedFlags;
        return FeatureIndicatorsPanelKt.recomposeFeatureIndicators((List)this.item, this.enabled, this.onClick, this.changed, composer, flags);
    }
}
