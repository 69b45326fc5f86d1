/*
 * Wraps a service object so its addApiAccessMethod handler can be handed around as a suspend
 * function value that takes a NewAccessMethodSetting.
 */
package selrotix.management_interface

import kotlin.jvm.internal.FunctionReference

// Bound method reference to ManagementServiceCoroutineImplBase.addApiAccessMethod.
internal class AddApiAccessMethod(receiver: Any?) : FunctionReference(2, receiver, ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase::class.java, "addApiAccessMethod", "addApiAccessMethod(Lmullvad_daemon/management_interface/ManagementInterface\$NewAccessMethodSetting;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (ManagementInterface.NewAccessMethodSetting) -> Any? {
    override suspend operator fun invoke(newAccessMethodSetting: ManagementInterface.NewAccessMethodSetting): Any? {
        // A null or differently typed receiver makes this cast throw before the handler runs.
        return (receiver as ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase).addApiAccessMethod(newAccessMethodSetting)
    }
}
