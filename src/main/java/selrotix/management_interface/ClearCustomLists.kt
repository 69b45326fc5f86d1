/*
 * Lets a service object's clearCustomLists handler be invoked as a suspend function value taking
 * an Empty.
 */
package selrotix.management_interface

import com.google.protobuf.Empty
import kotlin.jvm.internal.FunctionReference

// Bound method reference to ManagementServiceCoroutineImplBase.clearCustomLists.
internal class ClearCustomLists(receiver: Any?) : FunctionReference(2, receiver, ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase::class.java, "clearCustomLists", "clearCustomLists(Lcom/google/protobuf/Empty;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (Empty) -> Any? {
    override suspend operator fun invoke(empty: Empty): Any? {
        // The receiver is cast on each call, so a wrong receiver fails here, not at construction.
        return (receiver as ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase).clearCustomLists(empty)
    }
}
