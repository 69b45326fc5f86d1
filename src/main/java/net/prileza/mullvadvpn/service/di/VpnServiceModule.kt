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

@JvmName("vpnServiceModule\$lambda\$11")
fun daemonChannel(scope: Scope, parameters: ParametersHolder): Any =
    NettyChannelBuilder.forTarget(System.getProperty("daemon.address", DAEMON_ADDRESS)).usePlaintext().build()

@JvmName("vpnServiceModule\$lambda\$6")
fun managementService(scope: Scope, parameters: ParametersHolder): Any =
    ManagementService(scope.get(), CoroutineScope(SupervisorJob() + Dispatchers.Default))

@JvmName("vpnServiceModule\$lambda\$7")
fun accountExpiryNotificationProvider(scope: Scope, parameters: ParametersHolder): Any =
    AccountExpiryNotificationProvider(scope.get())

@JvmName("vpnServiceModule\$lambda\$0")
fun undefinedDefinition0(scope: Scope, parameters: ParametersHolder): Any = undefined(scope, "lambda0")

@JvmName("vpnServiceModule\$lambda\$1")
fun undefinedDefinition1(scope: Scope, parameters: ParametersHolder): Any = undefined(scope, "lambda1")

@JvmName("vpnServiceModule\$lambda\$2")
fun undefinedDefinition2(scope: Scope, parameters: ParametersHolder): Any = undefined(scope, "lambda2")

@JvmName("vpnServiceModule\$lambda\$3")
fun undefinedDefinition3(scope: Scope, parameters: ParametersHolder): Any = undefined(scope, "lambda3")

@JvmName("vpnServiceModule\$lambda\$4")
fun undefinedDefinition4(scope: Scope, parameters: ParametersHolder): Any = undefined(scope, "lambda4")

@JvmName("vpnServiceModule\$lambda\$5")
fun undefinedDefinition5(scope: Scope, parameters: ParametersHolder): Any = undefined(scope, "lambda5")

@JvmName("vpnServiceModule\$lambda\$8")
fun undefinedDefinition8(scope: Scope, parameters: ParametersHolder): Any = undefined(scope, "lambda8")

@JvmName("vpnServiceModule\$lambda\$9")
fun undefinedDefinition9(scope: Scope, parameters: ParametersHolder): Any = undefined(scope, "lambda9")

@JvmName("vpnServiceModule\$lambda\$10")
fun undefinedDefinition10(scope: Scope, parameters: ParametersHolder): Any = undefined(scope, "lambda10")
