/*
 * Lets a service object's getSplitTunnelProcesses handler be used as a non-suspend function value
 * mapping an Empty to a Flow.
 */
package selrotix.management_interface

import com.google.protobuf.Empty
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.flow.Flow

// Bound method reference to ManagementServiceCoroutineImplBase.getSplitTunnelProcesses.
internal class GetSplitTunnelProcesses(receiver: Any?) : FunctionReference(1, receiver, ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase::class.java, "getSplitTunnelProcesses", "getSplitTunnelProcesses(Lcom/google/protobuf/Empty;)Lkotlinx/coroutines/flow/Flow;", 0), (Empty) -> Any? {
    /**
     * Unlike the suspend references, arity is 1, matching a descriptor with no Continuation
     * parameter.
     */
    override operator fun invoke(empty: Empty): Flow<*> {
        return (receiver as ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase).getSplitTunnelProcesses(empty)
    }
}
