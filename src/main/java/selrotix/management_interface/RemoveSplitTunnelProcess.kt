/*
 * Lets a service object's removeSplitTunnelProcess handler be invoked as a suspend function value
 * that takes an Int32Value.
 */
package selrotix.management_interface

import com.google.protobuf.Int32Value
import kotlin.jvm.internal.FunctionReference

// Bound method reference to ManagementServiceCoroutineImplBase.removeSplitTunnelProcess.
internal class RemoveSplitTunnelProcess(receiver: Any?) : FunctionReference(2, receiver, ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase::class.java, "removeSplitTunnelProcess", "removeSplitTunnelProcess(Lcom/google/protobuf/Int32Value;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (Int32Value) -> Any? {
    override suspend operator fun invoke(int32Value: Int32Value): Any? {
        // The Int32Value is forwarded unchanged; zero, negative or unknown values reach the
        // handler without a check here.
        return (receiver as ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase).removeSplitTunnelProcess(int32Value)
    }
}
