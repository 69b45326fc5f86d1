/*
 * Wires the daemon client into Koin: a plaintext gRPC channel to the daemon, the management
 * service built on it, and the account-expiry notification provider built on that. Each single is
 * created once per container, on first request. The factory functions below resolve what they need
 * from the same scope, so the chain goes channel, then service, then provider.
 */
package net.prileza.mullvadvpn.service.di

import io.grpc.ManagedChannel
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import net.prileza.mullvadvpn.di.definition
import net.prileza.mullvadvpn.di.undefined
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.lib.model.FunctionWrapper
import net.prileza.mullvadvpn.service.notifications.accountexpiry.AccountExpiryNotificationProvider
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The daemon's address, `host:port`; the setting `daemon.address` points it elsewhere. */
const val DAEMON_ADDRESS = "localhost:50051"

/** The daemon client and what the VPN service builds on it; each definition is a service dispatcher. */
val vpnServiceModule = Module().apply {
    single<ManagedChannel>(definition = definition(FunctionWrapper(4)))
    single<ManagementService>(definition = definition(FunctionWrapper(5)))
    single<AccountExpiryNotificationProvider>(definition = definition(FunctionWrapper(6)))
}

/**
 * The property is read only when the channel is first built; `usePlaintext` sends gRPC without
 * TLS.
 */
fun daemonChannel(scope: Scope, parameters: ParametersHolder): Any =
    NettyChannelBuilder.forTarget(System.getProperty("daemon.address", DAEMON_ADDRESS)).usePlaintext().build()

/**
 * The channel comes from `scope.get()`. The coroutine scope uses a SupervisorJob, so one failed
 * child does not cancel the others.
 */
fun managementService(scope: Scope, parameters: ParametersHolder): Any =
    ManagementService(scope.get(), CoroutineScope(SupervisorJob() + Dispatchers.Default))

/**
 * Resolves the management-service single, so the service and this provider share one daemon
 * connection.
 */
fun accountExpiryNotificationProvider(scope: Scope, parameters: ParametersHolder): Any =
    AccountExpiryNotificationProvider(scope.get())

fun undefinedDefinition0(scope: Scope, parameters: ParametersHolder): Any = undefined(scope, "lambda0")

fun undefinedDefinition1(scope: Scope, parameters: ParametersHolder): Any = undefined(scope, "lambda1")

fun undefinedDefinition2(scope: Scope, parameters: ParametersHolder): Any = undefined(scope, "lambda2")

fun undefinedDefinition3(scope: Scope, parameters: ParametersHolder): Any = undefined(scope, "lambda3")

fun undefinedDefinition4(scope: Scope, parameters: ParametersHolder): Any = undefined(scope, "lambda4")

fun undefinedDefinition5(scope: Scope, parameters: ParametersHolder): Any = undefined(scope, "lambda5")

fun undefinedDefinition8(scope: Scope, parameters: ParametersHolder): Any = undefined(scope, "lambda8")

fun undefinedDefinition9(scope: Scope, parameters: ParametersHolder): Any = undefined(scope, "lambda9")

fun undefinedDefinition10(scope: Scope, parameters: ParametersHolder): Any = undefined(scope, "lambda10")
