/*
 * Returns, by kind, either a rewards configuration with rewards enabled or a serializer for one of
 * four types. The model types are the same as in RebatesConfigProvider; only kind 0 differs.
 */
package rebates.functions

import com.caltano.platform.framework.config.RewardsConfigurationBuilder
import com.caltano.platform.swiftlyservice.loyalty.model.Rebate
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState
import com.caltano.platform.ui.loyalty.rebates.RebatesListExternalEvent

class RewardsConfigProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                val builder = RewardsConfigurationBuilder()
                builder.rewardsEnabled = true
                builder.build()
            }
            2 -> SwiftlyAdPlacementViewState.MultipleBanner.serializer()
            3 -> SwiftlyShareSheetViewState.SharedLink.serializer()
            // Any kind outside 0 to 3 falls through to the Rebate serializer.
            0 -> RebatesListExternalEvent.DidClickRebate.serializer()
            else -> Rebate.serializer()
        }
    }
}
