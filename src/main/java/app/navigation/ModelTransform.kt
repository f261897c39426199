/*
 * Picks one of four unrelated single-argument functions by `kind`. Each one casts its untyped
 * input and throws ClassCastException if the type does not match. Kind 0 wraps a string in braces.
 * Kind 1 fills a serial descriptor builder, and kind 2 accepts a snapshot id set and does nothing.
 * Any other kind returns challenge details marked as activated.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import androidx.compose.runtime.snapshots.SnapshotIdSet
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus
import com.caltano.platform.framework.config.serialization.AccountSettingsItemSerializer
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState
import com.caltano.platform.ui.loyalty.challenges.model.ChallengeProgressStatus
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class ModelTransform(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // For example, "storeId" becomes "{storeId}".
                return "{${p1 as String}}"
            }

            1 -> {
                (p1 as ClassSerialDescriptorBuilder).apply {
                    element("key", String.serializer().descriptor)
                    element("title", String.serializer().descriptor, isOptional = false)
                    element("visibility", String.serializer().descriptor, isOptional = false)
                    element("items", ListSerializer(AccountSettingsItemSerializer).descriptor, isOptional = false)
                }
                return Unit
            }

            2 -> {
                // No-op observer
                p1 as SnapshotIdSet
                return Unit
            }

            else -> {
                // Only a non-null challenge gets the Activated status. A null challenge stays
                // null, and the progress status still becomes Active.
                return (p1 as ChallengeDetailsModelState).copy(
                    challenge = p1.challenge?.copy(status = ChallengeStatus.Activated),
                    challengeProgressStatus = ChallengeProgressStatus.Active
                )
            }
        }
    }
}
