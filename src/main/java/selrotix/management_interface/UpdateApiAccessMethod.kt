/*
 * Lets a service object's updateApiAccessMethod handler be invoked as a suspend function value
 * that takes an AccessMethodSetting.
 */
package selrotix.management_interface

import kotlin.jvm.internal.FunctionReference

// Bound method reference to ManagementServiceCoroutineImplBase.updateApiAccessMethod.
internal class UpdateApiAccessMethod(receiver: Any?) : FunctionReference(2, receiver, ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase::class.java, "updateApiAccessMethod", "updateApiAccessMethod(Lmullvad_daemon/management_interface/ManagementInterface\$AccessMethodSetting;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (ManagementInterface.AccessMethodSetting) -> Any? {
    /**
     * Arity 2 in the constructor counts the Continuation that the descriptor lists after the
     * AccessMethodSetting; callers pass one argument.
     */
    override suspend operator fun invoke(accessMethodSetting: ManagementInterface.AccessMethodSetting): Any? {
        return (receiver as ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase).updateApiAccessMethod(accessMethodSetting)
    }
}
