/*
 * Lets a service object's deleteCustomList handler be invoked as a suspend function value whose
 * input is a StringValue wrapper.
 */
package selrotix.management_interface

import com.google.protobuf.StringValue
import kotlin.jvm.internal.FunctionReference

// Bound method reference to ManagementServiceCoroutineImplBase.deleteCustomList.
internal class DeleteCustomList(receiver: Any?) : FunctionReference(2, receiver, ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase::class.java, "deleteCustomList", "deleteCustomList(Lcom/google/protobuf/StringValue;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (StringValue) -> Any? {
    override suspend operator fun invoke(stringValue: StringValue): Any? {
        // The descriptor lists a Continuation after the StringValue, which is why the reference
        // declares arity 2.
        return (receiver as ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase).deleteCustomList(stringValue)
    }
}
