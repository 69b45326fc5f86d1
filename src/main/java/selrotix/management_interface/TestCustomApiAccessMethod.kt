/*
 * Lets a service object's testCustomApiAccessMethod handler be invoked as a suspend function value
 * that takes a CustomProxy message.
 */
package selrotix.management_interface

import kotlin.jvm.internal.FunctionReference

// Bound method reference to ManagementServiceCoroutineImplBase.testCustomApiAccessMethod.
internal class TestCustomApiAccessMethod(receiver: Any?) : FunctionReference(2, receiver, ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase::class.java, "testCustomApiAccessMethod", "testCustomApiAccessMethod(Lmullvad_daemon/management_interface/ManagementInterface\$CustomProxy;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (ManagementInterface.CustomProxy) -> Any? {
    override suspend operator fun invoke(customProxy: ManagementInterface.CustomProxy): Any? {
        // Any exception from the handler or from the receiver cast propagates to the caller, since
        // nothing here catches it.
        return (receiver as ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase).testCustomApiAccessMethod(customProxy)
    }
}
