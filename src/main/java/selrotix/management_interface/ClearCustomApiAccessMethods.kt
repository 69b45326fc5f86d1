/*
 * Lets a service object's clearCustomApiAccessMethods handler be called through a suspend function
 * value that takes a protobuf Empty request.
 */
package selrotix.management_interface

import com.google.protobuf.Empty
import kotlin.jvm.internal.FunctionReference

// Bound method reference to ManagementServiceCoroutineImplBase.clearCustomApiAccessMethods.
internal class ClearCustomApiAccessMethods(receiver: Any?) : FunctionReference(2, receiver, ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase::class.java, "clearCustomApiAccessMethods", "clearCustomApiAccessMethods(Lcom/google/protobuf/Empty;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (Empty) -> Any? {
    override suspend operator fun invoke(empty: Empty): Any? {
        // Suspends until the handler returns; its result is passed on typed as Any?.
        return (receiver as ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase).clearCustomApiAccessMethods(empty)
    }
}
