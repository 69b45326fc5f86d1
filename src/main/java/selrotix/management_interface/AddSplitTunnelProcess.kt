/*
 * Lets a service object's addSplitTunnelProcess handler be passed as a suspend function value that
 * takes an Int32Value.
 */
package selrotix.management_interface

import com.google.protobuf.Int32Value
import kotlin.jvm.internal.FunctionReference

// Bound method reference to ManagementServiceCoroutineImplBase.addSplitTunnelProcess.
internal class AddSplitTunnelProcess(receiver: Any?) : FunctionReference(2, receiver, ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase::class.java, "addSplitTunnelProcess", "addSplitTunnelProcess(Lcom/google/protobuf/Int32Value;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (Int32Value) -> Any? {
    /**
     * Arity is 2 because the descriptor lists a Continuation after the Int32Value; callers still
     * pass one argument.
     */
    override suspend operator fun invoke(int32Value: Int32Value): Any? {
        return (receiver as ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase).addSplitTunnelProcess(int32Value)
    }
}
