// Written by hand in the shape of grpc-kotlin's generated code for management_interface.proto.
package selrotix.management_interface

import com.google.protobuf.BoolValue
import com.google.protobuf.BytesValue
import com.google.protobuf.Empty
import com.google.protobuf.Int32Value
import com.google.protobuf.Internal
import com.google.protobuf.MessageLite
import com.google.protobuf.StringValue
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.ServerCalls
import io.grpc.protobuf.lite.ProtoLiteUtils
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import selrotix.management_interface.ManagementInterface as Proto

/**
 * Holds the rpc descriptors shared by the server base and the client stub, so both sides use the
 * same names, types and marshallers.
 */
object ManagementServiceGrpcKt {
    /**
     * Each method's full name is this, a slash and the method name, for example
     * management_interface.ManagementService/GetSettings.
     */
    const val SERVICE_NAME = "management_interface.ManagementService"

    /**
     * The marshallers are built from the protobuf-lite default instances of Q and R, which the
     * reified types make reachable at run time.
     */
    private inline fun <reified Q : MessageLite, reified R : MessageLite> method(type: MethodDescriptor.MethodType, name: String) =
        MethodDescriptor.newBuilder(
            ProtoLiteUtils.marshaller(Internal.getDefaultInstance(Q::class.java)),
            ProtoLiteUtils.marshaller(Internal.getDefaultInstance(R::class.java)),
        ).setType(type).setFullMethodName("$SERVICE_NAME/$name").build()

    /**
     * One request and one response.
     */
    private inline fun <reified Q : MessageLite, reified R : MessageLite> unary(name: String) =
        method<Q, R>(MethodDescriptor.MethodType.UNARY, name)

    /**
     * One request and a stream of responses.
     */
    private inline fun <reified Q : MessageLite, reified R : MessageLite> streaming(name: String) =
        method<Q, R>(MethodDescriptor.MethodType.SERVER_STREAMING, name)

    /**
     * The two streaming descriptors are this one and getSplitTunnelProcessesMethod; every other
     * descriptor is unary.
     */
    val eventsListenMethod = streaming<Empty, Proto.DaemonEvent>("EventsListen")
    /**
     * Empty stands in for a call that takes no argument or returns no result.
     */
    val prepareRestartMethod = unary<Empty, Empty>("PrepareRestart")
    val setTargetStateMethod = unary<BoolValue, Proto.TunnelState>("SetTargetState")
    val getSettingsMethod = unary<Empty, Proto.Settings>("GetSettings")
    val setSettingsMethod = unary<Proto.Settings, Proto.Settings>("SetSettings")
    /**
     * The account calls answer with the resulting Proto.DeviceState.
     */
    val createNewAccountMethod = unary<Empty, Proto.DeviceState>("CreateNewAccount")
    val loginAccountMethod = unary<StringValue, Proto.DeviceState>("LoginAccount")
    val logoutAccountMethod = unary<Empty, Proto.DeviceState>("LogoutAccount")
    val getAccountDataMethod = unary<StringValue, Proto.AccountData>("GetAccountData")
    val submitVoucherMethod = unary<StringValue, Proto.VoucherSubmission>("SubmitVoucher")
    val verifyPaymentMethod = unary<Empty, BoolValue>("VerifyPayment")
    val listDevicesMethod = unary<StringValue, Proto.DeviceList>("ListDevices")
    val removeDeviceMethod = unary<Proto.DeviceRemoval, Proto.DeviceState>("RemoveDevice")
    /**
     * The key comes back as raw bytes in a BytesValue.
     */
    val getWireguardKeyMethod = unary<Empty, BytesValue>("GetWireguardKey")
    val rotateWireguardKeyMethod = unary<Empty, Empty>("RotateWireguardKey")
    val resetWireguardRotationIntervalMethod = unary<Empty, Empty>("ResetWireguardRotationInterval")
    val createCustomListMethod = unary<StringValue, StringValue>("CreateCustomList")
    val deleteCustomListMethod = unary<StringValue, Empty>("DeleteCustomList")
    val updateCustomListMethod = unary<Proto.CustomList, Empty>("UpdateCustomList")
    val clearCustomListsMethod = unary<Empty, Empty>("ClearCustomLists")
    /**
     * Adding a method answers with a Proto.UUID, the type that remove, set and test-by-id then
     * take.
     */
    val addApiAccessMethodMethod = unary<Proto.NewAccessMethodSetting, Proto.UUID>("AddApiAccessMethod")
    val removeApiAccessMethodMethod = unary<Proto.UUID, Empty>("RemoveApiAccessMethod")
    val setApiAccessMethodMethod = unary<Proto.UUID, Empty>("SetApiAccessMethod")
    val updateApiAccessMethodMethod = unary<Proto.AccessMethodSetting, Empty>("UpdateApiAccessMethod")
    val clearCustomApiAccessMethodsMethod = unary<Empty, Empty>("ClearCustomApiAccessMethods")
    val getCurrentApiAccessMethodMethod = unary<Empty, Proto.AccessMethodSetting>("GetCurrentApiAccessMethod")
    val testCustomApiAccessMethodMethod = unary<Proto.CustomProxy, BoolValue>("TestCustomApiAccessMethod")
    val testApiAccessMethodByIdMethod = unary<Proto.UUID, BoolValue>("TestApiAccessMethodById")
    /**
     * Split tunnel processes are passed and streamed as Int32Value.
     */
    val addSplitTunnelProcessMethod = unary<Int32Value, Empty>("AddSplitTunnelProcess")
    val removeSplitTunnelProcessMethod = unary<Int32Value, Empty>("RemoveSplitTunnelProcess")
    val getSplitTunnelProcessesMethod = streaming<Empty, Int32Value>("GetSplitTunnelProcesses")

