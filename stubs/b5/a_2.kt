// Stand-in for the library composables that DialogContentBuilder (b) and DialogScreenFunction (c) restart.
@file:JvmName("a_2")

package b5

import U1.G_2
import U1.l_2
import androidx.compose.runtime.Composable
import p3.n_2
import q.h_2

@Suppress("UNUSED_PARAMETER")
@Composable
fun b(scope: h_2, spec: n_2, host: G_2, entry: l_2, content: @Composable l_2.() -> Unit) = c(spec, host, entry, content)

@Suppress("UNUSED_PARAMETER")
@Composable
fun c(spec: n_2, host: G_2, entry: l_2, content: @Composable l_2.() -> Unit) = entry.content()
