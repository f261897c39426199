/*
 * Wraps the PostHog Android client behind PostHogNativeSdk. start builds the client, with
 * lifecycle events and screen views recorded, but only when a config is present. capture, identify
 * and setUserId then forward to that client, and each property map is copied into PostHog
 * Properties first.
 */
package com.caltano.platform.app.external

import com.posthog.android.PostHog
import com.posthog.android.Properties
import com.caltano.platform.framework.config.PostHogSdkConfig
import com.caltano.platform.telemetry.external.PostHogNativeSdk
import com.caltano.savemart.App

internal class AndroidPostHogNativeSdk(private val applicationContext: App, private val config: PostHogSdkConfig?) : PostHogNativeSdk {

    /**
     * Only start assigns this, and only with a non-null config, so any other call made before that
     * or with a null config throws UninitializedPropertyAccessException.
     */
    private lateinit var postHog: PostHog

    override fun start() {
        // Start PostHog native sdk
        config?.let { postHogConfig ->
            postHog = PostHog.Builder(
                applicationContext,
                postHogConfig.key,
                postHogConfig.host,
            ).captureApplicationLifecycleEvents().recordScreenViews().build()
        }
    }

    override fun capture(eventName: String, properties: Map<String, Any?>) {
        postHog.capture(
            eventName,
            properties.toPostHogProperties(),
        )
    }

    override fun identify(properties: Map<String, Any?>) {
        postHog.identify(
            properties.toPostHogProperties(),
        )
    }

    override fun setUserId(userId: String) {
        // An empty id is skipped, so identify is only called with a non-empty user id.
        if (userId.isNotEmpty()) {
            postHog.identify(userId)
        }
    }

    /**
     * Copies every entry, null values included, into a new Properties object.
     */
    private fun Map<String, Any?>.toPostHogProperties(): Properties = Properties().apply {
        forEach { put(it.key, it.value) }
    }
}
