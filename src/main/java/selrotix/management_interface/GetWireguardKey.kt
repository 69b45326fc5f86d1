/*
 * Lets a service object's getWireguardKey handler be invoked as a suspend function value that
 * takes an Empty request.
 */
package selrotix.management_interface

import com.google.protobuf.Empty
import kotlin.jvm.internal.FunctionReference

// Bound method reference to ManagementServiceCoroutineImplBase.getWireguardKey.
internal class GetWireguardKey(receiver: Any?) : FunctionReference(2, receiver, ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase::class.java, "getWireguardKey", "getWireguardKey(Lcom/google/protobuf/Empty;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (Empty) -> Any? {
    override suspend operator fun invoke(empty: Empty): Any? {
        // Returns the handler's result typed as Any?, so callers must cast it.
        return (receiver as ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase).getWireguardKey(empty)
    }
}
