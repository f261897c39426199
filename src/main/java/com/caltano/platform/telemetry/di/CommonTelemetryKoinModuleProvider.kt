package com.caltano.platform.telemetry.di

import com.caltano.platform.app.external.AndroidAmplitudeExperimentNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseAnalyticsNativeSdk
import com.caltano.platform.framework.config.AmplitudeSdkConfig
import com.caltano.platform.framework.config.AppsFlyerConfig
import com.caltano.platform.framework.config.PostHogSdkConfig
import com.caltano.platform.framework.config.EmbraceSdkConfig
import com.caltano.platform.framework.config.NewRelicSdkConfig
import com.caltano.platform.telemetry.external.AmplitudeNativeSdk
import com.caltano.platform.telemetry.external.AppsFlyerNativeSdk
import com.caltano.platform.telemetry.external.PostHogNativeSdk
import com.caltano.platform.telemetry.external.EmbraceNativeSdk
import com.caltano.platform.telemetry.external.NewRelicNativeSdk

/**
 * The outside telemetry SDKs that the app start hands to the telemetry module: a factory (from the
 * SDK's configuration) or an instance for each; the module declares only those that are given.
 */
class CommonTelemetryKoinModuleProvider(
    val newRelicSdkFactory: ((NewRelicSdkConfig) -> NewRelicNativeSdk)?,
    val embraceSdkFactory: ((EmbraceSdkConfig) -> EmbraceNativeSdk)?,
    val amplitudeSdkFactory: ((AmplitudeSdkConfig) -> AmplitudeNativeSdk)?,
    val postHogSdkFactory: ((PostHogSdkConfig) -> PostHogNativeSdk)?,
    val androidFirebaseAnalyticsNativeSdk: AndroidFirebaseAnalyticsNativeSdk?,
    val appsFlyerSdkFactory: ((AppsFlyerConfig) -> AppsFlyerNativeSdk)?,
    val androidAmplitudeExperimentNativeSdk: AndroidAmplitudeExperimentNativeSdk?,
)
