/*
 * Builds the rows of settings lists on one base, BaseCell, which fills the width, keeps a minimum
 * height, paints a background and makes the whole row clickable only when it is enabled and has a
 * handler. Every cell here fills BaseCell's two slots: a headline that takes the free width and a
 * body at the end, and TitleCell covers the common title-plus-body case. FilterRow is not a cell
 * but a scrolling row of removable chips. restartPreview maps kinds 16 to 28 to one sample each,
 * with any other kind showing the navigation cell, and the Java classes in this package forward to
 * it.
 */
package net.prileza.mullvadvpn.compose.cell

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import net.prileza.mullvadvpn.compose.util.PreviewSurface
import net.prileza.mullvadvpn.lib.theme.Dimens

/** A row of a settings list: [headlineContent] takes the free width, [bodyView] sits at the end. */
@Composable
fun BaseCell(
    headlineContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    bodyView: @Composable RowScope.() -> Unit = {},
    onCellClicked: (() -> Any?)? = null,
    isRowEnabled: Boolean = true,
    background: Color = MaterialTheme.colorScheme.primaryContainer,
) = Row(
    modifier
        .fillMaxWidth()
        .heightIn(min = Dimens.cellHeight)
        .background(background)
        .clickable(isRowEnabled && onCellClicked != null) { onCellClicked?.invoke() }
        .padding(start = Dimens.cellStartPadding, end = Dimens.sideMargin),
    verticalAlignment = Alignment.CenterVertically,
) {
    // weight(1f) gives the headline all width the body does not take, so the body stays at the
    // row's end however long the title is.
    Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically, content = headlineContent)
    bodyView()
}

/**
 * Titles use the onPrimary color and titleMedium style; the cells below show their titles through
 * here.
 */
@Composable
fun BaseCellTitle(title: String) =
    Text(title, color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.titleMedium)

/**
 * A BaseCell with a title headline and a given body; a null onClick leaves the row not clickable.
 */
@Composable
private fun TitleCell(
    title: String,
    onClick: (() -> Any?)?,
    background: Color = MaterialTheme.colorScheme.primaryContainer,
    bodyView: @Composable RowScope.() -> Unit = {},
) = BaseCell({ BaseCellTitle(title) }, Modifier, bodyView, onClick, background = background)

/**
 * Tints icons white; with no description the icon is treated as decorative by accessibility
 * services.
 */
@Composable
private fun WhiteIcon(icon: ImageVector, description: String? = null) = Icon(icon, description, tint = Color.White)

/**
 * Takes a handler of any return type and hands it to IconButton as the click action.
 */
@Composable
private fun InfoButton(onClick: () -> Any?) = IconButton(onClick as () -> Unit) { WhiteIcon(Icons.Default.Info, "More information") }

/**
 * The Switch has no change handler, so taps land on the row, which calls onCellClicked with the
 * flipped value: isToggled true gives onCellClicked(false). isEnabled greys the switch and also
 * turns off the row click.
 */
@Composable
fun SwitchComposeCell(
    title: String,
    isToggled: Boolean,
    onCellClicked: (Boolean) -> Any?,
    isEnabled: Boolean = true,
    onInfoClicked: (() -> Any?)? = null,
) = BaseCell(
    { BaseCellTitle(title); if (onInfoClicked != null) InfoButton(onInfoClicked) },
    bodyView = {
        val colors = SwitchDefaults.colors(checkedTrackColor = MaterialTheme.colorScheme.tertiary)
        Switch(isToggled, null, enabled = isEnabled, colors = colors)
    },
    onCellClicked = { onCellClicked(!isToggled) },
    isRowEnabled = isEnabled,
)

// The tick of the chosen option; the others keep its space.
@Composable
private fun SelectionMark(isSelected: Boolean) =
    Icon(Icons.Default.Check, null, tint = if (isSelected) MaterialTheme.colorScheme.tertiary else Color.Transparent)

/**
 * The row calls onCellClicked but does not change isSelected itself; the caller must pass the new
 * value back.
 */
@Composable
fun SelectableCell(
    title: String,
    isSelected: Boolean,
    onCellClicked: () -> Unit,
    modifier: Modifier = Modifier,
    background: Color = MaterialTheme.colorScheme.surfaceContainer,
) = BaseCell({ SelectionMark(isSelected); BaseCellTitle(title) }, modifier, onCellClicked = onCellClicked, background = background)

/**
 * The checkbox takes no clicks itself; the row reports the flipped value, so checked true gives
 * onCheckedChange(false).
 */
@Composable
fun CheckboxCell(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) = BaseCell(
    { Checkbox(checked, null); BaseCellTitle(title) },
    modifier,
    onCellClicked = { onCheckedChange(!checked) },
    background = MaterialTheme.colorScheme.surfaceContainer,
)

/** The row selects it once it has a port; the port opens its editor. */
@Composable
fun CustomPortCell(title: String, port: Int?, isSelected: Boolean, onSelect: () -> Unit, onPortClick: () -> Unit) = BaseCell(
    { SelectionMark(isSelected); BaseCellTitle(title) },
    bodyView = { Text(port?.toString() ?: "Port", Modifier.clickable(onClick = onPortClick).padding(Dimens.smallPadding), Color.White) },
    onCellClicked = onSelect.takeIf { port != null },
    background = MaterialTheme.colorScheme.surfaceContainer,
)

