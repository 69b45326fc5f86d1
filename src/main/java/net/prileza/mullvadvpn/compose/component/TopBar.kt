/*
 * Supplies the top bars the scaffolds use: a one-line small bar, a two-line medium bar, a color
 * set over a chosen container, and back and close buttons. The two recompose functions pass
 * straight through to the bars without reading changed or defaults.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package net.prileza.mullvadvpn.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The same color is used scrolled and unscrolled, so the bar keeps its shade on scroll; navigation
 * icon, title and actions are all white.
 */
@Composable
fun topBarColors(containerColor: Color): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(containerColor, containerColor, Color.White, Color.White, Color.White)

@Composable
fun TopBar(title: String, navigationIcon: @Composable () -> Unit, actions: @Composable RowScope.() -> Unit, colors: TopAppBarColors) =
    TopAppBar({ Text(title, maxLines = 1) }, navigationIcon = navigationIcon, actions = actions, colors = colors)

/**
 * Allows the title two lines where the small bar allows one.
 */
@Composable
fun MediumTopBar(title: String, navigationIcon: @Composable () -> Unit, actions: @Composable RowScope.() -> Unit, colors: TopAppBarColors) =
    MediumTopAppBar({ Text(title, maxLines = 2) }, navigationIcon = navigationIcon, actions = actions, colors = colors)

/**
 * Takes a handler of any return type and hands it to IconButton as the click action.
 */
@Composable
fun NavigateUpButton(onClick: () -> Any?) = IconButton(onClick as () -> Unit) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }

@Composable
fun NavigateCloseButton(onClick: () -> Unit) = IconButton(onClick) { Icon(Icons.Default.Close, "Close") }

@Composable
fun recomposeTopBar(
    title: String,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    colors: TopAppBarColors,
    changed: Int,
    defaults: Int,
): Any = TopBar(title, navigationIcon, actions, colors)

/**
 * Draws the medium, two-line bar.
 */
@Composable
fun recomposeAlternateTopBar(
    title: String,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    colors: TopAppBarColors,
    changed: Int,
    defaults: Int,
): Any = MediumTopBar(title, navigationIcon, actions, colors)
