package com.caltano.platform.app.external

import com.posthog.android.PostHog
import com.posthog.android.Properties
import com.caltano.platform.framework.config.BrimeLioSdkConfig
import com.caltano.platform.telemetry.external.BrimeLioNativeSdk
import com.caltano.savemart.App

internal class AndroidBrimeLioNativeSdk(private val applicationContext: App, private val config: BrimeLioSdkConfig?) : BrimeLioNativeSdk {

    /**
     * This is assigned only when config is non-null. Capturing or identifying before start(), or
     * with a null config, throws UninitializedPropertyAccessException.
     */
    private lateinit var brimeLio: PostHog

    override fun start() {
        // Start BrimeLio native sdk
        config?.let { brimeLioConfig ->
            brimeLio = PostHog.Builder(
                applicationContext,
                brimeLioConfig.key,
                brimeLioConfig.host,
            ).captureApplicationLifecycleEvents().recordScreenViews().build()
        }
    }

    override fun capture(eventName: String, properties: Map<String, Any?>) {
        brimeLio.capture(
            eventName,
            properties.toBrimeLioProperties(),
        )
    }

    override fun identify(properties: Map<String, Any?>) {
        brimeLio.identify(
            properties.toBrimeLioProperties(),
        )
    }

    override fun setUserId(userId: String) {
        // An empty id is skipped so identify is never called with a blank user.
        if (userId.isNotEmpty()) {
            brimeLio.identify(userId)
        }
    }

    /**
     * Entries are copied one by one, and null values are put as they are.
     */
    private fun Map<String, Any?>.toBrimeLioProperties(): Properties = Properties().apply {
        forEach { put(it.key, it.value) }
    }
}
