package app.cashback2

import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Shared function body selected by [`$id`]: 0 declares a share link's elements, 1 ignores its input,
 * any other value turns off the store alert in a challenge details state.
 */
class ChallengeShareLinkFunction(val `$id`: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (`$id`) {
        0 -> {
            // The cast fails for any other input type. The indices follow declaration order, from
            // url 0 to shareTokenWithTrustedPartner 3, and all four elements are required.
            val serialDesc = input as ClassSerialDescriptorBuilder
            serialDesc.element("url", descriptor = String.serializer().descriptor, isOptional = false)
            serialDesc.element("displayType", descriptor = String.serializer().descriptor, isOptional = false)
            serialDesc.element("displayText", descriptor = String.serializer().descriptor, isOptional = false)
            serialDesc.element("shareTokenWithTrustedPartner", descriptor = Boolean.serializer().descriptor, isOptional = false)
            Unit
        }

        // Input is never read here, so null is accepted.
        1 -> Unit
        else -> {
            // This is the counterpart of ChallengeLinkFunction's fallback branch and clears
            // showStoreAlreadySelectedAlert instead.
            val current = input as ChallengeDetailsModelState
            current.copy(showStoreAlreadySelectedAlert = false)
        }
    }
}
