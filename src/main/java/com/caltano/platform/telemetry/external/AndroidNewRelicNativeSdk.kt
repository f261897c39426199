/*
 * Forwards custom events and attributes to the New Relic Android agent and starts that agent with
 * the configured application token. Each entry point first checks config.isEnabled. When it is
 * false, the method only logs and returns, so the agent is never touched. startNewRelic turns off
 * a fixed set of agent features before it launches the agent.
 */
package com.caltano.platform.telemetry.external

import com.newrelic.agent.android.FeatureFlag
import com.newrelic.agent.android.NewRelic
import com.caltano.platform.framework.config.NewRelicSdkConfig
import com.caltano.platform.util.logger
import com.caltano.savemart.App

internal class AndroidNewRelicNativeSdk(
    private val applicationContext: App,
    private val config: NewRelicSdkConfig,
) : NewRelicNativeSdk {

    override fun recordCustomEvent(
        type: String,
        category: String,
        attributes: Map<String, Any?>,
    ) {
        // When disabled, the event is discarded after an info log rather than passed on.
        if (!config.isEnabled) {
            logger.i { "recordCustomEvent: New Relic is disabled." }
            return
        }
        NewRelic.recordCustomEvent(
            type,
            category,
            attributes,
        )
    }

    override fun setAttribute(attrName: String, attrValue: String) {
        if (!config.isEnabled) {
            logger.i { "setAttribute: New Relic is disabled." }
            return
        }
        NewRelic.setAttribute(attrName, attrValue)
    }

    override fun startNewRelic() {
        if (!config.isEnabled) {
            logger.w { "startNewRelic: New Relic is disabled." }
            return
        }
        // These features are switched off before start so they are already off when the agent
        // launches.
        NewRelic.disableFeature(FeatureFlag.CrashReporting)
        NewRelic.disableFeature(FeatureFlag.HttpResponseBodyCapture)
        NewRelic.disableFeature(FeatureFlag.InteractionTracing)
        NewRelic.disableFeature(FeatureFlag.DefaultInteractions)
        NewRelic.disableFeature(FeatureFlag.NetworkRequests)
        NewRelic.disableFeature(FeatureFlag.NetworkErrorRequests)
        NewRelic.disableFeature(FeatureFlag.HandledExceptions)
        NewRelic.disableFeature(FeatureFlag.InteractionTracing)
        NewRelic.disableFeature(FeatureFlag.DistributedTracing)
        NewRelic.disableFeature(FeatureFlag.NativeReporting)
        NewRelic.disableFeature(FeatureFlag.AppStartMetrics)
        // Starts the agent for the App instance, using config.key as the application token.
        NewRelic.withApplicationToken(config.key).start(applicationContext)
    }
}
