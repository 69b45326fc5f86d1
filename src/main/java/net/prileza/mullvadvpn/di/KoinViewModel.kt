package net.prileza.mullvadvpn.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** The view model of type [T] that the started Koin builds, kept for as long as the caller. */
@Composable
inline fun <reified T : Any> koinViewModel(vararg parameters: Any?): T =
    remember(*parameters) { GlobalContext.get().get<T> { parametersOf(*parameters) } }
