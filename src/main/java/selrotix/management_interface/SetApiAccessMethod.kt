/*
 * Lets a service object's setApiAccessMethod handler be invoked as a suspend function value that
 * takes a UUID message.
 */
package selrotix.management_interface

import kotlin.jvm.internal.FunctionReference

// Bound method reference to ManagementServiceCoroutineImplBase.setApiAccessMethod.
internal class SetApiAccessMethod(receiver: Any?) : FunctionReference(2, receiver, ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase::class.java, "setApiAccessMethod", "setApiAccessMethod(Lmullvad_daemon/management_interface/ManagementInterface\$UUID;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (ManagementInterface.UUID) -> Any? {
    override suspend operator fun invoke(uuid: ManagementInterface.UUID): Any? {
        // The descriptor lists a Continuation after the UUID, which is why arity is 2.
        return (receiver as ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase).setApiAccessMethod(uuid)
    }
}