/**
 * A DNS server row on the surfaceContainer background whose whole row calls onClick.
 */
@Composable
fun DnsCell(address: String, onClick: () -> Unit) = TitleCell(address, onClick, MaterialTheme.colorScheme.surfaceContainer)

/**
 * The row itself is not clickable; only the menu button opens the menu. menuItems gets a close
 * lambda so an item can fold the menu after acting, as the preview's Remove item does.
 */
@Composable
fun DropdownMenuCell(text: String, menuItems: @Composable ColumnScope.(onClose: () -> Unit) -> Unit) {
    // The open flag is kept by this cell alone, not by the caller.
    var expanded by remember { mutableStateOf(false) }
    TitleCell(text, null) {
        Box {
            IconButton({ expanded = true }) { WhiteIcon(Icons.Default.MoreVert, "Menu") }
            // Tapping outside the menu also sets expanded to false.
            DropdownMenu(expanded, { expanded = false }) { menuItems { expanded = false } }
        }
    }
}

/**
 * The row reports the opposite of isExpanded; the arrow and its description only mirror the passed
 * state.
 */
@Composable
fun ExpandableComposeCell(title: String, isExpanded: Boolean, onCellClicked: (Boolean) -> Unit) =
    TitleCell(title, { onCellClicked(!isExpanded) }) {
        WhiteIcon(if (isExpanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown, if (isExpanded) "Collapse" else "Expand")
    }

/**
 * Chips scroll sideways when they overflow the width, and each remove callback gets its chip's
 * index in filters.
 */
@Composable
fun FilterRow(filters: List<String>, onRemoveFilter: (Int) -> Unit) = Row(
    Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = Dimens.sideMargin),
    Arrangement.spacedBy(Dimens.smallPadding),
    Alignment.CenterVertically,
) {
    // An empty list still draws the row, with the text "No filters".
    Text(if (filters.isEmpty()) "No filters" else "Filtered:", color = MaterialTheme.colorScheme.onBackground)
    // Every chip shows as selected, and a tap anywhere on a chip, not only on its close icon,
    // reports its index.
    filters.forEachIndexed { index, filter ->
        InputChip(true, { onRemoveFilter(index) }, { Text(filter) }, trailingIcon = { Icon(Icons.Default.Close, "Remove filter") })
    }
}

/**
 * A white leading icon before the title; enabled false turns off the row click.
 */
@Composable
fun IconCell(icon: ImageVector, title: String, onClick: () -> Any?, enabled: Boolean = true) =
    BaseCell({ WhiteIcon(icon); BaseCellTitle(title) }, onCellClicked = onClick, isRowEnabled = enabled)

/**
 * The row and the info button both call onInfoClicked.
 */
@Composable
fun InformationComposeCell(title: String, onInfoClicked: () -> Any?) = TitleCell(title, onInfoClicked) { InfoButton(onInfoClicked) }

/**
 * A null MTU shows "Default"; a tap anywhere on the row calls onEditMtu.
 */
@Composable
fun MtuComposeCell(mtuValue: Int?, onEditMtu: () -> Unit) =
    TitleCell("MTU", onEditMtu) { Text(mtuValue?.toString() ?: "Default", color = Color.White) }

/**
 * isExternalLink only swaps the right arrow for the exit-to-app icon; the row click is the same
 * either way.
 */
@Composable
fun NavigationComposeCell(title: String, onClick: () -> Any?, isExternalLink: Boolean = false) = TitleCell(title, onClick) {
    WhiteIcon(if (isExternalLink) Icons.AutoMirrored.Filled.ExitToApp else Icons.AutoMirrored.Filled.KeyboardArrowRight)
}

/** The previews of the cells, by the kind number that lambdas.ComposeDispatcher gives them. */
@Composable
fun restartPreview(kind: Int, changed: Int): Any = PreviewSurface {
    // Kinds 22 to 25 show FilterRow with one, two or no filters; any unmatched kind, 29 included,
    // shows the navigation cell.
    when (kind) {
        16 -> BaseCell({ BaseCellTitle("Base cell") })
        17 -> CheckboxCell("Checkbox cell", true, {})
        18 -> CustomPortCell("Custom", 4001, true, {}, {})
        19 -> DnsCell("192.168.1.1", {})
        20 -> DropdownMenuCell("Dropdown menu cell") { close -> DropdownMenuItem({ Text("Remove") }, close) }
        21 -> ExpandableComposeCell("Expandable cell", true, {})
        22 -> FilterRow(listOf("Providers: 3"), {})
        23 -> FilterRow(listOf("Owned"), {})
        24 -> FilterRow(emptyList(), {})
        25 -> FilterRow(listOf("Rented", "Providers: 2"), {})
        26 -> IconCell(Icons.Default.Add, "Icon cell", {})
        27 -> InformationComposeCell("Information cell", {})
        28 -> MtuComposeCell(1280, {})
        else -> NavigationComposeCell("Navigation cell", {})
    }
}
