package app.ui.state

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyFullWidthImageSampleScreenKt`
import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionModelState
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeModelState

// Several small lambdas share this class; `kind` selects which one runs.
class DispatchFunction(val kind: Int) : (Any?) -> Any? {
    /**
     * p1 is cast unchecked per kind, so a mismatched argument throws ClassCastException. Any kind
     * outside 0 to 3 takes the else branch.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Undoes the flag PermissionStateUpdater sets by clearing skipPermissionCheck and
            // keeping all other fields.
            0 -> {
                (p1 as CameraPermissionModelState).copy(skipPermissionCheck = false)
            }

            1 -> {
                // The Compose runtime's global write observer: its lock and observer list are
                // private to the runtime, which notifies the observers itself
                // Returns Unit because the shared function type needs a value.
                Unit
            }

            // The four sample items are appended in this order, and the list shows them in call
            // order.
            2 -> {
                (p1 as LazyListScope).apply {
                    item(content = `ComposableSingletons$SwiftlyFullWidthImageSampleScreenKt`.firstSampleItem)
                    item(content = `ComposableSingletons$SwiftlyFullWidthImageSampleScreenKt`.secondSampleItem)
                    item(content = `ComposableSingletons$SwiftlyFullWidthImageSampleScreenKt`.thirdSampleItem)
                    item(content = `ComposableSingletons$SwiftlyFullWidthImageSampleScreenKt`.fourthSampleItem)
                }
                Unit
            }

            3 -> {
                // The no-op default cardAction of SwiftlyHProductCardViewState.Loaded.Text
                p1 as String
                Unit
            }

            else -> {
                (p1 as ChallengeDetailsCompositeModelState).copy(isSwitchingStore = true)
            }
        }
}
