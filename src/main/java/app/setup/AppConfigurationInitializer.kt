/*
 * Fills an AppConfigurationBuilder with every configuration section when the class is invoked as a
 * function. Some sections are made through their own builder, with values set inside apply and
 * finished with build(). Others are made directly by calling a constructor. Values are either
 * literals or the results of supplier objects that are created and invoked on the spot. The only
 * shared state is the platform configurator passed in, which goes to the suppliers that take it.
 * No assignment reads another section, so the sections can be set in any order.
 */
package app.setup

import app.suppliers2.ConfigValueSupplier
import app.suppliers2.ChallengesConfigSupplier
import app.suppliers2.ContactUrlProvider
import app.suppliers2.CouponsConfigSupplier
import app.suppliers2.DealsConfigSupplier
import app.suppliers2.FlagIconConfigSupplier
import app.suppliers2.KeyTilesConfigProvider
import app.suppliers2.LoyaltySdkConfigProvider
import app.suppliers2.MessagingConfigProvider
import app.suppliers2.CouponsNavSupplier
import app.suppliers2.NewRelicConfigProvider
import app.suppliers2.SettingsValueSupplier
import app.suppliers2.PhoneAuthConfigSupplier
import app.suppliers2.SearchConfigProvider
import app.suppliers2.NavigationValueSupplier
import app.suppliers2.RebatesUrlsSupplier
import app.tiles.KeyTilesSupplier
import app.ui.lazy.AppRatingRouterOrSsoProvider
import com.caltano.platform.framework.config.AccountSettingsSectionKey
import com.caltano.platform.framework.config.AppsFlyerTordaTecConfiguration
import com.caltano.platform.framework.config.ChallengesConfiguration
import com.caltano.platform.framework.config.CouponsConfiguration
import com.caltano.platform.framework.config.DealsConfiguration
import com.caltano.platform.framework.config.ExternalUrl
import com.caltano.platform.framework.config.FlagIconConfiguration
import com.caltano.platform.framework.config.KeyTilesDestination
import com.caltano.platform.framework.config.NavTileType
import com.caltano.platform.framework.config.PhoneAuthConfiguration
import com.caltano.platform.framework.config.RebatesConfiguration
import com.caltano.platform.framework.config.RewardsConfiguration
import com.caltano.platform.framework.config.SsoConfiguration
import com.caltano.platform.framework.config.WalletConfig
import com.caltano.platform.framework.config.AccountSettingsConfigurationBuilder
import com.caltano.platform.framework.config.AnonymousScreenButtonOptions
import com.caltano.platform.framework.config.AppConfigurationBuilder
import com.caltano.platform.framework.config.AuthenticationConfigurationBuilder
import com.caltano.platform.framework.config.AuthenticationMode
import com.caltano.platform.framework.config.FlyerType
import com.caltano.platform.framework.config.FlyersConfiguration
import com.caltano.platform.framework.config.HomePageConfiguration
import com.caltano.platform.framework.config.InboxConfiguration
import com.caltano.platform.framework.config.LoyaltyConfigurationBuilder
import com.caltano.platform.framework.config.DalreRoMenuConfiguration
import com.caltano.platform.framework.config.ProductsConfigurationBuilder
import com.caltano.platform.framework.config.TordaTecConfigurationBuilder
import com.caltano.platform.framework.config.ScanConfiguration
import com.caltano.platform.framework.config.SdkConfigurationBuilder
import com.caltano.platform.framework.config.SearchConfiguration
import com.caltano.platform.framework.config.ShoppingListConfigurationBuilder
import com.caltano.platform.framework.config.StoreLocatorConfigurationBuilder
import com.caltano.savemart.overrides.AndroidPlatformConfigurator
import rebates.functions.DefaultWalletConfigProvider
import rebates.functions.RebatesConfigProvider
import rebates.functions.RewardsConfigProvider

/**
 * This is needed because the casts to List<AccountSettingsSectionKey>, List<ExternalUrl> and
 * List<NavTileType> can only check at runtime that the value is a List. The element types are
 * never verified, so a wrong element type would fail later, where the list is used.
 */
