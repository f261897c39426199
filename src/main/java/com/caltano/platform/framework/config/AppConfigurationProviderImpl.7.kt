/*
 * Turns the stored AppConfiguration into the configuration objects that callers read for SDKs,
 * search, service environment, shopping list, store locator, taxonomy, telemetry and tenant. Each
 * getter rebuilds its result from the current appConfiguration on every read, so nothing is cached
 * between reads. Overridable values are found by string key in a three-step elvis chain, and a
 * null from one source passes on to the next. Service environment and tenant values skip overrides
 * and remote config and fall back only to a default-constructed instance.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.json.Json

// Builds the SDK, search, service environment, shopping list, store locator, taxonomy,
// telemetry and tenant configurations from the app configuration. Local override values
// come first, then remote config values, then the app configuration's own values.
@Suppress("TooManyFunctions")
internal class AppConfigurationProviderImpl(
    private val remoteConfigSource: RemoteConfigSource,
    defaultConfig: AppConfiguration,
) : AppConfigurationProvider {
    /**
     * Starts as the given configuration, which every getter below reads.
     */
    private var appConfiguration: AppConfiguration = defaultConfig

    /**
     * Looked up with the same string keys that are passed to remoteConfigSource, so an entry found
     * here shadows the remote value for that key.
     */
    private val overrideValues = mutableMapOf<String, Any?>()

    /**
     * Of all the SDK settings, only the New Relic, Amplitude, Embrace and Didomi enabled flags can
     * be overridden. The other SDK configs are copied from the app configuration unchanged.
     */
    override val sdkConfiguration: SdkConfiguration
        get() {
            val appSdkConfig = appConfiguration.sdkConfiguration
            // Stays null when the app has no New Relic config. If override new_relic_enabled is
            // false and the remote and app values are true, the result is disabled.
            val newRelicConfig: NewRelicSdkConfig? =
                appSdkConfig.newRelicConfig?.let {
                    val key = it.key
                    // The enabled flag is resolved before the key check, so overrides and remote
                    // config are still read even when the missing key later makes the result null.
                    val enabled =
                        overrideValues.getBoolean("new_relic_enabled")
                            ?: remoteConfigSource.getBooleanOrNull("new_relic_enabled")
                            ?: it.isEnabled
                    // Without a key there is no New Relic config
                    key?.let { newRelicKey ->
                        NewRelicSdkConfig(
                            key = newRelicKey,
                            isEnabled = enabled,
                        )
                    }
                }

            return SdkConfigurationBuilder().apply {
                this.newRelicConfig = newRelicConfig

                // Unlike the nullable SDK configs, Amplitude is always built, and its key is
                // copied as is.
                amplitudeConfig =
                    AmplitudeSdkConfig(
                        key = appSdkConfig.amplitudeConfig.key,
                        enabled =
                            overrideValues.getBoolean("amplitude_enabled")
                                ?: remoteConfigSource.getBooleanOrNull("amplitude_enabled")
                                ?: appSdkConfig.amplitudeConfig.enabled,
                    )

                // These configs are passed through by reference without any override key.
                oneSignalConfig = appSdkConfig.oneSignalConfig

                embraceConfig =
                    appSdkConfig.embraceConfig?.let {
                        val appId = it.appId
                        val enabled =
                            overrideValues.getBoolean("embrace_enabled")
                                ?: remoteConfigSource.getBooleanOrNull("embrace_enabled")
                                ?: it.isEnabled
                        // Without an app id there is no Embrace config
                        appId?.let { embraceAppId ->
                            EmbraceSdkConfig(
                                appId = embraceAppId,
                                isEnabled = enabled,
                            )
                        }
                    }
                postHogConfig = appSdkConfig.postHogConfig
                bloomreachConfig = appSdkConfig.bloomreachConfig
                airshipConfig = appSdkConfig.airshipConfig
                googlePlacesSdkConfig = appSdkConfig.googlePlacesSdkConfig
                requestlyConfig = appSdkConfig.requestlyConfig
                appsFlyerConfig = appSdkConfig.appsFlyerConfig

                // Rebuilt field by field from the app's Xandr config. None of its flags has an
                // override or remote key.
                xandrSdkConfig =
                    XandrSdkConfig(
                        key = appSdkConfig.xandrSdkConfig.key,
                        preCacheContent = appSdkConfig.xandrSdkConfig.preCacheContent,
                        preCacheMraidSupports =
                            appSdkConfig.xandrSdkConfig.preCacheMraidSupports,
                        showVideoClickThroughControl =
                            appSdkConfig.xandrSdkConfig.showVideoClickThroughControl,
                        showVideoTopBar =
                            appSdkConfig.xandrSdkConfig.showVideoTopBar,
                        showVideoAdText =
                            appSdkConfig.xandrSdkConfig.showVideoAdText,
                        showVideoVolumeControl =
                            appSdkConfig.xandrSdkConfig.showVideoVolumeControl,
                        showVideoSkipButton =
                            appSdkConfig.xandrSdkConfig.showVideoSkipButton,
                        showVideoFullScreenButton =
                            appSdkConfig.xandrSdkConfig.showVideoFullScreenButton,
                    )

                // The noticeId is copied even when it is null, and only a missing apiKey drops the
                // whole Didomi config.
                didomiSdkConfig =
                    appSdkConfig.didomiSdkConfig?.let {
                        val apiKey = it.apiKey
                        val noticeId = it.noticeId
                        val enabled =
                            overrideValues.getBoolean("didomi_isEnabled")
                                ?: remoteConfigSource.getBooleanOrNull("didomi_isEnabled")
                                ?: it.isEnabled
                        // Without an API key there is no Didomi config
                        apiKey?.let { didomiApiKey ->
                            DidomiSdkConfig(
                                apiKey = didomiApiKey,
                                noticeId = noticeId,
                                isEnabled = enabled,
                            )
                        }
                    }
            }.build()
        }

    /**
     * The override value is cast to a generic List, and the element type cannot be checked at run
     * time, which is what this suppression covers.
     */
    @Suppress("UNCHECKED_CAST")
    override val searchConfiguration: SearchConfiguration
        get() {
            val config = appConfiguration.searchConfiguration
            // An override must already be a List object, while a remote value is a JSON string. If
            // all three sources give null, the default at the return below is used.
            val supportSearchTypes =
                (overrideValues["search_supported_search_types"] as? List<SupportedSearchType>)
                    ?: remoteConfigSource.getStringOrNull("search_supported_search_types")?.let {
                        // A remote value that is not a valid JSON list is ignored
                        try {
                            // A remote "[]" decodes to an empty list, which is non-null, so it
                            // wins over the app's list. Malformed JSON throws, is caught, and
                            // falls through to config.supportSearchTypes.
                            Json.decodeFromString<List<SupportedSearchType>>(it)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    ?: config.supportSearchTypes
            // A fresh SearchConfiguration() supplies the list only when the app configuration's
            // list is also null.
            return SearchConfiguration(
                supportSearchTypes = supportSearchTypes ?: SearchConfiguration().supportSearchTypes,
                availableAtYourStoreFilterIsEnabled =
                    overrideValues.getBoolean("search_available_at_store_filter_enabled")
                        ?: remoteConfigSource.getBooleanOrNull("search_available_at_store_filter_enabled")
                        ?: config.availableAtYourStoreFilterIsEnabled,
                nextGenSearchEnabled =
                    overrideValues.getBoolean("ff_next_gen_search_enabled")
                        ?: remoteConfigSource.getBooleanOrNull("ff_next_gen_search_enabled")
                        ?: config.nextGenSearchEnabled,
            )
        }

    /**
     * A new default ServiceEnvironmentConfiguration is built for each null field, so every field
     * falls back on its own.
     */
    override val serviceEnvironmentConfiguration: ServiceEnvironmentConfiguration
        get() {
            appConfiguration.serviceEnvironmentConfiguration.let {
                return ServiceEnvironmentConfiguration(
                    baseUrl = it.baseUrl ?: ServiceEnvironmentConfiguration().baseUrl,
                    adsBaseUrl = it.adsBaseUrl ?: ServiceEnvironmentConfiguration().adsBaseUrl,
                    analyticsBaseUrl = it.analyticsBaseUrl ?: ServiceEnvironmentConfiguration().analyticsBaseUrl,
                    type = it.type ?: ServiceEnvironmentConfiguration().type,
                    staticContentBaseUrl = it.staticContentBaseUrl ?: ServiceEnvironmentConfiguration().staticContentBaseUrl,
                )
            }
        }

    /**
     * Each flag is resolved separately, so an override can set one flag while the remote or app
     * value still supplies another.
     */
    override val shoppingListConfiguration: ShoppingListConfiguration
        get() {
            val config = appConfiguration.shoppingListConfiguration
            val shoppingListEnabled =
                overrideValues.getBoolean("shopping_list_enabled")
                    ?: remoteConfigSource.getBooleanOrNull("shopping_list_enabled")
                    ?: config.isShoppingListEnabled

            val reorderEnabled =
                overrideValues.getBoolean("is_reorder_enabled")
                    ?: remoteConfigSource.getBooleanOrNull("is_reorder_enabled")
                    ?: config.isReorderEnabled

            return ShoppingListConfigurationBuilder().apply {
                this.shoppingListEnabled = shoppingListEnabled
                this.reorderEnabled = reorderEnabled
                // Note the ff_ prefix on this key, which the neighbouring shopping list keys do
                // not have.
                this.quantityStepperEnabled =
                    overrideValues.getBoolean("ff_shopping_list_quantity_stepper_enabled")
                        ?: remoteConfigSource.getBooleanOrNull("ff_shopping_list_quantity_stepper_enabled")
                        ?: config.isQuantityStepperEnabled
                this.shoppingListCircularOfferEnabled =
                    overrideValues.getBoolean("shopping_list_circular_offer_enabled")
                        ?: remoteConfigSource.getBooleanOrNull("shopping_list_circular_offer_enabled")
                        ?: config.isShoppingListCircularOfferEnabled
            }.build()
        }

    override val storeLocatorConfiguration: StoreLocatorConfiguration
        get() {
            // Inside apply the builder is the innermost receiver and has properties with the same
            // names, so this@with is needed to read the app's store locator values instead of the
            // builder's own.
            with(appConfiguration.storeLocatorConfiguration) {
                return StoreLocatorConfigurationBuilder().apply {
                    showStoreNameInSearchResults = overrideValues.getBoolean("show_store_name_in_search_results")
                        ?: remoteConfigSource.getBooleanOrNull("show_store_name_in_search_results")
                        ?: this@with.showStoreNameInSearchResults
                    // Builder names differ from their keys and sources: zoomLevel is read from
                    // default_zoom and defaultZoom, and latitude and longitude come from the
                    // default_map_initial keys.
                    zoomLevel = overrideValues.getInt("default_zoom")
                        ?: remoteConfigSource.getIntOrNull("default_zoom")
                        ?: this@with.defaultZoom
                    latitude = overrideValues.getDouble("default_map_initial_latitude")
                        ?: remoteConfigSource.getDoubleOrNull("default_map_initial_latitude")
                        ?: this@with.defaultMapInitLatitude
                    longitude = overrideValues.getDouble("default_map_initial_longitude")
                        ?: remoteConfigSource.getDoubleOrNull("default_map_initial_longitude")
                        ?: this@with.defaultMapInitialLongitude
                    // Cannot be overridden locally or remotely and always follows the app
                    // configuration.
                    requiredBeforeSignIn = this@with.requiredBeforeSignIn
                    storeAutoCompleteEnabled = overrideValues.getBoolean("store_auto_complete_enabled")
                        ?: remoteConfigSource.getBooleanOrNull("store_auto_complete_enabled")
                        ?: this@with.storeAutoCompleteEnabled
                    // Read through the Int getters, so a value stored under this key as another
                    // type is not picked up by the typed lookup.
                    storeAutoCompleteMinimumCharacter = overrideValues.getInt("store_auto_complete_minimum_character")
                        ?: remoteConfigSource.getIntOrNull("store_auto_complete_minimum_character")
                        ?: this@with.storeAutoCompleteMinimumCharacter
                }.build()
            }
        }

    override val taxonomyConfiguration: TaxonomyConfiguration
        get() {
            with(appConfiguration.taxonomyConfiguration) {
                // Has a four-step chain: override, remote, the app's taxonomyId, and then a
                // default instance's taxonomyId if all of those are null.
                return TaxonomyConfiguration(
                    taxonomyId =
                        overrideValues.getString("taxonomy_id")
                            ?: remoteConfigSource.getStringOrNull("taxonomy_id")
                            ?: this@with.taxonomyId
                            ?: TaxonomyConfiguration().taxonomyId,
                    taxonomyNodeId = this@with.taxonomyNodeId,
                )
            }
        }

    override val telemetryConfiguration: TelemetryConfiguration
        get() {
            with(appConfiguration.telemetryConfiguration) {
                // The batch size uses the Int getters while the timeout uses the Long getters, so
                // each key has to be stored with the matching numeric type.
                return TelemetryConfiguration(
                    swiftlyTelemetryEnabled =
                        overrideValues.getBoolean("swiftly_telemetry_enabled")
                            ?: remoteConfigSource.getBooleanOrNull("swiftly_telemetry_enabled")
                            ?: this@with.swiftlyTelemetryEnabled,
                    requiresInternalFeatureFlagCheck = this@with.requiresInternalFeatureFlagCheck,
                    batchSize =
                        overrideValues.getInt("batch_size")
                            ?: remoteConfigSource.getIntOrNull("batch_size")
                            ?: this@with.batchSize,
                    timeoutInMs =
                        overrideValues.getLong("timeout_in_ms")
                            ?: remoteConfigSource.getLongOrNull("timeout_in_ms")
                            ?: this@with.timeoutInMs,
                )
            }
        }

    override val tenantConfiguration: TenantConfiguration
        get() {
            // No other receiver is in scope here, so the bare names resolve to the app's tenant
            // configuration. Each null field takes the value from a fresh default
            // TenantConfiguration.
            with(appConfiguration.tenantConfiguration) {
                return TenantConfiguration(
                    siteId = siteId ?: TenantConfiguration().siteId,
                    bannerId = bannerId ?: TenantConfiguration().bannerId,
                    serviceEnvironment = serviceEnvironment ?: TenantConfiguration().serviceEnvironment,
                )
            }
        }
}
