/*
 * Lets a service object's prepareRestart handler be invoked as a suspend function value that takes
 * an Empty request.
 */
package selrotix.management_interface

import com.google.protobuf.Empty
import kotlin.jvm.internal.FunctionReference

// Bound method reference to ManagementServiceCoroutineImplBase.prepareRestart.
internal class PrepareRestart(receiver: Any?) : FunctionReference(2, receiver, ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase::class.java, "prepareRestart", "prepareRestart(Lcom/google/protobuf/Empty;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (Empty) -> Any? {
    override suspend operator fun invoke(empty: Empty): Any? {
        // Arity 2 counts the Continuation the descriptor lists after the Empty.
        return (receiver as ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase).prepareRestart(empty)
    }
}
