/*
 * Returns, by kind, either a rebates configuration with rebates enabled and the balance explainer
 * image off, or one of four serializers. The builder is created new on each kind 1 call.
 */
package rebates.functions

import app.setup.FileClaimEventSupplier
import com.caltano.platform.framework.config.RebatesConfigurationBuilder
import com.caltano.platform.swiftlyservice.loyalty.model.Rebate
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState
import com.caltano.platform.ui.loyalty.rebates.RebatesListExternalEvent
import com.caltano.platform.util.date.DateFormat

class RebatesConfigProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                val configBuilder = RebatesConfigurationBuilder()
                configBuilder.cashbackBalanceExplainerImageEnabled = false
                // The date format comes from FileClaimEventSupplier(0). A result that is not a
                // DateFormat throws here, before build().
                configBuilder.expiryDateFormat = FileClaimEventSupplier(0).invoke() as DateFormat
                configBuilder.rebatesEnabled = true
                configBuilder.build()
            }
            2 -> SwiftlyAdPlacementViewState.MultipleBanner.serializer()
            3 -> SwiftlyShareSheetViewState.SharedLink.serializer()
            0 -> RebatesListExternalEvent.DidClickViewAll.serializer()
            else -> Rebate.serializer()
        }
    }
}
