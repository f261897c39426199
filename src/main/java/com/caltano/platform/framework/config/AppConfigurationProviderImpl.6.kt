/*
 * Assembles typed configuration sections on demand from an AppConfiguration, an in-memory override
 * map and a RemoteConfigSource. Each getter reads its section of the held AppConfiguration and,
 * for the settings it treats as tunable, checks the override map first, then the remote source.
 * Any field still null falls back to a default-constructed instance of the section type. Nothing
 * is cached, so every property read repeats all lookups. List settings come from the remote source
 * as JSON strings, and a failed decode counts as absent; fetchAppConfigurationValues separately
 * turns the feature-flag JSON into a map of booleans.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Builds each configuration from local override values first, then the remote config source,
// falling back to the app configuration.
public class AppConfigurationProviderImpl(
    private val remoteConfigSource: RemoteConfigSource,
    initialConfiguration: AppConfiguration? = null,
) : AppConfigurationProvider {
    /**
     * Filled only by fetchAppConfigurationValues, which rebuilds it from scratch on each call.
     */
    private val featureFlagsMap = mutableMapOf<String, Boolean>()
    /**
     * When no configuration is passed in, an EmptyAppConfiguration is used, so the getters can
     * read sections without a null check on the whole configuration.
     */
    private var appConfiguration: AppConfiguration = initialConfiguration ?: EmptyAppConfiguration()
    /**
     * Keyed by the same strings as the remote source. Values are untyped, so each getter tests the
     * type with `as?` or `is`, and a value of the wrong type is skipped just like a missing one.
     */
    private val overrideValues = mutableMapOf<String, Any?>()

    override val packageConfiguration: PackageConfiguration
        get() {
            // Only appName, appId and versionString fall back to defaults; the other three fields
            // are passed through unchanged, and no override or remote lookup applies to this
            // section.
            val config = appConfiguration.packageConfiguration
            return PackageConfiguration(
                appName = config.appName ?: PackageConfiguration().appName,
                appId = config.appId ?: PackageConfiguration().appId,
                versionString = config.versionString ?: PackageConfiguration().versionString,
                versionCode = config.versionCode,
                isInternalBuild = config.isInternalBuild,
                appStoreId = config.appStoreId,
            )
        }

    override val platformConfiguration: PlatformConfiguration
        get() {
            // Uses only the app configuration plus defaults; no override or remote key exists for
            // this section.
            val config = appConfiguration.platformConfiguration
            return PlatformConfiguration(
                platform = config.platform ?: PlatformConfiguration().platform,
                osVersion = config.osVersion ?: PlatformConfiguration().osVersion,
            )
        }

    override val scanConfiguration: ScanConfiguration
        get() {
            val config = appConfiguration.scanConfiguration
            val overrideValue = overrideValues["scan_enabled"]
            // A non-Boolean override, such as the string "true", is treated as absent here.
            val scanEnabled = if (overrideValue is Boolean) overrideValue else null
            // The elvis chain skips only nulls, so a remote `false` still beats an app-configured
            // `true`.
            return ScanConfiguration(
                scanEnabled = scanEnabled ?: remoteConfigSource.getBooleanOrNull("scan_enabled")
                    ?: config.scanEnabled,
                maxReceiptCaptures = (
                    overrideValues["scan_max_receipt_captures"] as? MaxScanNumber? ?: remoteConfigSource.getStringOrNull(
                        "scan_max_receipt_captures",
                    )
                        ?.let { captures ->
                            MaxScanNumber.entries.find { it.name == captures }
                        }
                    ) ?: config.maxReceiptCaptures
                    ?: ScanConfiguration().maxReceiptCaptures,
            )
        }

    override val orderConfiguration: OrderConfiguration
        get() {
            // Every field here comes from the app configuration or the OrderConfiguration default;
            // overrides and remote values are not consulted.
            val config = appConfiguration.orderConfiguration
            return OrderConfiguration(
                cardListId = config.cardListId ?: OrderConfiguration().cardListId,
                imageHost = config.imageHost ?: OrderConfiguration().imageHost,
                imagePath = config.imagePath ?: OrderConfiguration().imagePath,
                pickUpConfiguration = config.pickUpConfiguration ?: OrderConfiguration().pickUpConfiguration,
                deliveryConfiguration = config.deliveryConfiguration ?: OrderConfiguration().deliveryConfiguration,
                groceryDeliveryConfiguration = config.groceryDeliveryConfiguration
                    ?: OrderConfiguration().groceryDeliveryConfiguration,
            )
        }

    override val navigationConfiguration: NavigationConfiguration
        get() {
            val config = appConfiguration.navigationConfiguration
            val overrideValue = overrideValues["navigation_bottom_tab_navigation_contexts"]
            // Generic element types are erased at runtime, so the `is` test can only confirm that
            // the override is a List.
            val bottomTabNavigationContexts = if (overrideValue is List<*>) {
                overrideValue as List<String>
            } else {
                null
            }
            return NavigationConfiguration(
                bottomTabNavigationContexts = bottomTabNavigationContexts
                    ?: remoteConfigSource.getStringOrNull("navigation_bottom_tab_navigation_contexts")?.let {
                        try {
                            Json.decodeFromString<List<String>>(it)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    ?: config.bottomTabNavigationContexts
                    ?: NavigationConfiguration().bottomTabNavigationContexts,
            )
        }

    override val dealsConfiguration: DealsConfiguration
        get() {
            val config = appConfiguration.dealsConfiguration

            // Each deals flag is resolved independently, so one flag can come from an override
            // while another comes from the app configuration. With no default fallback, a flag can
            // stay null if all three sources are null.
            val deals = overrideValues["deals_tab_deals_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("deals_tab_deals_enabled")
                ?: config.dealsTabDealsEnabled

            val personalisedOffers =
                overrideValues["deals_tab_personalised_offers_enabled"] as? Boolean
                    ?: remoteConfigSource.getBooleanOrNull("deals_tab_personalised_offers_enabled")
                    ?: config.dealsTabPersonalisedOffersEnabled

            val stamps = overrideValues["deals_tab_stamps_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("deals_tab_stamps_enabled")
                ?: config.dealsTabStampsEnabled

            val recentlyViewed = overrideValues["deals_tab_recently_viewed_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("deals_tab_recently_viewed_enabled")
                ?: config.dealsTabRecentlyViewedEnabled

            return DealsConfiguration(
                dealsTabDealsEnabled = deals,
                dealsTabPersonalisedOffersEnabled = personalisedOffers,
                dealsTabStampsEnabled = stamps,
                dealsTabRecentlyViewedEnabled = recentlyViewed,
            )
        }

    override val storeConfiguration: StoreConfiguration
        get() {
            val config = appConfiguration.storeConfiguration

            // A remote `false` is non-null, so it overrides an app-configured `true` for this
            // flag.
            val storeFeatureDisabled = overrideValues["store_feature_disabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("store_feature_disabled")
                ?: config.storeFeatureDisabled

            return StoreConfiguration(storeFeatureDisabled = storeFeatureDisabled)
        }

    override val tordaTecConfiguration: TordaTecConfiguration
        get() {
            val config = appConfiguration.tordaTecConfiguration

            val oneLinkFormatEnabled = overrideValues["onelink_format_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("onelink_format_enabled")
                ?: config.oneLinkFormatEnabled

            // The `as?` cast checks only that the override is a List, because the element type is
            // erased.
            val hosts = overrideValues["routing_link_hosts"] as? List<String>
                ?: remoteConfigSource.getStringOrNull("routing_link_hosts")?.let {
                    try {
                        Json.decodeFromString<List<String>>(it)
                    } catch (e: Exception) {
                        null
                    }
                }
                ?: config.hosts

            val deeplinkSchemes = overrideValues["routing_link_deeplink_schemes"] as? List<String>
                ?: remoteConfigSource.getStringOrNull("routing_link_deeplink_schemes")?.let {
                    try {
                        Json.decodeFromString<List<String>>(it)
                    } catch (e: Exception) {
                        null
                    }
                }
                ?: config.deeplinkSchemes

            // Override, then remote, then app configuration, with no further default.
            val logEvents = overrideValues["routing_link_log_events"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("routing_link_log_events")
                ?: config.logEvents

            // Receives the unmerged app-configuration section, because the AppsFlyer values are
            // resolved by their own override and remote keys.
            val appsFlyerTordaTecConfiguration = getAppsFlyerConfiguration(config)

            // The resolved values, including possible nulls, are handed to the builder; what
            // build() does with nulls is up to TordaTecConfigurationBuilder.
            return TordaTecConfigurationBuilder().apply {
                this.oneLinkFormatEnabled = oneLinkFormatEnabled
                this.hosts = hosts
                this.deeplinkSchemes = deeplinkSchemes
                this.logEvents = logEvents
                this.appsFlyerTordaTecConfiguration = appsFlyerTordaTecConfiguration
            }.build()
        }

    /**
     * Resolves the two AppsFlyer strings in the same override-remote-config order as the other
     * getters, then fills any remaining nulls from defaults.
     */
    private fun getAppsFlyerConfiguration(config: TordaTecConfiguration): AppsFlyerTordaTecConfiguration {
        val appsFlyerConfig = config.appsFlyerTordaTecConfiguration

        val appsFlyerBaseUrl = overrideValues["appsflyer_subdomain"] as? String
            ?: remoteConfigSource.getStringOrNull("appsflyer_subdomain")
            ?: appsFlyerConfig.appsFlyerBaseUrl

        val appsFlyerTemplateId = overrideValues["appsflyer_template_id"] as? String
            ?: remoteConfigSource.getStringOrNull("appsflyer_template_id")
            ?: appsFlyerConfig.appsFlyerTemplateId

        // If the override, remote and app configuration are all null, the values of a
        // default-constructed AppsFlyerTordaTecConfiguration are used.
        return AppsFlyerTordaTecConfiguration(
            appsFlyerBaseUrl = appsFlyerBaseUrl ?: AppsFlyerTordaTecConfiguration().appsFlyerBaseUrl,
            appsFlyerTemplateId = appsFlyerTemplateId ?: AppsFlyerTordaTecConfiguration().appsFlyerTemplateId,
        )
    }

    override val dalreRoMenuConfiguration: DalreRoMenuConfiguration
        get() {
            val config = appConfiguration.dalreRoMenuConfiguration
            // A non-null override list wins outright, and the remote source is not queried at all
            // in that case.
            val dalreRoFromOverride = overrideValues["nav_tiles_menu_nav_tiles"] as? List<NavTileType>
            val dalreRoFromConfig = (
                if (dalreRoFromOverride == null) {
                    val dalreRoJsonList = remoteConfigSource.getStringOrNull("nav_tiles_menu_nav_tiles")
                    // The try covers only the decode. A missing remote string short-circuits to
                    // null through `let` without throwing.
                    try {
                        dalreRoJsonList?.let {
                            // NavTileType must be deserializable from the remote JSON. Any unknown
                            // or malformed entry makes the whole list count as absent, not just
                            // that element.
                            Json.decodeFromString<List<NavTileType>>(it)
                        }
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    dalreRoFromOverride
                }
                ) ?: config.dalreRo
            return DalreRoMenuConfiguration(
                dalreRo = dalreRoFromConfig ?: DalreRoMenuConfiguration().dalreRo,
            )
        }

    override val productsConfiguration: ProductsConfiguration
        get() {
            val config = appConfiguration.productsConfiguration

            val productPricingEnabled = overrideValues["products_product_pricing_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("products_product_pricing_enabled")
                ?: config.productPricingEnabled

            val qualifyingCouponsEnabled = overrideValues["qualifying_coupons_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("qualifying_coupons_enabled")
                ?: config.qualifyingCouponsEnabled

            val qualifyingRebatesEnabled = overrideValues["qualifying_rebates_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("qualifying_rebates_enabled")
                ?: config.qualifyingRebatesEnabled

            val productEligibilitiesEnabled = overrideValues["product_eligibilities_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("product_eligibilities_enabled")
                ?: config.productEligibilitiesEnabled

            val productCategoryMenuNodeId = overrideValues["product_category_menu_node_id"] as? String
                ?: remoteConfigSource.getStringOrNull("product_category_menu_node_id")
                ?: config.productCategoryMenuNodeId

            // The override must already be an Int; a numeric string is ignored.
            val productCategoryPreviewSize = overrideValues["product_category_preview_size"] as? Int
                ?: remoteConfigSource.getIntOrNull("product_category_preview_size")
                ?: config.productCategoryPreviewSize

            // The four flag-icon settings fall back to this nested section field by field, so they
            // can mix sources.
            val productFlagIconConfig = config.flagIconConfiguration

            val productSaleFlagIconEnabled = overrideValues["product_sale_flag_icon_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("product_sale_flag_icon_enabled")
                ?: productFlagIconConfig.productSaleFlagIconEnabled

            val productLoyaltyFlagIconEnabled = overrideValues["product_loyalty_flag_icon_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("product_loyalty_flag_icon_enabled")
                ?: productFlagIconConfig.productLoyaltyFlagIconEnabled

            val productCurrencyFlagIconEnabled = overrideValues["product_currency_flag_icon_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("product_currency_flag_icon_enabled")
                ?: productFlagIconConfig.productCurrencyFlagIconEnabled

            val productAttributeFlagIconEnabled = overrideValues["product_attribute_flag_icon_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("product_attribute_flag_icon_enabled")
                ?: productFlagIconConfig.productAttributeFlagIconEnabled

            // The flag-icon section is rebuilt from the merged values instead of reusing the app
            // configuration's object, so overrides and remote values take effect.
            val flagIconConfiguration = FlagIconConfigurationBuilder().apply {
                this.productSaleFlagIconEnabled = productSaleFlagIconEnabled
                this.productLoyaltyFlagIconEnabled = productLoyaltyFlagIconEnabled
                this.productCurrencyFlagIconEnabled = productCurrencyFlagIconEnabled
                this.productAttributeFlagIconEnabled = productAttributeFlagIconEnabled
            }.build()

            val productSearchCategoryBatchingEnabled =
                overrideValues["product_search_category_batched"] as? Boolean
                    ?: remoteConfigSource.getBooleanOrNull("product_search_category_batched")
                    ?: config.productSearchCategoryBatchingEnabled

            val interactiveContentEnabled = overrideValues["interactive_content_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("interactive_content_enabled")
                ?: config.interactiveContentEnabled

            val productFilteringEnabled = overrideValues["product_filtering_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("product_filtering_enabled")
                ?: config.productFilteringEnabled

            val productPriceHighlightedEnabled = overrideValues["product_price_highlighted_enabled"] as? Boolean
                ?: remoteConfigSource.getBooleanOrNull("product_price_highlighted_enabled")
                ?: config.productPriceHighlightedEnabled

            // Nulls can reach the builder for any field whose three sources were all null; what
            // build() does with them is up to ProductsConfigurationBuilder.
            return ProductsConfigurationBuilder().apply {
                this.productPricingEnabled = productPricingEnabled
                this.qualifyingCouponsEnabled = qualifyingCouponsEnabled
                this.qualifyingRebatesEnabled = qualifyingRebatesEnabled
                this.productEligibilitiesEnabled = productEligibilitiesEnabled
                this.productCategoryMenuNodeId = productCategoryMenuNodeId
                this.productCategoryPreviewSize = productCategoryPreviewSize
                this.flagIconConfiguration = flagIconConfiguration
                this.productSearchCategoryBatchingEnabled = productSearchCategoryBatchingEnabled
                this.interactiveContentEnabled = interactiveContentEnabled
                this.productFilteringEnabled = productFilteringEnabled
                this.productPriceHighlightedEnabled = productPriceHighlightedEnabled
            }.build()
        }

    override fun fetchAppConfigurationValues() {
        // Clearing first means flags removed from the JSON do not survive a repeated fetch. A null
        // or empty string leaves the map empty.
        featureFlagsMap.clear()
        val featureFlagsJson = appConfiguration.internalFeatureFlagsConfiguration.featureFlags
        if (!featureFlagsJson.isNullOrEmpty()) {
            // Throws if the text is not valid JSON or its root is not an object. The map is not
            // restored on failure.
            val flagsMap: JsonObject = Json.parseToJsonElement(featureFlagsJson).jsonObject
            // Each value must be a JSON boolean literal. For example, `{"a": true, "b": false}`
            // yields two entries, while a string or nested value throws, leaving only the entries
            // added before it.
            flagsMap.forEach { (key: String, value: JsonElement) ->
                featureFlagsMap[key] = value.jsonPrimitive.boolean
            }
        }
    }

}
