/*
 * Builds the app's buttons on Material 3 around one base, PrilezaButton; every button here except
 * the segmented row calls it, fixing its color, text or icon and passing the rest through. A
 * loading button drops clicks inside its own lambda, while its enabled state still follows
 * isEnabled. PrilezaSegmentedButton draws a row of single-choice segments that keeps no selection
 * of its own. restartPreview maps a kind number to one sample button inside PreviewSurface, and
 * the small Java classes in this package forward to it.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package net.prileza.mullvadvpn.compose.button

import androidx.compose.foundation.layout.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import net.prileza.mullvadvpn.compose.util.PreviewSurface

/** A full-width button; while [isLoading] it shows a spinner and takes no clicks. */
@Composable
fun PrilezaButton(
    text: String,
    onClick: () -> Any?,
    background: Color,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    icon: ImageVector? = null,
) = Button(
    { if (!isLoading) onClick() },
    modifier.fillMaxWidth(),
    isEnabled,
    colors = ButtonDefaults.buttonColors(background, Color.White),
) {
    // The spinner replaces the label rather than sitting beside it, so a loading button shows no
    // text.
    if (isLoading) CircularProgressIndicator(Modifier.size(20.dp), Color.White) else Text(text)
    // The icon, when given, comes after the label or spinner in the button's row.
    if (icon != null) Icon(icon, null)
}

/**
 * Primary buttons use the theme's primaryContainer color and accept a modifier.
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
) = PrilezaButton(text, onClick, MaterialTheme.colorScheme.primaryContainer, modifier, isEnabled, isLoading)

/**
 * Variant buttons use the tertiary color and take no modifier, so they always fill their parent's
 * width.
 */
@Composable
fun VariantButton(text: String, onClick: () -> Any?, isEnabled: Boolean = true, isLoading: Boolean = false) =
    PrilezaButton(text, onClick, MaterialTheme.colorScheme.tertiary, isEnabled = isEnabled, isLoading = isLoading)

/**
 * Error-colored button with no loading state, since isLoading stays at its default of false.
 */
@Composable
fun NegativeButton(text: String, onClick: () -> Any?, isEnabled: Boolean = true) =
    PrilezaButton(text, onClick, MaterialTheme.colorScheme.error, isEnabled = isEnabled)

/**
 * A variant button with the fixed label "Apply"; it never shows a spinner.
 */
@Composable
fun ApplyButton(onClick: () -> Unit, isEnabled: Boolean = true) = VariantButton("Apply", onClick, isEnabled)

/**
 * Adds the exit-to-app icon after the label; the background defaults to primaryContainer and can
 * be replaced, as SitePaymentButton does with tertiary.
 */
@Composable
fun ExternalActionButton(
    text: String,
    onClick: () -> Any?,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    background: Color = MaterialTheme.colorScheme.primaryContainer,
) = PrilezaButton(text, onClick, background, Modifier, isEnabled, isLoading, Icons.AutoMirrored.Filled.ExitToApp)

@Composable
fun RedeemVoucherButton(onClick: () -> Any?) = PrimaryButton("Redeem voucher", onClick)

@Composable
fun SitePaymentButton(onClick: () -> Any?) =
    ExternalActionButton("Buy credit", onClick, background = MaterialTheme.colorScheme.tertiary)

/**
 * White at 20% alpha lets the color below show through, and a right arrow follows the text.
 */
@Composable
fun SwitchLocationButton(text: String, onClick: () -> Any?) =
    PrilezaButton(text, onClick, Color.White.copy(alpha = 0.2f), icon = Icons.AutoMirrored.Filled.KeyboardArrowRight)

/**
 * Each segment's shape comes from its index and the option count. A tap only reports its index;
 * the caller must pass it back as selectedIndex for the highlight to move.
 */
@Composable
fun PrilezaSegmentedButton(options: List<String>, selectedIndex: Int, onSelect: (Int) -> Unit) =
    SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
        options.forEachIndexed { index, option ->
            SegmentedButton(index == selectedIndex, { onSelect(index) }, SegmentedButtonDefaults.itemShape(index, options.size)) {
                Text(option)
            }
        }
    }

/** The previews of the buttons, by the kind number that lambdas.ComposeDispatcher gives them. */
@Composable
fun restartPreview(kind: Int, changed: Int): Any = PreviewSurface {
    // The theme's colors are read once here for the two samples that need one.
    val colors = MaterialTheme.colorScheme
    // Kinds 1 to 14 pick a sample; any other number, 15 included, shows the switch-location
    // button.
    when (kind) {
        1 -> ApplyButton({})
        2 -> ExternalActionButton("Open website", {})
        3 -> ExternalActionButton("Open website", {}, background = colors.tertiary)
        4 -> ExternalActionButton("Open website", {}, isEnabled = false)
        5 -> ExternalActionButton("Open website", {}, isLoading = true)
        6 -> PrimaryButton("Disabled", {}, isEnabled = false)
        7 -> VariantButton("Variant", {})
        8 -> NegativeButton("Negative", {})
        9 -> PrimaryButton("Primary", {})
        10 -> PrilezaButton("Add", {}, colors.primaryContainer, icon = Icons.Default.Add)
        11 -> VariantButton("Loading", {}, isLoading = true)
        12 -> PrilezaSegmentedButton(listOf("Entry", "Exit"), 0, {})
        13 -> RedeemVoucherButton({})
        14 -> SitePaymentButton({})
        else -> SwitchLocationButton("Sweden, Gothenburg", {})
    }
}
