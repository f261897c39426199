package com.caltano.platform.framework.config

import com.caltano.platform.util.Quadruple
import com.caltano.platform.util.date.DateFormat
import kotlinx.serialization.json.Json
import kotlin.reflect.KClass

public class AppConfigurationProviderImpl(
    private val remoteConfigSource: RemoteConfigSource,
    defaultConfig: AppConfiguration,
) : AppConfigurationProvider {

    private var appConfiguration = defaultConfig
    /**
     * Keys are the same strings used for the remote lookups, and values are untyped, so each read
     * checks the type with a safe cast.
     */
    private val overrideValues = mutableMapOf<String, Any>()

    // Each value comes from the local overrides first, then the remote config, then the given defaults.
    private fun mapToRebatesConfiguration(configuration: RebatesConfiguration): RebatesConfiguration {
        // The safe cast drops an override of the wrong type without error, so the lookup falls
        // through to the remote value as if no override were set.
        val rebatesEnabled = overrideValues["rebates_enabled"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_enabled")
            ?: configuration.rebatesEnabled
        val cashbackBalanceExplainerImageEnabled =
            overrideValues["cashback_balance_explainer_image_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("cashback_balance_explainer_image_enabled")
                ?: configuration.cashbackBalanceExplainerImageEnabled
        // A remote value is parsed as JSON into DateFormat; any exception while decoding gives
        // null, so bad remote JSON falls back to the default instead of failing the whole mapping.
        val expiryDateFormat = overrideValues["rebates_expiry_date_format"] as? DateFormat
            ?: remoteConfigSource.getStringOrNull("rebates_expiry_date_format")
                ?.let {
                    try {
                        Json.decodeFromString(DateFormat.serializer(), it)
                    } catch (e: Exception) {
                        null
                    }
                }
            ?: configuration.expiryDateFormat
        val qualifyingProductsEnabled = overrideValues["rebates_qualifying_products_enabled"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_qualifying_products_enabled")
            ?: configuration.qualifyingProductsEnabled
        val rebateCtaStyle = overrideValues["rebates_cta_style"] as? RebateCtaConfiguration
            ?: remoteConfigSource.getStringOrNull("rebates_cta_style")
                ?.let {
                    // The remote string must equal an entry name exactly, including case; an
                    // unknown name gives null and the default style is used.
                    RebateCtaConfiguration.entries.find { entry ->
                        entry.name == it
                    }
                }
            ?: configuration.rebateCtaStyle
        val ffNewCashoutFlow = overrideValues["ff_new_cashout_flow"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("ff_new_cashout_flow")
            ?: configuration.ffNewCashoutFlow
        val venmoCashoutEnabled = overrideValues["rebates_venmo_cashout_enabled"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_venmo_cashout_enabled")
            ?: configuration.venmoCashoutEnabled
        // Only null falls through here; an empty string from an override or the remote source is
        // kept as the value.
        val supportEmail = overrideValues["rebates_upload_support_email"] as? String
            ?: remoteConfigSource.getStringOrNull("rebates_upload_support_email")
            ?: configuration.supportEmail
        val termsAndConditionsLink = overrideValues["rebates_terms_and_conditions_link"] as? String
            ?: remoteConfigSource.getStringOrNull("rebates_terms_and_conditions_link")
            ?: configuration.termsAndConditionsLink
        val allRebatesBatchingRequestEnabled = overrideValues["rebates_allrebates_batching_request_enabled"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_allrebates_batching_request_enabled")
            ?: configuration.allRebatesBatchingRequestEnabled
        val showBadge = overrideValues["rebates_show_badge"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_show_badge")
            ?: configuration.showBadge
        val showCashbackBalanceInHorizontalWidget = overrideValues["rebates_show_cashback_in_horizontal_widget"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_show_cashback_in_horizontal_widget")
            ?: configuration.showCashbackBalanceInHorizontalWidget
        val showPostClippingSheet = overrideValues["rebates_show_post_clipping_sheet"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_show_post_clipping_sheet")
            ?: configuration.showPostClippingSheet
        val showCashbackBalanceWalletV2 = overrideValues["rebates_cashback_balance_v2"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_cashback_balance_v2")
            ?: configuration.showCashbackBalanceWalletV2
        val showAuthConfirmationDialogInClipOnly = overrideValues["rebates_clip_only_auth_dialog"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_clip_only_auth_dialog")
            ?: configuration.showAuthConfirmationDialogInClipOnly
        val useFileAClaimScreen = overrideValues["rebates_use_file_a_claim_screen"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_use_file_a_claim_screen")
            ?: configuration.useFileAClaimScreen
        val showAnonymousExperience = overrideValues["rebates_show_anonymous_data"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_show_anonymous_data")
            ?: configuration.showAnonymousExperience
        // Receipt scan has no override or remote key, so it always keeps the value from the given
        // configuration.
        val showBraleVo = configuration.showBraleVo
        val showAndEditPhoneNumber = overrideValues["rebates_show_and_edit_phone_number"] as? Boolean
            ?: remoteConfigSource.getBooleanOrNull("rebates_show_and_edit_phone_number")
            ?: configuration.showAndEditPhoneNumber
        // Cashback total also skips overrides and remote config and is taken as given.
        val showCashbackTotal = configuration.showCashbackTotal

        // Every field is set from the values resolved above, so a newly added field needs its own
        // line here or it keeps the builder's value.
        return rebatesConfiguration {
            this.rebatesEnabled = rebatesEnabled
            this.cashbackBalanceExplainerImageEnabled = cashbackBalanceExplainerImageEnabled
            this.expiryDateFormat = expiryDateFormat
            this.qualifyingProductsEnabled = qualifyingProductsEnabled
            this.rebateCtaStyle = rebateCtaStyle
            this.ffNewCashoutFlow = ffNewCashoutFlow
            this.venmoCashoutEnabled = venmoCashoutEnabled
            this.supportEmail = supportEmail
            this.termsAndConditionsLink = termsAndConditionsLink
            this.allRebatesBatchingRequestEnabled = allRebatesBatchingRequestEnabled
            this.showBadge = showBadge
            this.showCashbackBalanceInHorizontalWidget = showCashbackBalanceInHorizontalWidget
            this.showPostClippingSheet = showPostClippingSheet
            this.showCashbackBalanceWalletV2 = showCashbackBalanceWalletV2
            this.showAuthConfirmationDialogInClipOnly = showAuthConfirmationDialogInClipOnly
            this.useFileAClaimScreen = useFileAClaimScreen
            this.showAnonymousExperience = showAnonymousExperience
            this.showBraleVo = showBraleVo
            this.showAndEditPhoneNumber = showAndEditPhoneNumber
            this.showCashbackTotal = showCashbackTotal
        }
    }

    /**
     * Each entry pairs a key and its value type with the current value; the fourth slot is null
     * for both. The "ff_new_cashout_flow" key is the same one read when mapping the rebates
     * configuration.
     */
    override fun featureFlags(): List<Quadruple<String, KClass<out Any>, Any, KClass<out Any>?>> {
        return listOf(
            Quadruple(
                "ff_ads_flyers",
                Boolean::class,
                adsConfiguration.adsInFlyers,
                null,
            ),
            Quadruple(
                "ff_new_cashout_flow",
                Boolean::class,
                loyaltyConfiguration.rebatesConfiguration.ffNewCashoutFlow,
                null,
            ),
        )
    }
}
