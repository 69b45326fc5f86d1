/*
 * Lets a service object's rotateWireguardKey handler be invoked as a suspend function value that
 * takes an Empty request.
 */
package selrotix.management_interface

import com.google.protobuf.Empty
import kotlin.jvm.internal.FunctionReference

// Bound method reference to ManagementServiceCoroutineImplBase.rotateWireguardKey.
internal class RotateWireguardKey(receiver: Any?) : FunctionReference(2, receiver, ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase::class.java, "rotateWireguardKey", "rotateWireguardKey(Lcom/google/protobuf/Empty;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (Empty) -> Any? {
    override suspend operator fun invoke(empty: Empty): Any? {
        // Suspends until the handler returns and passes its result on as Any?.
        return (receiver as ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase).rotateWireguardKey(empty)
    }
}