    /**
     * A gRPC client sees Status.UNIMPLEMENTED for each rpc that a subclass does not override.
     */
    private fun unimplemented() = StatusException(Status.UNIMPLEMENTED)

    /** Each rpc answers UNIMPLEMENTED until overridden; bindService binds the method reference classes. */
    @Suppress("UNCHECKED_CAST")
    abstract class ManagementServiceCoroutineImplBase(
        coroutineContext: CoroutineContext = EmptyCoroutineContext,
    ) : AbstractCoroutineServerImpl(coroutineContext) {
        // Streaming rpcs are plain functions that return a Flow, and the unary ones suspend until
        // they have one response.
        open fun eventsListen(request: Empty): Flow<Proto.DaemonEvent> = throw unimplemented()
        open suspend fun prepareRestart(request: Empty): Empty = throw unimplemented()
        open suspend fun setTargetState(request: BoolValue): Proto.TunnelState = throw unimplemented()
        open suspend fun getSettings(request: Empty): Proto.Settings = throw unimplemented()
        open suspend fun setSettings(request: Proto.Settings): Proto.Settings = throw unimplemented()
        open suspend fun createNewAccount(request: Empty): Proto.DeviceState = throw unimplemented()
        open suspend fun loginAccount(request: StringValue): Proto.DeviceState = throw unimplemented()
        open suspend fun logoutAccount(request: Empty): Proto.DeviceState = throw unimplemented()
        open suspend fun getAccountData(request: StringValue): Proto.AccountData = throw unimplemented()
        open suspend fun submitVoucher(request: StringValue): Proto.VoucherSubmission = throw unimplemented()
        open suspend fun verifyPayment(request: Empty): BoolValue = throw unimplemented()
        open suspend fun listDevices(request: StringValue): Proto.DeviceList = throw unimplemented()
        open suspend fun removeDevice(request: Proto.DeviceRemoval): Proto.DeviceState = throw unimplemented()
        open suspend fun getWireguardKey(request: Empty): BytesValue = throw unimplemented()
        open suspend fun rotateWireguardKey(request: Empty): Empty = throw unimplemented()
        open suspend fun resetWireguardRotationInterval(request: Empty): Empty = throw unimplemented()
        open suspend fun createCustomList(request: StringValue): StringValue = throw unimplemented()
        open suspend fun deleteCustomList(request: StringValue): Empty = throw unimplemented()
        open suspend fun updateCustomList(request: Proto.CustomList): Empty = throw unimplemented()
        open suspend fun clearCustomLists(request: Empty): Empty = throw unimplemented()
        open suspend fun addApiAccessMethod(request: Proto.NewAccessMethodSetting): Proto.UUID = throw unimplemented()
        open suspend fun removeApiAccessMethod(request: Proto.UUID): Empty = throw unimplemented()
        open suspend fun setApiAccessMethod(request: Proto.UUID): Empty = throw unimplemented()
        open suspend fun updateApiAccessMethod(request: Proto.AccessMethodSetting): Empty = throw unimplemented()
        open suspend fun clearCustomApiAccessMethods(request: Empty): Empty = throw unimplemented()
        open suspend fun getCurrentApiAccessMethod(request: Empty): Proto.AccessMethodSetting = throw unimplemented()
        open suspend fun testCustomApiAccessMethod(request: Proto.CustomProxy): BoolValue = throw unimplemented()
        open suspend fun testApiAccessMethodById(request: Proto.UUID): BoolValue = throw unimplemented()
        open suspend fun addSplitTunnelProcess(request: Int32Value): Empty = throw unimplemented()
        open suspend fun removeSplitTunnelProcess(request: Int32Value): Empty = throw unimplemented()
        open fun getSplitTunnelProcesses(request: Empty): Flow<Int32Value> = throw unimplemented()

        // The bound references declare Any? results; each returns the rpc's response type.
        private fun <Q : Any, R : Any> bindUnary(method: MethodDescriptor<Q, R>, implementation: suspend (Q) -> Any?) =
            ServerCalls.unaryServerMethodDefinition(context, method, implementation as suspend (Q) -> R)

        // The streaming counterpart of bindUnary. The cast is not checked at run time, so the
        // Flow's elements must be of type R.
        private fun <Q : Any, R : Any> bindStreaming(method: MethodDescriptor<Q, R>, implementation: (Q) -> Any?) =
            ServerCalls.serverStreamingServerMethodDefinition(context, method, implementation as (Q) -> Flow<R>)

        // Final, so subclasses change behaviour only by overriding the rpcs. Each descriptor above
        // is registered once, some with method references and others through classes constructed
        // with this. ServerCalls runs every handler in the context passed to the constructor.
        final override fun bindService(): ServerServiceDefinition =
            ServerServiceDefinition.builder(SERVICE_NAME)
                .addMethod(bindStreaming(eventsListenMethod, EventsListen(this)))
                .addMethod(bindUnary(prepareRestartMethod, PrepareRestart(this)))
                .addMethod(bindUnary(setTargetStateMethod, this::setTargetState))
                .addMethod(bindUnary(getSettingsMethod, this::getSettings))
                .addMethod(bindUnary(setSettingsMethod, this::setSettings))
                .addMethod(bindUnary(createNewAccountMethod, this::createNewAccount))
                .addMethod(bindUnary(loginAccountMethod, this::loginAccount))
                .addMethod(bindUnary(logoutAccountMethod, this::logoutAccount))
                .addMethod(bindUnary(getAccountDataMethod, this::getAccountData))
                .addMethod(bindUnary(submitVoucherMethod, this::submitVoucher))
                .addMethod(bindUnary(verifyPaymentMethod, this::verifyPayment))
                .addMethod(bindUnary(listDevicesMethod, this::listDevices))
                .addMethod(bindUnary(removeDeviceMethod, this::removeDevice))
                .addMethod(bindUnary(getWireguardKeyMethod, GetWireguardKey(this)))
                .addMethod(bindUnary(rotateWireguardKeyMethod, RotateWireguardKey(this)))
                .addMethod(bindUnary(resetWireguardRotationIntervalMethod, ResetWireguardRotationInterval(this)))
                .addMethod(bindUnary(createCustomListMethod, CreateCustomList(this)))
                .addMethod(bindUnary(deleteCustomListMethod, DeleteCustomList(this)))
                .addMethod(bindUnary(updateCustomListMethod, UpdateCustomList(this)))
                .addMethod(bindUnary(clearCustomListsMethod, ClearCustomLists(this)))
                .addMethod(bindUnary(addApiAccessMethodMethod, AddApiAccessMethod(this)))
                .addMethod(bindUnary(removeApiAccessMethodMethod, RemoveApiAccessMethod(this)))
                .addMethod(bindUnary(setApiAccessMethodMethod, SetApiAccessMethod(this)))
                .addMethod(bindUnary(updateApiAccessMethodMethod, UpdateApiAccessMethod(this)))
                .addMethod(bindUnary(clearCustomApiAccessMethodsMethod, ClearCustomApiAccessMethods(this)))
                .addMethod(bindUnary(getCurrentApiAccessMethodMethod, GetCurrentApiAccessMethod(this)))
                .addMethod(bindUnary(testCustomApiAccessMethodMethod, TestCustomApiAccessMethod(this)))
                .addMethod(bindUnary(testApiAccessMethodByIdMethod, TestApiAccessMethodById(this)))
                .addMethod(bindUnary(addSplitTunnelProcessMethod, AddSplitTunnelProcess(this)))
                .addMethod(bindUnary(removeSplitTunnelProcessMethod, RemoveSplitTunnelProcess(this)))
                .addMethod(bindStreaming(getSplitTunnelProcessesMethod, GetSplitTunnelProcesses(this)))
                .build()
    }

    /**
     * The client side, where each call goes over channel with this stub's call options.
     */
    class ManagementServiceCoroutineStub(
        channel: Channel,
        callOptions: CallOptions = CallOptions.DEFAULT,
    ) : AbstractCoroutineStub<ManagementServiceCoroutineStub>(channel, callOptions) {
        /**
         * Lets the base class make copies with changed call options, such as a deadline.
         */
        override fun build(channel: Channel, callOptions: CallOptions) = ManagementServiceCoroutineStub(channel, callOptions)

        /**
         * Suspends until the single response arrives, and a non-OK status is thrown as a
         * StatusException.
         */
        suspend fun <Q, R> unary(method: MethodDescriptor<Q, R>, request: Q): R =
            ClientCalls.unaryRpc(channel, method, request, callOptions)

        /**
         * Returns a cold Flow: the call starts when the Flow is collected, and each collection
         * makes a new call.
         */
        fun <Q, R> streaming(method: MethodDescriptor<Q, R>, request: Q): Flow<R> =
            ClientCalls.serverStreamingRpc(channel, method, request, callOptions)
    }
}
