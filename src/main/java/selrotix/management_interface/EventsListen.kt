/*
 * Lets a service object's eventsListen handler be used as a non-suspend function value from Empty
 * to a Flow.
 */
package selrotix.management_interface

import com.google.protobuf.Empty
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.flow.Flow

// Bound method reference to ManagementServiceCoroutineImplBase.eventsListen.
internal class EventsListen(receiver: Any?) : FunctionReference(1, receiver, ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase::class.java, "eventsListen", "eventsListen(Lcom/google/protobuf/Empty;)Lkotlinx/coroutines/flow/Flow;", 0), (Empty) -> Any? {
    /**
     * Arity is 1 because the descriptor has no Continuation parameter.
     */
    override operator fun invoke(empty: Empty): Flow<*> {
        return (receiver as ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase).eventsListen(empty)
    }
}
