/*
 * Collects optional settings for twelve third-party SDKs and, in build, fills each null one from a
 * fresh default SdkConfiguration. The result fits AppConfigurationBuilder.sdkConfiguration. Each
 * config object set here replaces the default's object whole.
 */
package com.caltano.platform.framework.config

/**
 * Mutable holder: each property left null takes the value of a default SdkConfiguration when build runs.
 */
public class SdkConfigurationBuilder {
    public var newRelicConfig: NewRelicSdkConfig? = null
    public var amplitudeConfig: AmplitudeSdkConfig? = null
    public var oneSignalConfig: OneSignalSdkConfig? = null
    public var embraceConfig: EmbraceSdkConfig? = null
    public var postHogConfig: PostHogSdkConfig? = null
    public var bloomreachConfig: BloomreachSdkConfig? = null
    public var airshipConfig: AirshipSdkConfig? = null
    public var googlePlacesSdkConfig: GooglePlacesSdkConfig? = null
    /**
     * RequestlySdkConfig() with no arguments carries enabled = true. Pass enabled = false to get a
     * disabled value.
     */
    public var requestlyConfig: RequestlySdkConfig? = null
    /**
     * AppsFlyerConfig has no default for devKey, so a value set here must carry one. Leaving the
     * property null uses the default's value instead.
     */
    public var appsFlyerConfig: AppsFlyerConfig? = null
    public var xandrSdkConfig: XandrSdkConfig? = null
    public var didomiSdkConfig: DidomiSdkConfig? = null

    public fun build(): SdkConfiguration {
        val default = SdkConfiguration()
        return SdkConfiguration(
            newRelicConfig = newRelicConfig ?: default.newRelicConfig,
            amplitudeConfig = amplitudeConfig ?: default.amplitudeConfig,
            oneSignalConfig = oneSignalConfig ?: default.oneSignalConfig,
            embraceConfig = embraceConfig ?: default.embraceConfig,
            postHogConfig = postHogConfig ?: default.postHogConfig,
            bloomreachConfig = bloomreachConfig ?: default.bloomreachConfig,
            airshipConfig = airshipConfig ?: default.airshipConfig,
            googlePlacesSdkConfig = googlePlacesSdkConfig ?: default.googlePlacesSdkConfig,
            requestlyConfig = requestlyConfig ?: default.requestlyConfig,
            appsFlyerConfig = appsFlyerConfig ?: default.appsFlyerConfig,
            xandrSdkConfig = xandrSdkConfig ?: default.xandrSdkConfig,
            didomiSdkConfig = didomiSdkConfig ?: default.didomiSdkConfig,
        )
    }
}
