package app.cashback2

import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Shared function body selected by [`$id`]: 0 declares a link's elements, 1 ignores its input,
 * any other value turns on the store alert in a challenge details state.
 */
class ChallengeLinkFunction(val `$id`: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (`$id`) {
        0 -> {
            // Any input that is not a descriptor builder throws ClassCastException. The element
            // indices are type 0 and url 1, and both must be present.
            val serialDesc = input as ClassSerialDescriptorBuilder
            serialDesc.element("type", descriptor = String.serializer().descriptor, isOptional = false)
            serialDesc.element("url", descriptor = String.serializer().descriptor, isOptional = false)
            Unit
        }

        // Input is never read, so null or any other value is accepted.
        1 -> Unit
        else -> {
            val current = input as ChallengeDetailsModelState
            current.copy(showStoreAlreadySelectedAlert = true)
        }
    }
}
