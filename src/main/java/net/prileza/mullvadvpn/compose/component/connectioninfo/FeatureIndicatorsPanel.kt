/*
 * Shows the features active on a connection as a wrapping row of chips under an expandable header.
 * The caller owns the expanded flag: the header and the count chip both call onToggleExpand.
 * Nothing is drawn when the list is empty, and each chip's text comes from a fixed label per
 * feature value.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package net.prileza.mullvadvpn.compose.component.connectioninfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.cell.ExpandableComposeCell
import net.prileza.mullvadvpn.lib.model.FeatureIndicator
import net.prileza.mullvadvpn.lib.theme.Dimens

/** The features in use as chips: all of them when [expanded], else the first three and "+n". */
@Composable
fun FeatureIndicators(features: List<FeatureIndicator>, expanded: Boolean, onToggleExpand: () -> Unit) {
    // Five features collapsed give hidden 2, so three chips and "+2"; three or fewer hide nothing.
    val hidden = if (expanded) 0 else (features.size - 3).coerceAtLeast(0)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(Dimens.smallPadding)) {
        // dropLast keeps list order, so the first features stay visible; these chips have no click
        // action.
        features.dropLast(hidden).forEach { SuggestionChip({}, { Text(it.label) }) }
        // Once expanded no count chip is drawn, so only the header collapses the list again.
        if (hidden > 0) SuggestionChip(onToggleExpand, { Text("+$hidden") })
    }
}

@Composable
fun FeatureIndicatorsPanel(features: List<FeatureIndicator>, expanded: Boolean, onToggleExpand: () -> Unit) {
    if (features.isNotEmpty()) {
        Column {
            // The header's flipped value is dropped; it just toggles.
            ExpandableComposeCell("Active features", expanded) { onToggleExpand() }
            FeatureIndicators(features, expanded, onToggleExpand)
        }
    }
}

/**
 * The when has no else and must cover every value, so a new FeatureIndicator value will not
 * compile until it gets a label here.
 */
private val FeatureIndicator.label: String
    get() = when (this) {
        FeatureIndicator.QUANTUM_RESISTANCE -> "Quantum resistance"
        FeatureIndicator.MULTIHOP -> "Multihop"
        FeatureIndicator.SPLIT_TUNNELING -> "Split tunneling"
        FeatureIndicator.LOCKDOWN_MODE -> "Lockdown mode"
        FeatureIndicator.SHADOWSOCKS -> "Shadowsocks"
        FeatureIndicator.UDP_2_TCP -> "UDP-over-TCP"
        FeatureIndicator.LAN_SHARING -> "Local network sharing"
        FeatureIndicator.DNS_CONTENT_BLOCKERS -> "DNS content blockers"
        FeatureIndicator.CUSTOM_DNS -> "Custom DNS"
        FeatureIndicator.SERVER_IP_OVERRIDE -> "Server IP override"
        FeatureIndicator.CUSTOM_MTU -> "MTU"
        FeatureIndicator.DAITA -> "DAITA"
    }

/**
 * Pass-throughs that do not read changed.
 */
@Composable
fun recomposeFeatureIndicators(features: List<FeatureIndicator>, expanded: Boolean, onToggleExpand: () -> Unit, changed: Int): Any =
    FeatureIndicators(features, expanded, onToggleExpand)

@Composable
fun recomposeFeatureIndicatorsPanel(
    features: List<FeatureIndicator>,
    expanded: Boolean,
    onToggleExpand: () -> Unit,
    changed: Int,
): Any = FeatureIndicatorsPanel(features, expanded, onToggleExpand)
