/*
 * Resolves the environment switcher settings by checking, for each key, the local override map
 * first, then the remote config source, then the supplied default configuration, with built-in
 * fallbacks when the default leaves a value null. The getter rebuilds the result on every read, so
 * a change to overrides shows up on the next access. mutableConfigs lists each key with its type
 * and current effective value, and configurationJson turns those values into a JSON object.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.util.Quadruple
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.reflect.KClass

class InternalConfigurationProviderImpl(
    private val remoteConfigSource: RemoteConfigSource,
    private val defaultConfig: InternalConfiguration
) {
    // Locally set values that take precedence over the remote config
    internal val overrides = mutableMapOf<String, Any?>()


    val environmentSwitcherConfiguration: EnvironmentSwitcherConfiguration
        get() {
            val default = defaultConfig.environmentSwitcherConfiguration

            // An override of the wrong type fails the safe cast and is ignored, so resolution
            // falls through to the remote value.
            val enabledOverride = overrides["environment_switcher_enabled"] as? Boolean
            val enabled = enabledOverride ?: remoteConfigSource
                .getBooleanOrNull("environment_switcher_enabled")
                ?: default.enabled

            val availableEnvironmentsOverride =
                overrides["environment_switcher_available_environments"] as? List<String>
            val availableEnvironments = availableEnvironmentsOverride ?: remoteConfigSource
                .getStringOrNull("environment_switcher_available_environments")
                ?.let {
                    // The remote value is expected as a JSON array of strings; malformed text is
                    // treated as absent, so the default list is used instead.
                    try {
                        Json.decodeFromString(ListSerializer(String.serializer()), it)
                    } catch(e: Exception) {
                        null
                    }
                }
                ?: default.availableEnvironments
                ?: ServiceEnvironment.entries.map { it.name }

            val defaultEnvironmentOverride =
                overrides["environment_switcher_default_environment"] as? String
            val defaultEnvironment = defaultEnvironmentOverride ?: remoteConfigSource
                .getStringOrNull("environment_switcher_default_environment")
                ?: default.defaultEnvironment
                ?: "PROD"


            return EnvironmentSwitcherConfiguration(
                enabled = enabled,
                availableEnvironments = availableEnvironments,
                defaultEnvironment = defaultEnvironment
            )
        }


    /**
     * Each entry pairs a key with its value class, its effective value and, for lists, the element
     * class; each third value re-runs the getter's full resolution.
     */
    fun mutableConfigs(): List<Quadruple<String, KClass<out Any>, Any?, KClass<out Any>?>> = listOf(
            Quadruple(
                first = "environment_switcher_enabled",
                second = Boolean::class,
                third = environmentSwitcherConfiguration.enabled,
                fourth = null,

            ),
            Quadruple(
                first = "environment_switcher_available_environments",
                second = List::class,
                third = environmentSwitcherConfiguration.availableEnvironments,
                fourth = String::class,
            ),
            Quadruple(
                first = "environment_switcher_default_environment",
                second = String::class,
                third = environmentSwitcherConfiguration.defaultEnvironment,
                fourth = null,
            ),
        )

    /** The effective values of the settings above, as a JSON object. */
    val configurationJson: String
        get() = JsonObject(
            mutableConfigs().associate {
                // Booleans stay JSON booleans, lists become arrays of strings, and anything else
                // is written as a string, with null becoming JSON null.
                it.first to when (val value = it.third) {
                    is List<*> -> JsonArray(value.map { element -> JsonPrimitive(element?.toString()) })
                    is Boolean -> JsonPrimitive(value)
                    else -> JsonPrimitive(value?.toString())
                }
            },
        ).toString()
}
