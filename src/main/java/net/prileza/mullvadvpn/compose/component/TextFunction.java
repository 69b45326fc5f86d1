/*
 * Holds the arguments of a text composable, including its size bounds and step size, so that
 * invoke can pass them unchanged to TextKt.recomposeText when given a Composer and an Integer of
 * changed flags. Nothing is computed here; the stored changed and defaults travel alongside the
 * fresh flags.
 */
package net.prileza.mullvadvpn.compose.component;

import androidx.compose.ui.text.TextStyle;

public final class TextFunction
implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final long minTextSize;
    public final long maxTextSize;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final TextStyle style;
    public final int maxLines;
    public final long stepSize;
    public final int changed;
    public final int defaults;

    public TextFunction(String text, long minTextSize, long maxTextSize, androidx.compose.ui.Modifier modifier, long color, TextStyle style, int maxLines, long stepSize, int changed, int defaults) {
        this.text = text;
        this.minTextSize = minTextSize;
        this.maxTextSize = maxTextSize;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.maxLines = maxLines;
        this.stepSize = stepSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return TextKt.recomposeText(this.text, this.minTextSize, this.maxTextSize, this.modifier, this.color, this.style, this.maxLines, this.stepSize, this.changed, this.defaults, (androidx.compose.runtime.Composer)composer, (Integer)changedFlags);
    }
}
