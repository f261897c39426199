/*
 * Runs one of three bodies, chosen by caseIndex, each casting the captured target to its own
 * expected type. Case 0 builds a log text from a reference's element, case 1 reads the classifier
 * of the first type in a list, and any other index returns the descriptor's child serializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.push.legacy

import kotlin.jvm.internal.Ref
import kotlin.reflect.KType
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Runs one of several small lambdas, chosen by [caseIndex], on the captured [target].
 */
public class SwitchFunction0(
    public val target: Any,
    public val caseIndex: Int
) : Function0<Any?> {

    public override operator fun invoke(): Any? {
        // caseIndex and target must be paired by the creator, or the cast throws
        // ClassCastException; any index other than 0 or 1 reaches the serializer case.
        return when(caseIndex) {
            0 ->  { val message = (target as Ref.ObjectRef<*>).element
            "Received a Push with an in-app message $message)" } 
            1 ->  { val t = (target as ArrayList<*>)[0] as KType
            t.classifier } 
            else ->  { (target as PluginGeneratedSerialDescriptor).generatedSerializer?.childSerializers() ?: EMPTY_SERIALIZER_ARRAY } 
        }
    }

}