@Suppress("UNCHECKED_CAST")
class AppConfigurationInitializer(
    val platformConfigurator: AndroidPlatformConfigurator,
) : (AppConfigurationBuilder) -> Unit {
    /**
     * Most supplier results are cast with as. A result of another type throws ClassCastException
     * here. A cast to a non-null type also fails on null. The exceptions are the nullable
     * navigation tiles cast and the uncast search and SDK results.
     */
    override fun invoke(appConfiguration: AppConfigurationBuilder) {
        // build() is called right after apply, so this section holds the values set in the block
        // plus whatever the builder starts with.
        appConfiguration.accountSettingsConfiguration = AccountSettingsConfigurationBuilder().apply {
            contactUsUrl = ContactUrlProvider(2).invoke()
            deleteAccountAssistanceContact = "+18005550100"
            itemsOrder = SettingsValueSupplier(1).invoke() as List<AccountSettingsSectionKey>
            legalUrlsCount = 6
            manageMyAccountUrl = NavigationValueSupplier(platformConfigurator).invoke() as ExternalUrl
            otherUrls = RebatesUrlsSupplier(2).invoke() as List<ExternalUrl>
        }.build()
        // The authentication mode, the anonymous button options and the two update flags are fixed
        // literals. Only the phone and SSO settings come from suppliers.
        appConfiguration.authenticationConfiguration = AuthenticationConfigurationBuilder().apply {
            anonymousScreenButtonOptions = AnonymousScreenButtonOptions.SignUpAndSignIn
            authenticationMode = AuthenticationMode.Bridged
            forceReloadShopperAccount = true
            phoneAuthConfiguration = PhoneAuthConfigSupplier(2).invoke() as PhoneAuthConfiguration
            shouldUpdateAccountForAnonymous = true
            // This supplier takes both the platform configurator and an index. The cast narrows
            // its result to SsoConfiguration and throws if it yields anything else.
            ssoConfiguration = AppRatingRouterOrSsoProvider(platformConfigurator, 2).invoke() as SsoConfiguration
            welcomeCarouselPageCount = 3
        }.build()
        // This is built directly, without a builder, so the three positional arguments must stay
        // in the constructor's parameter order.
        appConfiguration.flyersConfiguration = FlyersConfiguration(FlyerType.Flipp, "savemart", true)
        appConfiguration.homePageConfiguration = HomePageConfiguration(KeyTilesSupplier(1).invoke() as KeyTilesDestination, "https://shop.grocer.example")
        // Only the third argument keeps its default. A throwaway default InboxConfiguration is
        // built just to read useDebugOnlyInbox, while the first two arguments are fixed to true
        // and false.
        appConfiguration.inboxConfiguration = InboxConfiguration(true, false, InboxConfiguration().useDebugOnlyInbox)
        // Each of the six loyalty sub-sections comes from its own supplier and is cast to the
        // exact type its property expects.
        appConfiguration.loyaltyConfiguration = LoyaltyConfigurationBuilder().apply {
            challengesConfiguration = ChallengesConfigSupplier(2).invoke() as ChallengesConfiguration
            couponsConfiguration = CouponsConfigSupplier(2).invoke() as CouponsConfiguration
            dealsConfiguration = DealsConfigSupplier(2).invoke() as DealsConfiguration
            walletConfig = DefaultWalletConfigProvider(1).invoke() as WalletConfig
            rewardsConfiguration = RewardsConfigProvider(1).invoke() as RewardsConfiguration
            rebatesConfiguration = RebatesConfigProvider(1).invoke() as RebatesConfiguration
        }.build()
        // Fall back to the default tiles when none are supplied
        val dalreRo = CouponsNavSupplier(2).invoke() as List<NavTileType>?
        // A default DalreRoMenuConfiguration is created only to supply the fallback list when the
        // supplier returns null.
        appConfiguration.dalreRoMenuConfiguration = DalreRoMenuConfiguration(dalreRo ?: DalreRoMenuConfiguration().dalreRo)
        // The category node id and preview size of 10 are literals. Of the boolean flags, every
        // one is enabled except category batching in search.
        appConfiguration.productsConfiguration = ProductsConfigurationBuilder().apply {
            flagIconConfiguration = FlagIconConfigSupplier(2).invoke() as FlagIconConfiguration
            productCategoryMenuNodeId = "Product/RootCategoryId"
            productCategoryPreviewSize = 10
            productPriceHighlightedEnabled = true
            productPricingEnabled = true
            qualifyingCouponsEnabled = true
            productSearchCategoryBatchingEnabled = false
        }.build()
        // The scheme list and the host list each hold a single entry. Adding another scheme or
        // host means extending these lists.
        appConfiguration.tordaTecConfiguration = TordaTecConfigurationBuilder().apply {
            appsFlyerTordaTecConfiguration = ConfigValueSupplier(platformConfigurator, 2).invoke() as AppsFlyerTordaTecConfiguration
            deeplinkSchemes = listOf("shopapp")
            hosts = listOf("links.shopapp.example")
        }.build()
        // This follows the same pattern as the inbox section. maxReceiptCaptures is read from a
        // default ScanConfiguration, so only the first argument differs from the defaults.
        appConfiguration.scanConfiguration = ScanConfiguration(true, ScanConfiguration().maxReceiptCaptures)
        // Each SDK field is filled by a provider that is given the platform configurator. These
        // results are assigned without a cast, so their types must already match the fields.
        appConfiguration.sdkConfiguration = SdkConfigurationBuilder().apply {
            airshipConfig = KeyTilesConfigProvider(platformConfigurator).invoke()
            appsFlyerConfig = MessagingConfigProvider(platformConfigurator).invoke()
            embraceConfig = LoyaltySdkConfigProvider(platformConfigurator).invoke()
            newRelicConfig = NewRelicConfigProvider(platformConfigurator).invoke()
        }.build()
        // Fall back to the default search types when none are supplied
        val supportSearchTypes = SearchConfigProvider(2).invoke()
        // This result is not cast, so its type must already fit the first parameter. When it is
        // null, the default instance's list is used instead. The two trailing positional flags are
        // both set to false.
        appConfiguration.searchConfiguration = SearchConfiguration(
            supportSearchTypes ?: SearchConfiguration().supportSearchTypes,
            false,
            false
        )
        appConfiguration.shoppingListConfiguration = ShoppingListConfigurationBuilder().apply {
            reorderEnabled = false
            shoppingListCircularOfferEnabled = true
            shoppingListEnabled = true
        }.build()
        // The coordinates, zoom level and name flag are fixed literals, so the store locator gets
        // the same values whatever the platform configurator holds.
        appConfiguration.storeLocatorConfiguration = StoreLocatorConfigurationBuilder().apply {
            longitude = -121.2150648
            latitude = 37.81380059
            zoomLevel = 8
            showStoreNameInSearchResults = false
        }.build()
    }
}
