/*
 * Lets a service object's createCustomList handler be invoked as a suspend function value whose
 * input is a StringValue wrapper.
 */
package selrotix.management_interface

import com.google.protobuf.StringValue
import kotlin.jvm.internal.FunctionReference

// Bound method reference to ManagementServiceCoroutineImplBase.createCustomList.
internal class CreateCustomList(receiver: Any?) : FunctionReference(2, receiver, ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase::class.java, "createCustomList", "createCustomList(Lcom/google/protobuf/StringValue;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (StringValue) -> Any? {
    override suspend operator fun invoke(stringValue: StringValue): Any? {
        // The StringValue goes to the handler unchanged; no empty or duplicate check happens here.
        return (receiver as ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase).createCustomList(stringValue)
    }
}
