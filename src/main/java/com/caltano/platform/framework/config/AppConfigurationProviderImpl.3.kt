/*
 * Builds the app's configuration sections by merging three layers for each setting: a locally set
 * override, then a value from the remote config source, then the value in the static
 * AppConfiguration. Each public getter rebuilds its section on every read, so a change in an
 * override or a remote value shows up on the next read without extra caching. Overrides and remote
 * lookups use the same string key from the companion object. The framework section reads only the
 * override layer. Structured authentication values arrive from the remote source as strings and
 * are decoded as JSON.
 */
package com.caltano.platform.framework.config

import java.util.LinkedHashMap
import kotlinx.serialization.json.Json

public class AppConfigurationProviderImpl(
    private val remoteConfigSource: RemoteConfigSource,
    private var appConfiguration: AppConfiguration,
) : AppConfigurationProvider {

    /**
     * Values are stored untyped, and each getter reads them with an as? cast. A value of the wrong
     * type is therefore ignored rather than thrown. For example, the Int 1 stored under
     * XandrEnabled is read as null, so the remote value or the baseline is used.
     */
    private val overrideValues = LinkedHashMap<String, Any>()

    /**
     * Writing a key that is already present replaces its earlier value. Nothing removes entries,
     * so an override lasts for the life of this instance.
     */
    internal fun setOverrideValue(key: String, value: Any) {
        overrideValues[key] = value
    }

    /**
     * Remote config properties.
     */
    public override val framework: FrameworkConfiguration
        get() {
            val frameworkConfig = appConfiguration.frameworkConfiguration
            val overrideValues = this.overrideValues
            // Only the override layer applies here; the remote source is never asked for this key.
            val attributionEnabledOverride = overrideValues[AttributionProviderEnabled]
            // A non-Boolean override is treated as absent. For example, the String "true" gives
            // null, and the baseline section is returned unchanged.
            val frameworkConfigValue = if (attributionEnabledOverride is Boolean) {
                attributionEnabledOverride
            } else {
                null
            }
            // When an override exists, a copy is returned with attributionConfiguration replaced.
            // Otherwise the baseline object itself is returned.
            return frameworkConfigValue?.let { frameworkConfig.copy(attributionConfiguration = it) }
                ?: frameworkConfig
        }

    public override val adsConfiguration: AdsConfiguration
        get() {
            // The baseline section is read once per access and supplies the fallback for each
            // field below.
            val adsConfiguration = appConfiguration.adsConfiguration
            val xandrAdsConfig = adsConfiguration.xandrAdsConfig
            val overrideValues = this.overrideValues
            // Each field resolves as override, then remote, then baseline. For example, suppose
            // there is no override for AutoRefreshIntervalInSeconds, the remote returns 30, and
            // the baseline is 60. The result is then 30. If the remote also returns null, the
            // result is 60. The remote source is queried only for fields whose override is missing
            // or of the wrong type.
            return AdsConfiguration(
                xandrAdsConfig = XandrAdsConfig(
                    xandrEnabled = (
                        (overrideValues[XandrEnabled] as? Boolean)
                            ?: remoteConfigSource.getBooleanOrNull(XandrEnabled)
                        ) ?: xandrAdsConfig.xandrEnabled,
                    xandrInterstitialEnabled = (
                        (overrideValues[XandrInterstitialEnabled] as? Boolean)
                            ?: remoteConfigSource.getBooleanOrNull(XandrInterstitialEnabled)
                        ) ?: xandrAdsConfig.xandrInterstitialEnabled,
                    xandrMidPageAdsEnabled = (
                        (overrideValues[XandrMidPageAdsEnabled] as? Boolean)
                            ?: remoteConfigSource.getBooleanOrNull(XandrMidPageAdsEnabled)
                        ) ?: xandrAdsConfig.xandrMidPageAdsEnabled,
                    autoRefreshIntervalInSeconds = (
                        (overrideValues[AutoRefreshIntervalInSeconds] as? Int)
                            ?: remoteConfigSource.getIntOrNull(AutoRefreshIntervalInSeconds)
                        ) ?: xandrAdsConfig.autoRefreshIntervalInSeconds,
                    multiRequestTimeoutInSeconds = (
                        (overrideValues[MultiRequestTimeoutInSeconds] as? Int)
                            ?: remoteConfigSource.getIntOrNull(MultiRequestTimeoutInSeconds)
                        ) ?: xandrAdsConfig.multiRequestTimeoutInSeconds,
                    interstitialRequestTimeoutInSeconds = (
                        (overrideValues[InterstitialRequestTimeoutInSeconds] as? Int)
                            ?: remoteConfigSource.getIntOrNull(InterstitialRequestTimeoutInSeconds)
                        ) ?: xandrAdsConfig.interstitialRequestTimeoutInSeconds,
                    interstitialAutoCollapseTimeoutInSeconds = (
                        (overrideValues[InterstitialAutoCollapseTimeoutInSeconds] as? Int)
                            ?: remoteConfigSource.getIntOrNull(InterstitialAutoCollapseTimeoutInSeconds)
                        ) ?: xandrAdsConfig.interstitialAutoCollapseTimeoutInSeconds,
                ),
                standaloneDealsHomeTopAd = (
                    (overrideValues[StandaloneDealsHomeTopAd] as? Boolean)
                        ?: remoteConfigSource.getBooleanOrNull(StandaloneDealsHomeTopAd)
                    ) ?: adsConfiguration.standaloneDealsHomeTopAd,
                adsInFlyers = ((overrideValues[AdsInFlyers] as? Boolean) ?: remoteConfigSource
                    .getBooleanOrNull(AdsInFlyers)) ?: adsConfiguration.adsInFlyers,
            )
        }

    public override val appRatingConfiguration: AppRatingConfiguration
        get() {
            val appRatingConfiguration = appConfiguration.appRatingConfiguration
            val overrideValues = this.overrideValues
            // The count and delay fields are Int-only at both the override and remote layers. A
            // Long override is skipped by the as? Int cast.
            return AppRatingConfiguration(
                appRatingEnabled = ((overrideValues[AppRatingEnabled] as? Boolean) ?: remoteConfigSource
                    .getBooleanOrNull(AppRatingEnabled)) ?: appRatingConfiguration.appRatingEnabled,
                clippedCouponCountForRating = ((overrideValues[ClippedCouponCountForRating] as? Int)
                    ?: remoteConfigSource.getIntOrNull(ClippedCouponCountForRating))
                    ?: appRatingConfiguration.clippedCouponCountForRating,
                redeemedCouponCountForRating = ((overrideValues[RedeemedCouponCountForRating] as? Int)
                    ?: remoteConfigSource.getIntOrNull(RedeemedCouponCountForRating))
                    ?: appRatingConfiguration.redeemedCouponCountForRating,
                userSessionCount = ((overrideValues[UserSessionCount] as? Int) ?: remoteConfigSource
                    .getIntOrNull(UserSessionCount)) ?: appRatingConfiguration.userSessionCount,
                purchasedRewardCountForRating = ((overrideValues[PurchasedRewardCountForRating] as? Int)
                    ?: remoteConfigSource.getIntOrNull(PurchasedRewardCountForRating))
                    ?: appRatingConfiguration.purchasedRewardCountForRating,
                requestDelayDays = ((overrideValues[RequestDelayDays] as? Int)
                    ?: remoteConfigSource.getIntOrNull(RequestDelayDays))
                    ?: appRatingConfiguration.requestDelayDays,
            )
        }
    public override val appTuningConfiguration: AppTuningConfiguration
        get() {
            val appTuningConfiguration = appConfiguration.appTuningConfiguration
            val overrideValues = this.overrideValues
            // The same three-layer order applies to the image cache flag and the two cache
            // percentages. No range check is applied to the percent values here, so they pass
            // through as supplied.
            return AppTuningConfiguration(
                isMemoryCachingEnabled = ((overrideValues[ImageMemoryCache] as? Boolean)
                    ?: remoteConfigSource.getBooleanOrNull(ImageMemoryCache))
                    ?: appTuningConfiguration.isMemoryCachingEnabled,
                memoryCachePercent = ((overrideValues[MemoryCachePercent] as? Int)
                    ?: remoteConfigSource.getIntOrNull(MemoryCachePercent))
                    ?: appTuningConfiguration.memoryCachePercent,
                diskCachePercent = ((overrideValues[DiskCachePercent] as? Int) ?: remoteConfigSource
                    .getIntOrNull(DiskCachePercent))
                    ?: appTuningConfiguration.diskCachePercent,
            )
        }

    public override val authenticationConfiguration: AuthenticationConfiguration
        get() {
            // The baseline section and its three nested sections are captured up front, because
            // each nested constructor below needs them for its fallbacks.
            val authenticationConfiguration = appConfiguration.authenticationConfiguration
            val overrideValues = this.overrideValues
            val phoneAuthConfiguration = authenticationConfiguration.phoneAuthConfiguration
            val ssoConfiguration = authenticationConfiguration.ssoConfiguration
            val miroLorConfiguration = authenticationConfiguration.miroLorConfiguration

            // Fields are assigned on a fresh builder, and build() produces the result once the
            // apply block has finished.
            return AuthenticationConfigurationBuilder().apply {
                // These two fields have no override or remote key and are always copied from the
                // baseline.
                forceReloadShopperAccount = authenticationConfiguration.forceReloadShopperAccount
                authenticationMode = authenticationConfiguration.authenticationMode
                // A new PhoneAuthConfiguration is built instead of copying the baseline, so both
                // of its fields must be resolved here.
                this.phoneAuthConfiguration = PhoneAuthConfiguration(
                    phoneAuthType = (
                        (overrideValues[PhoneAuthType] as? PhoneAuthType)
                            ?: remoteConfigSource.getStringOrNull(PhoneAuthType)?.let {
                                // The remote layer supplies a string that is decoded as JSON into
                                // PhoneAuthType. A decoding failure is caught and turned into
                                // null, so a bad remote value falls through to the baseline.
                                try {
                                    Json.decodeFromString<PhoneAuthType>(it)
                                } catch (e: Exception) {
                                    // Returning null here lets the elvis chain continue. If the
                                    // baseline's phoneAuthType is also null, the default of a
                                    // freshly constructed PhoneAuthConfiguration is used as the
                                    // final fallback.
                                    null
                                }
                            }
                        ) ?: phoneAuthConfiguration.phoneAuthType
                        ?: PhoneAuthConfiguration().phoneAuthType,
                    verificationCodeLength = ((overrideValues[PhoneAuthVerificationCodeLength] as? Int)
                        ?: remoteConfigSource.getIntOrNull(PhoneAuthVerificationCodeLength))
                        ?: phoneAuthConfiguration.verificationCodeLength,
                )
                // The override key and the remote key are the same constant, so a local override
                // shadows the remote page count.
                welcomeCarouselPageCount = (
                    (overrideValues[WelcomeCarouselPageCountKey] as? Int)
                        ?: remoteConfigSource.getIntOrNull(WelcomeCarouselPageCountKey)
                    ) ?: authenticationConfiguration.welcomeCarouselPageCount

                // This flag is resolved as override, then remote Boolean, then the baseline.
                shouldUpdateAccountForAnonymous = (
                    (overrideValues[ShouldUpdateAccountForAnonymous] as? Boolean)
                        ?: remoteConfigSource.getBooleanOrNull(ShouldUpdateAccountForAnonymous)
                    )
                    ?: authenticationConfiguration.shouldUpdateAccountForAnonymous

                // Every SSO field follows the same chain, so each field falls back on its own. For
                // example, a remote oidcClientId can be combined with a baseline oidcIssuerUrl in
                // one result.
                this.ssoConfiguration = SsoConfiguration(
                    googleClientId = (overrideValues[GoogleClientId] as? String)
                        ?: remoteConfigSource.getStringOrNull(GoogleClientId)
                        ?: ssoConfiguration.googleClientId,
                    oidcProviderId = (overrideValues[OidcProviderId] as? String)
                        ?: remoteConfigSource.getStringOrNull(OidcProviderId)
                        ?: ssoConfiguration.oidcProviderId,
                    oidcPolicyId = (overrideValues[OidcPolicyId] as? String)
                        ?: remoteConfigSource.getStringOrNull(OidcPolicyId)
                        ?: ssoConfiguration.oidcPolicyId,
                    oidcScopesString = (overrideValues[OidcScopes] as? String)
                        ?: remoteConfigSource.getStringOrNull(OidcScopes)
                        ?: ssoConfiguration.oidcScopesString,
                    useFirebaseUI = (overrideValues[UseFirebaseUi] as? Boolean)
                        ?: remoteConfigSource.getBooleanOrNull(UseFirebaseUi)
                        ?: ssoConfiguration.useFirebaseUI,
                    useAsDefaultSsoString = (overrideValues[UseAsDefaultSso] as? String)
                        ?: remoteConfigSource.getStringOrNull(UseAsDefaultSso)
                        ?: ssoConfiguration.useAsDefaultSsoString,
                    magicLinkDynamicLinkDomain = (overrideValues[MagicLinkDynamicLinkDomain] as? String)
                        ?: remoteConfigSource.getStringOrNull(MagicLinkDynamicLinkDomain)
                        ?: ssoConfiguration.magicLinkDynamicLinkDomain,
                    customAuthDomain = (overrideValues[FirebaseCustomAuthDomain] as? String)
                        ?: remoteConfigSource.getStringOrNull(FirebaseCustomAuthDomain)
                        ?: ssoConfiguration.customAuthDomain,
                    oidcClientId = (overrideValues[OidcClientId] as? String)
                        ?: remoteConfigSource.getStringOrNull(OidcClientId)
                        ?: ssoConfiguration.oidcClientId,
                    oidcRedirectUri = (overrideValues[OidcRedirectUri] as? String)
                        ?: remoteConfigSource.getStringOrNull(OidcRedirectUri)
                        ?: ssoConfiguration.oidcRedirectUri,
                    oidcIssuerUrl = (overrideValues[OidcIssuerUrl] as? String)
                        ?: remoteConfigSource.getStringOrNull(OidcIssuerUrl)
                        ?: ssoConfiguration.oidcIssuerUrl,
                    isCustomOidcEnabled = (overrideValues[UseCustomOidc] as? Boolean)
                        ?: remoteConfigSource.getBooleanOrNull(UseCustomOidc)
                        ?: ssoConfiguration.isCustomOidcEnabled,
                    oidcAuthorizationEndpoint = (overrideValues[OidcAuthorizationEndpoint] as? String)
                        ?: remoteConfigSource.getStringOrNull(OidcAuthorizationEndpoint)
                        ?: ssoConfiguration.oidcAuthorizationEndpoint,
                )
                // The three fields are resolved independently against the baseline
                // miroLorConfiguration captured above.
                this.miroLorConfiguration = MiroLorConfiguration(
                    aboutLoyaltyExternalUrl = (overrideValues[AboutLoyaltyExternalUrl] as? String)
                        ?: remoteConfigSource.getStringOrNull(AboutLoyaltyExternalUrl)
                        ?: miroLorConfiguration.aboutLoyaltyExternalUrl,
                    linkLoyaltyAccountSuccessPageEnabled = (overrideValues[LinkLoyaltyAccountSuccessPageEnabled] as? Boolean)
                        ?: remoteConfigSource.getBooleanOrNull(LinkLoyaltyAccountSuccessPageEnabled)
                        ?: miroLorConfiguration.linkLoyaltyAccountSuccessPageEnabled,
                    linkLoyaltyAccountSuccessPageUrl = (overrideValues[LinkLoyaltyAccountSuccessPageUrl] as? String)
                        ?: remoteConfigSource.getStringOrNull(LinkLoyaltyAccountSuccessPageUrl)
                        ?: miroLorConfiguration.linkLoyaltyAccountSuccessPageUrl,
                )
                // An override must already be an AnonymousScreenButtonOptions object. The remote
                // layer, however, supplies a JSON string that is decoded into that type.
                anonymousScreenButtonOptions = (overrideValues[AnonymousScreenButtonOptions] as? AnonymousScreenButtonOptions)
                    ?: remoteConfigSource.getStringOrNull(AnonymousScreenButtonOptions)?.let {
                        // Any exception while decoding yields null, so a malformed remote string
                        // falls through to the baseline options.
                        try {
                            Json.decodeFromString<AnonymousScreenButtonOptions>(it)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    ?: authenticationConfiguration.anonymousScreenButtonOptions
            }.build()
        }
    /**
     * Each constant is used both as the override map key and as the remote config key for one
     * setting. Renaming a value here changes both lookups at once.
     */
    private companion object {

        /**
         * This key is read only by the framework getter and only from overrides, even though it is
         * declared alongside the remote keys.
         */
        const val AttributionProviderEnabled = "ff_attribution_provider_enabled"
        const val XandrEnabled = "xandr_enabled"
        const val AutoRefreshIntervalInSeconds = "xandr_auto_refresh_interval_in_seconds"
        const val MultiRequestTimeoutInSeconds = "xandr_multi_request_timeout_in_seconds"
        const val ImageMemoryCache = "ff_android_image_memory_cache"
        const val MemoryCachePercent = "ff_android_memory_cache_percent"
        const val DiskCachePercent = "ff_android_disk_cache_percent"
        const val AppRatingEnabled = "app_rating_enabled"
        const val ClippedCouponCountForRating = "app_rating_clipped_coupon_count"
        const val RedeemedCouponCountForRating = "app_rating_redeemed_coupon_count"
        const val UserSessionCount = "app_rating_user_session_count"
        const val PurchasedRewardCountForRating = "app_rating_purchased_reward_count"
        const val RequestDelayDays = "app_rating_request_delay_days"
        const val StandaloneDealsHomeTopAd = "ff_ads_standalone_deals_home_top_ad"
        const val AdsInFlyers = "ff_ads_flyers"
        const val XandrInterstitialEnabled = "xandr_interstitial_enabled"
        const val XandrMidPageAdsEnabled = "ff_xandr_mid_page_enabled"
        const val InterstitialRequestTimeoutInSeconds = "xandr_interstitial_timeout_in_seconds"
        /**
         * Split over two lines only for length; it is used like the other keys.
         */
        const val InterstitialAutoCollapseTimeoutInSeconds =
            "xandr_interstitial_auto_collapse_timeout_in_seconds"
        /**
         * The Key suffix is unique to this constant. It is used the same way as the others.
         */
        const val WelcomeCarouselPageCountKey = "auth_welcome_carousel_page_count"
        const val ShouldUpdateAccountForAnonymous = "auth_should_update_account_for_anonymous"
        const val LinkLoyaltyAccountSuccessPageEnabled = "link_loyalty_account_success_page_enabled"
        const val LinkLoyaltyAccountSuccessPageUrl = "link_loyalty_account_success_page_url"
        const val GoogleClientId = "google_client_id"
        const val OidcProviderId = "oidc_provider_id"
        const val OidcPolicyId = "oidc_policy_id"
        const val OidcScopes = "oidc_scopes"
        const val UseFirebaseUi = "use_firebase_ui"
        const val UseAsDefaultSso = "use_as_default_sso"
        const val MagicLinkDynamicLinkDomain = "magic_link_dynamic_link_domain"
        const val FirebaseCustomAuthDomain = "firebase_custom_auth_domain"
        const val OidcClientId = "oidc_client_id"
        const val OidcRedirectUri = "oidc_redirect_uri"
        const val OidcIssuerUrl = "oidc_issuer_url"
        const val UseCustomOidc = "use_custom_oidc"
        const val OidcAuthorizationEndpoint = "oidc_authorization_endpoint"
        const val AboutLoyaltyExternalUrl = "about_loyalty_external_url"
        /**
         * The remote value under this key is expected to be a JSON document, not a plain scalar.
         */
        const val AnonymousScreenButtonOptions = "anonymous_screen_button_options"
        /**
         * The remote value under this key is parsed as JSON into PhoneAuthType, while an override
         * under it must already be a PhoneAuthType instance.
         */
        const val PhoneAuthType = "auth_phone_auth_type"
        const val PhoneAuthVerificationCodeLength = "auth_phone_auth_verification_code_length"
    }
}
