// Stand-in for the Amplitude Experiment Android SDK (com.amplitude.experiment), which no registry
// serves. The experiment server can't be had: the client starts and fetches at once and knows
// only the variants it holds, so every flag reads as unset. Only the members the app calls are here.
package com.amplitude.experiment

import android.app.Application
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class Variant(val value: String? = null)

class ExperimentConfig private constructor(val instanceName: String, val serverUrl: String) {
    class Builder {
        private var instanceName = "\$default_instance"
        private var serverUrl = ""

        fun instanceName(name: String) = apply { instanceName = name }
        fun serverUrl(url: String) = apply { serverUrl = url }
        fun build() = ExperimentConfig(instanceName, serverUrl)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

interface ExperimentClient {
    fun start(): Future<ExperimentClient>
    fun fetch(): Future<ExperimentClient>
    fun variant(key: String): Variant
}

class DefaultExperimentClient(val apiKey: String, val config: ExperimentConfig) : ExperimentClient {
    private val variants = HashMap<String, Variant>()

    override fun start(): Future<ExperimentClient> = CompletableFuture.completedFuture(this)
    override fun fetch(): Future<ExperimentClient> = CompletableFuture.completedFuture(this)
    override fun variant(key: String): Variant = variants[key] ?: Variant()
}

object Experiment {
    private val clients = HashMap<String, DefaultExperimentClient>()

    /** One client for each instance name, as the real SDK keeps. */
    @JvmStatic
    fun initializeWithAmplitudeAnalytics(application: Application, apiKey: String, config: ExperimentConfig): ExperimentClient =
        clients.getOrPut(config.instanceName) { DefaultExperimentClient(apiKey, config) }
}
