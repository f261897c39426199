/*
 * Gathers all of the app's configuration into one value that kotlinx.serialization can decode. The
 * package, platform and tenant sections are required and each uses its own serializer. Every other
 * section has a default, so input that leaves those keys out still decodes. Two getters derive the
 * build type and the service-environment settings from the tenant section, and also from the
 * package section for the build type. They recompute these on each read.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.PackageConfigurationSerializer
import com.caltano.platform.framework.config.serialization.PlatformConfigurationSerializer
import com.caltano.platform.framework.config.serialization.TenantConfigurationSerializer
import com.caltano.platform.framework.config.serialization.getBuildType

import kotlinx.serialization.Serializable

/**
 * The three sections without defaults must be present, or decoding fails. For the rest, changing a
 * default changes what any configuration that leaves out that key gets. As a data class, equality
 * and copy() cover every section listed here.
 */
@Serializable
public data class AppConfiguration(
    @Serializable(PackageConfigurationSerializer::class)
    public val packageConfiguration: PackageConfiguration,
    @Serializable(PlatformConfigurationSerializer::class)
    public val platformConfiguration: PlatformConfiguration,
    @Serializable(TenantConfigurationSerializer::class)
    public val tenantConfiguration: TenantConfiguration,
    public val productsConfiguration: ProductsConfiguration = ProductsConfiguration.default(),
    public val scanConfiguration: ScanConfiguration = ScanConfiguration(),
    public val authenticationConfiguration: AuthenticationConfiguration = AuthenticationConfiguration.default(),
    public val deeplinkConfiguration: DeeplinkConfiguration = DeeplinkConfiguration(emptyList()),
    public val tordaTecConfiguration: TordaTecConfiguration = TordaTecConfiguration.default(),
    public val loyaltyConfiguration: LoyaltyConfiguration = LoyaltyConfiguration.default(),
    public val homePageConfiguration: HomePageConfiguration = HomePageConfiguration(),
    public val inboxConfiguration: InboxConfiguration = InboxConfiguration(),
    public val sdkConfiguration: SdkConfiguration = SdkConfiguration.default(),
    public val taxonomyConfiguration: TaxonomyConfiguration = TaxonomyConfiguration(),
    public val accountSettingsConfiguration: AccountSettingsConfiguration = AccountSettingsConfiguration.default(),
    public val searchConfiguration: SearchConfiguration = SearchConfiguration(),
    public val orderConfiguration: OrderConfiguration = OrderConfiguration.default(),
    public val shoppingListConfiguration: ShoppingListConfiguration = ShoppingListConfiguration.default(),
    public val designStyleConfiguration: DesignStyleConfiguration = DesignStyleConfiguration(),
    public val storeLocatorConfiguration: StoreLocatorConfiguration = StoreLocatorConfiguration.default(),
    public val appRatingConfiguration: AppRatingConfiguration = AppRatingConfiguration.default(),
    public val flyersConfiguration: FlyersConfiguration = FlyersConfiguration(),
    public val dalreRoMenuConfiguration: DalreRoMenuConfiguration = DalreRoMenuConfiguration.default(),
    public val ecommConfiguration: EcommConfiguration = EcommConfiguration.default(),
    public val prireTixConfiguration: PrireTixConfiguration = PrireTixConfiguration(),
    public val adsConfiguration: AdsConfiguration = AdsConfiguration(),
    public val telemetryConfiguration: TelemetryConfiguration = TelemetryConfiguration.default(),
    public val appTuningConfiguration: AppTuningConfiguration = AppTuningConfiguration(),
    public val navigationConfiguration: NavigationConfiguration = NavigationConfiguration(),
    public val frameworkConfiguration: FrameworkConfiguration = FrameworkConfiguration(),
    public val dealsConfiguration: DealsConfiguration = DealsConfiguration(),
    public val storeConfiguration: StoreConfiguration = StoreConfiguration(),
    public val internalFeatureFlagsConfiguration: InternalFeatureFlagsConfiguration = InternalFeatureFlagsConfiguration(),
) {
    // The getter has no backing field, so kotlinx.serialization neither writes nor reads it. The
    // value always follows the current tenant and package sections through getBuildType.
    public val buildType: SwiftlyBuildType get() = getBuildType(tenantConfiguration, packageConfiguration)
    // This is also getter-only and not serialized. It maps the tenant's serviceEnvironment to the
    // matching preset. For example, PPE in the tenant section yields
    // ServiceEnvironmentConfiguration.PPE.
    public val serviceEnvironmentConfiguration: ServiceEnvironmentConfiguration get() = when (tenantConfiguration.serviceEnvironment) {
        // Used as an expression, this when has no else branch, so it must cover every
        // ServiceEnvironment value. A new environment value will not compile until it gets its own
        // branch here.
        ServiceEnvironment.DEV -> ServiceEnvironmentConfiguration.DEV
        ServiceEnvironment.PPE -> ServiceEnvironmentConfiguration.PPE
        ServiceEnvironment.PROD -> ServiceEnvironmentConfiguration.PROD
    }
}
