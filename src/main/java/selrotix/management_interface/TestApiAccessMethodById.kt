/*
 * Lets a service object's testApiAccessMethodById handler be invoked as a suspend function value
 * that takes a UUID message.
 */
package selrotix.management_interface

import kotlin.jvm.internal.FunctionReference

// Bound method reference to ManagementServiceCoroutineImplBase.testApiAccessMethodById.
internal class TestApiAccessMethodById(receiver: Any?) : FunctionReference(2, receiver, ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase::class.java, "testApiAccessMethodById", "testApiAccessMethodById(Lmullvad_daemon/management_interface/ManagementInterface\$UUID;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (ManagementInterface.UUID) -> Any? {
    override suspend operator fun invoke(uuid: ManagementInterface.UUID): Any? {
        // The UUID is forwarded unchanged; nothing here looks it up or catches a failure from the
        // handler.
        return (receiver as ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase).testApiAccessMethodById(uuid)
    }
}
