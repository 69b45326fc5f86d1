/*
 * Lets a service object's removeApiAccessMethod handler be invoked as a suspend function value
 * that takes a UUID message.
 */
package selrotix.management_interface

import kotlin.jvm.internal.FunctionReference

// Bound method reference to ManagementServiceCoroutineImplBase.removeApiAccessMethod.
internal class RemoveApiAccessMethod(receiver: Any?) : FunctionReference(2, receiver, ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase::class.java, "removeApiAccessMethod", "removeApiAccessMethod(Lmullvad_daemon/management_interface/ManagementInterface\$UUID;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (ManagementInterface.UUID) -> Any? {
    override suspend operator fun invoke(uuid: ManagementInterface.UUID): Any? {
        // The UUID passes straight to the handler; nothing here checks that it names an existing
        // access method.
        return (receiver as ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase).removeApiAccessMethod(uuid)
    }
}
