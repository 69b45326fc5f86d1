/*
 * Lets a service object's resetWireguardRotationInterval handler be invoked as a suspend function
 * value that takes an Empty request.
 */
package selrotix.management_interface

import com.google.protobuf.Empty
import kotlin.jvm.internal.FunctionReference

// Bound method reference to ManagementServiceCoroutineImplBase.resetWireguardRotationInterval.
internal class ResetWireguardRotationInterval(receiver: Any?) : FunctionReference(2, receiver, ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase::class.java, "resetWireguardRotationInterval", "resetWireguardRotationInterval(Lcom/google/protobuf/Empty;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (Empty) -> Any? {
    override suspend operator fun invoke(empty: Empty): Any? {
        // The receiver is cast on each call, so a wrong receiver fails here, not at construction.
        return (receiver as ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase).resetWireguardRotationInterval(empty)
    }
}
