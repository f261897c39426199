/*
 * Holds fourteen optional configuration sections for the app's initializer to assign. The class
 * has no logic of its own, so every section stays null until it is assigned.
 */
package com.caltano.platform.framework.config

/**
 * The sections that the app's initializer sets; a section left null takes its default when the
 * AppConfiguration is made.
 */
public class AppConfigurationBuilder {
    /**
     * A ProductsConfigurationBuilder's build result can go here. The results of the
     * authentication, loyalty, SDK and account settings builders fit the matching properties
     * below.
     */
    public var productsConfiguration: ProductsConfiguration? = null
    public var scanConfiguration: ScanConfiguration? = null
    public var authenticationConfiguration: AuthenticationConfiguration? = null
    public var tordaTecConfiguration: TordaTecConfiguration? = null
    public var loyaltyConfiguration: LoyaltyConfiguration? = null
    public var homePageConfiguration: HomePageConfiguration? = null
    public var inboxConfiguration: InboxConfiguration? = null
    public var sdkConfiguration: SdkConfiguration? = null
    public var accountSettingsConfiguration: AccountSettingsConfiguration? = null
    public var searchConfiguration: SearchConfiguration? = null
    public var shoppingListConfiguration: ShoppingListConfiguration? = null
    public var storeLocatorConfiguration: StoreLocatorConfiguration? = null
    public var flyersConfiguration: FlyersConfiguration? = null
    public var dalreRoMenuConfiguration: DalreRoMenuConfiguration? = null
}
