/*
 * Lets a service object's updateCustomList handler be invoked as a suspend function value that
 * takes a CustomList message.
 */
package selrotix.management_interface

import kotlin.jvm.internal.FunctionReference

// Bound method reference to ManagementServiceCoroutineImplBase.updateCustomList.
internal class UpdateCustomList(receiver: Any?) : FunctionReference(2, receiver, ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase::class.java, "updateCustomList", "updateCustomList(Lmullvad_daemon/management_interface/ManagementInterface\$CustomList;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (ManagementInterface.CustomList) -> Any? {
    override suspend operator fun invoke(customList: ManagementInterface.CustomList): Any? {
        // The CustomList is forwarded unchanged; suspension and result come straight from the
        // handler.
        return (receiver as ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase).updateCustomList(customList)
    }
}
