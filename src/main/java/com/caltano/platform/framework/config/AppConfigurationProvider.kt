/*
 * Read side of the app configuration: implementers expose 31 configuration sections as read-only
 * properties, plus platform and serviceEnvironment getters derived from two of them.
 * fetchAppConfigurationValues returns nothing, so callers get no value back from it directly.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.util.Quadruple
import kotlin.reflect.KClass

/**
 * The app's configuration, section by section, as the app reads it at run time.
 */
public interface AppConfigurationProvider {
    public val accountSettingsConfiguration: AccountSettingsConfiguration
    public val framework: FrameworkConfiguration
    public val adsConfiguration: AdsConfiguration
    public val appRatingConfiguration: AppRatingConfiguration
    public val appTuningConfiguration: AppTuningConfiguration
    public val authenticationConfiguration: AuthenticationConfiguration
    public val deeplinkConfiguration: DeeplinkConfiguration
    public val designStyleConfiguration: DesignStyleConfiguration
    public val ecommConfiguration: EcommConfiguration
    public val prireTixConfiguration: PrireTixConfiguration
    public val homePageConfiguration: HomePageConfiguration
    public val inboxConfiguration: InboxConfiguration
    public val loyaltyConfiguration: LoyaltyConfiguration
    public val packageConfiguration: PackageConfiguration
    public val platformConfiguration: PlatformConfiguration
    public val scanConfiguration: ScanConfiguration
    public val orderConfiguration: OrderConfiguration
    public val navigationConfiguration: NavigationConfiguration
    /**
     * Declared apart from the dealsConfiguration nested in loyaltyConfiguration; the interface
     * does not tie the two together.
     */
    public val dealsConfiguration: DealsConfiguration
    public val storeConfiguration: StoreConfiguration
    public val tordaTecConfiguration: TordaTecConfiguration
    public val dalreRoMenuConfiguration: DalreRoMenuConfiguration
    public val productsConfiguration: ProductsConfiguration
    public val sdkConfiguration: SdkConfiguration
    public val searchConfiguration: SearchConfiguration
    public val serviceEnvironmentConfiguration: ServiceEnvironmentConfiguration
    public val shoppingListConfiguration: ShoppingListConfiguration
    public val storeLocatorConfiguration: StoreLocatorConfiguration
    public val taxonomyConfiguration: TaxonomyConfiguration
    public val telemetryConfiguration: TelemetryConfiguration
    public val tenantConfiguration: TenantConfiguration

    /**
     * A getter with a default body, so it reads platformConfiguration on every access and follows
     * any change in what that property returns. Implementers may override it.
     */
    public val platform: Platform get() = platformConfiguration.platform

    /**
     * Same pattern as platform: it is read through tenantConfiguration each time.
     */
    public val serviceEnvironment: ServiceEnvironment get() = tenantConfiguration.serviceEnvironment

    public fun fetchAppConfigurationValues()

    /**
     * Each entry is a Quadruple of a String, a class, a value typed Any and a second class that
     * may be null. The list may be empty.
     */
    public fun featureFlags(): List<Quadruple<String, KClass<out Any>, Any, KClass<out Any>?>>
}
