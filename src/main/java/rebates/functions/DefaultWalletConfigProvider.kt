/*
 * Returns, according to the integer kind given at construction, either a built wallet
 * configuration or the serializer() of one of three model types. For kind 1 it creates a fresh
 * builder and fills it from other numbered suppliers. Each supplier is invoked and its result cast
 * to the type the property expects, so a mismatched result throws ClassCastException before
 * build() runs.
 */
package rebates.functions

import app.suppliers2.AnonymousConfigSupplier
import app.suppliers2.CardConfigSupplier
import app.suppliers2.FeaturedSsoSupplier
import app.suppliers2.SsoOidcSupplier
import app.suppliers2.StepperValueSupplier
import app.suppliers2.WalletNavSupplier
import app.suppliers2.WalletValueProvider
import com.caltano.platform.framework.config.AnonymousStateConfig
import com.caltano.platform.framework.config.BottomSegmentStaticImage
import com.caltano.platform.framework.config.CardConfig
import com.caltano.platform.framework.config.LoyaltyIdSymbology
import com.caltano.platform.framework.config.WalletChallengesListOrientation
import com.caltano.platform.framework.config.WalletConfigBuilder
import com.caltano.platform.swiftlyservice.loyalty.model.PurchaseDetails
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState
import com.caltano.platform.ui.loyalty.rebates.RebatesListExternalEvent
import com.caltano.platform.util.date.DateFormat

class DefaultWalletConfigProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Kinds 2 and 0 return serializers. Any other kind, negatives included, falls through to
        // PurchaseDetails.
        return when (kind) {
            1 -> WalletConfigBuilder().also {
                it.anonymousStateConfig = AnonymousConfigSupplier(2).invoke() as AnonymousStateConfig
                it.barcodePrefix = ""
                it.bottomSegmentStaticImage = FeaturedSsoSupplier(2).invoke() as BottomSegmentStaticImage
                it.cardConfig = CardConfigSupplier(1).invoke() as CardConfig
                it.challengesListOrientation = SsoOidcSupplier(1).invoke() as WalletChallengesListOrientation
                // Because of erasure, this cast checks only that the value is a List. Its elements
                // are never checked here.
                it.enabledBottomNavigationEntries = WalletNavSupplier(1).invoke() as List<Nothing>
                it.expiryDateFormat = StepperValueSupplier(2).invoke() as DateFormat
                it.explainerNarrativeCount = 5
                it.loyaltyIdSymbology = WalletValueProvider(1).invoke() as LoyaltyIdSymbology
                it.showClippedCouponsCarousel = true
                it.showScanOverlayCTA = false
            }.build()
            2 -> SwiftlyShareSheetViewState.SharedLink.serializer()
            0 -> RebatesListExternalEvent.serializer()
            else -> PurchaseDetails.serializer()
        }
    }
}
