/*
 * Holds the per-SDK settings the app starts with: a null section means that SDK is not configured,
 * while Amplitude, Requestly and Xandr always carry a default object. Derived properties turn
 * which sections are present into a single backend choice. A map-based constructor fills the
 * sections from entries looked up under the companion's keys.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
public data class SdkConfiguration(

    // region new relic
    public val newRelicConfig: NewRelicSdkConfig? = null,
    // endregion

    // region amplitude
    public val amplitudeConfig: AmplitudeSdkConfig = AmplitudeSdkConfig(),
    // endregion

    // region onesignal
    public val oneSignalConfig: OneSignalSdkConfig? = null,
    // endregion

    // region embrace
    public val embraceConfig: EmbraceSdkConfig? = null,
    // endregion

    // region posthog
    public val postHogConfig: PostHogSdkConfig? = null,
    // endregion

    // region bloomreach
    public val bloomreachConfig: BloomreachSdkConfig? = null,
    // endregion

    // region airship
    public val airshipConfig: AirshipSdkConfig? = null,
    // endregion

    // region google places
    public val googlePlacesSdkConfig: GooglePlacesSdkConfig? = null,
    // endregion

    // region requestly
    public val requestlyConfig: RequestlySdkConfig = RequestlySdkConfig(),
    // endregion

    // region apps flyer
    public val appsFlyerConfig: AppsFlyerConfig? = null,
    // endregion

    public val xandrSdkConfig: XandrSdkConfig = XandrSdkConfig(),

    public val didomiSdkConfig: DidomiSdkConfig? = null
) {

    public val messagingBackend: MessagingBackend
        get() = when {
            // Checks run in order, so Bloomreach wins over Airship and Airship over OneSignal; for
            // example, with both airshipConfig and oneSignalConfig set, the result is Airship.
            bloomreachConfig != null -> MessagingBackend.Bloomreach
            airshipConfig != null -> MessagingBackend.Airship
            oneSignalConfig != null -> MessagingBackend.OneSignal
            else -> MessagingBackend.None
        }

    public val storeAutoCompleteBackend: StoreAutoCompleteBackend
        get() = when {
            // Only whether googlePlacesSdkConfig is present decides the result; its contents are
            // not inspected here.
            googlePlacesSdkConfig != null -> StoreAutoCompleteBackend.GooglePlaces
            else -> StoreAutoCompleteBackend.None
        }

    /**
     * Nullable sections use as?, so a missing entry or one of another type becomes null. The
     * Amplitude, Requestly and Xandr entries use a plain cast, so a missing or mistyped value
     * throws. didomiSdkConfig is not read from the map and keeps its default of null.
     */
    public constructor(config: Map<String, Any?>) : this(
        newRelicConfig = config[KEY_NEW_RELIC] as? NewRelicSdkConfig?,
        amplitudeConfig = config[KEY_AMPLITUDE] as AmplitudeSdkConfig,
        oneSignalConfig = config[KEY_ONE_SIGNAL] as? OneSignalSdkConfig?,
        embraceConfig = config[KEY_EMBRACE] as? EmbraceSdkConfig?,
        postHogConfig = config[KEY_POSTHOG] as? PostHogSdkConfig?,
        bloomreachConfig = config[KEY_BLOOMREACH] as? BloomreachSdkConfig?,
        airshipConfig = config[KEY_AIRSHIP] as? AirshipSdkConfig?,
        googlePlacesSdkConfig = config[KEY_GOOGLE_PLACES] as? GooglePlacesSdkConfig?,
        requestlyConfig = config[KEY_REQUESTLY] as RequestlySdkConfig,
        appsFlyerConfig = config[KEY_APPS_FLYER] as? AppsFlyerConfig?,
        xandrSdkConfig = config[KEY_XANDR] as XandrSdkConfig
    )

    public fun isRequestlyEnabled(packageConfiguration: PackageConfiguration): Boolean {
        // Both conditions must hold: an enabled Requestly section on a build that is not internal
        // still returns false.
        return requestlyConfig.enabled &&
            packageConfiguration.isInternalBuild
    }

    public companion object {
        /**
         * Same as the no-argument constructor: every nullable section is null, so messagingBackend
         * and storeAutoCompleteBackend both resolve to None.
         */
        public fun default(): SdkConfiguration = SdkConfiguration()

        /**
         * Keys read by the map constructor; callers must use these exact string values, which do
         * not all share the KEY_ prefix, as NEW_RELIC_SDK and APPS_FLYER show.
         */
        public const val KEY_NEW_RELIC: String = "NEW_RELIC_SDK"
        public const val KEY_AMPLITUDE: String = "KEY_AMPLITUDE"
        public const val KEY_ONE_SIGNAL: String = "KEY_ONE_SIGNAL"
        public const val KEY_EMBRACE: String = "KEY_EMBRACE"
        public const val KEY_POSTHOG: String = "KEY_POSTHOG"
        public const val KEY_BLOOMREACH: String = "KEY_BLOOMREACH"
        public const val KEY_AIRSHIP: String = "KEY_AIRSHIP"
        public const val KEY_GOOGLE_PLACES: String = "KEY_GOOGLE_PLACES"
        public const val KEY_REQUESTLY: String = "KEY_REQUESTLY"
        public const val KEY_APPS_FLYER: String = "APPS_FLYER"
        public const val KEY_XANDR: String = "KEY_XANDR"
    }
}
