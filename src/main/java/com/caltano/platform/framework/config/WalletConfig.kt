/*
 * Holds the wallet settings as one immutable value that kotlinx.serialization can encode and
 * decode. Every property has a default, so when decoding, properties missing from the input take
 * those defaults. Three properties use their own serializers instead of generated ones. The
 * companion supplies the generated serializer for the challenges-list orientation type.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.BottomSegmentStaticImageSerializer
import com.caltano.platform.framework.config.serialization.WalletBottomNavigationEntrySerializer
import com.caltano.platform.util.date.DateFormat
import com.caltano.platform.util.date.DateFormatSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * The cardConfig default passes its four parts by position, so reordering CardConfig's parameters
 * changes this default. The annotation inside the list type applies
 * WalletBottomNavigationEntrySerializer to each entry, while the list itself keeps the built-in
 * list handling.
 */
@Serializable
data class WalletConfig(
    val ffWalletV2Enabled: Boolean = false,
    val cardConfig: CardConfig = CardConfig(
        CardConfig.Top.AllElements,
        CardConfig.Middle.AllElements,
        CardConfig.Bottom.Id,
        CardConfig.Background.Image
    ),
    val anonymousStateConfig: AnonymousStateConfig = AnonymousStateConfig(),
    val challengesListOrientation: WalletChallengesListOrientation = WalletChallengesListOrientation.Vertical,
    val explainerNarrativeCount: Int = 0,
    val showClippedCouponsCarousel: Boolean = true,
    val enabledBottomNavigationEntries: List<@Serializable(with = WalletBottomNavigationEntrySerializer::class) WalletBottomNavigationEntry> = emptyList(),
    @Serializable(with = DateFormatSerializer::class)
    val expiryDateFormat: DateFormat = DateFormat.MonthDayDoubleDigit,
    val loyaltyIdSymbology: LoyaltyIdSymbology = LoyaltyIdSymbology.Code128,
    val showScanOverlayCTA: Boolean = false,
    @Serializable(with = BottomSegmentStaticImageSerializer::class)
    val bottomSegmentStaticImage: BottomSegmentStaticImage = BottomSegmentStaticImage.None,
    val barcodePrefix: String = "",
    val usesBarcodeAlternateID: Boolean = false,
    val sanitizeBarcodeStringForDigits: Boolean = false,
    val noLoyaltyIdFeatureEnabled: Boolean = false,
    val noLoyaltyIdFeatureTimeInSeconds: Int = 120,
    val noLoyaltyIdFeatureCount: Int = 3,
    val noLoyaltyIdFeatureContactNumber: String = "5555550100",
    val walletFederatedContentEnabled: Boolean = false,
    val loyaltyIdBarcodeIsPhoneNumber: Boolean = false
)
{
    companion object {
        /**
         * JvmStatic lets Java call this directly on WalletConfig without going through Companion.
         * The result is typed with a star projection, so callers must cast it to use it.
         */
        @JvmStatic fun challengesListOrientationSerializer(): KSerializer<*> = kotlinx.serialization.serializer<WalletChallengesListOrientation>()
    }
}
