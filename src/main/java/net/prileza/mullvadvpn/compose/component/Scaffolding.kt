/*
 * Wraps Material 3 Scaffold in two page layouts. Scaffolding has a top bar and an extended action
 * button shown only when a click handler is given, labelled with an empty string if
 * actionButtonText is null. ScaffoldingWithBottomBar stacks its bottom area in a padded column,
 * hosts snackbars, and draws a medium top bar until the list can scroll back, then the small one.
 * Both paint bars and page in one container color and give content a full-size modifier padded by
 * the scaffold's insets.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package net.prileza.mullvadvpn.compose.component

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import net.prileza.mullvadvpn.lib.theme.Dimens

/** [content] gets the modifier that keeps it clear of the bars. */
@Composable
fun Scaffolding(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    onActionButtonClick: (() -> Unit)? = null,
    actionButtonText: String? = null,
    containerColor: Color = MaterialTheme.colorScheme.background,
    content: @Composable (Modifier) -> Unit,
) = Scaffold(
    modifier,
    topBar = { TopBar(title, navigationIcon, actions, topBarColors(containerColor)) },
    floatingActionButton = {
        if (onActionButtonClick != null) ExtendedFloatingActionButton(onActionButtonClick) { Text(actionButtonText.orEmpty()) }
    },
    containerColor = containerColor,
) { content(Modifier.fillMaxSize().padding(it)) }

/** The top bar is tall until the list scrolls. */
@Composable
fun ScaffoldingWithBottomBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    bottomBar: @Composable ColumnScope.() -> Unit = {},
    lazyListState: LazyListState = rememberLazyListState(),
    containerColor: Color = MaterialTheme.colorScheme.background,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    content: @Composable (Modifier, LazyListState) -> Unit,
) = Scaffold(
    modifier,
    topBar = {
        val colors = topBarColors(containerColor)
        if (lazyListState.canScrollBackward) TopBar(title, navigationIcon, {}, colors) else MediumTopBar(title, navigationIcon, {}, colors)
    },
    bottomBar = { Column(Modifier.padding(Dimens.sideMargin), Arrangement.spacedBy(Dimens.smallPadding), content = bottomBar) },
    snackbarHost = { SnackbarHost(snackbarHostState) },
    containerColor = containerColor,
) { content(Modifier.fillMaxSize().padding(it), lazyListState) }

/**
 * The Long holds Color's packed bits, so toULong gives back the same color. changed and defaults
 * are not read, so every argument must be passed, even those Scaffolding defaults.
 */
@Composable
fun recomposeScaffolding(
    title: String,
    modifier: Modifier,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    onActionButtonClick: (() -> Unit)?,
    actionButtonText: String?,
    containerColor: Long,
    content: @Composable (Modifier) -> Unit,
    changed: Int,
    defaults: Int,
): Any = Scaffolding(
    title, modifier, navigationIcon, actions, onActionButtonClick, actionButtonText, Color(containerColor.toULong()), content,
)

/**
 * The passed lazyListState drives the top bar switch, so it should be the state of the list that
 * content draws for the bar to follow its scrolling.
 */
@Composable
fun recomposeScaffoldingWithBottomBar(
    title: String,
    modifier: Modifier,
    navigationIcon: @Composable () -> Unit,
    bottomBar: @Composable ColumnScope.() -> Unit,
    lazyListState: LazyListState,
    containerColor: Long,
    snackbarHostState: SnackbarHostState,
    content: @Composable (Modifier, LazyListState) -> Unit,
    changed: Int,
    defaults: Int,
): Any = ScaffoldingWithBottomBar(
    title, modifier, navigationIcon, bottomBar, lazyListState, Color(containerColor.toULong()), snackbarHostState, content,
)
