/*
 * Lets a service object's getCurrentApiAccessMethod handler be invoked as a suspend function value
 * that takes an Empty request.
 */
package selrotix.management_interface

import com.google.protobuf.Empty
import kotlin.jvm.internal.FunctionReference

// Bound method reference to ManagementServiceCoroutineImplBase.getCurrentApiAccessMethod.
internal class GetCurrentApiAccessMethod(receiver: Any?) : FunctionReference(2, receiver, ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase::class.java, "getCurrentApiAccessMethod", "getCurrentApiAccessMethod(Lcom/google/protobuf/Empty;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (Empty) -> Any? {
    override suspend operator fun invoke(empty: Empty): Any? {
        // Suspends until the handler returns; a null or wrongly typed receiver makes the cast
        // throw first.
        return (receiver as ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase).getCurrentApiAccessMethod(empty)
    }
}
