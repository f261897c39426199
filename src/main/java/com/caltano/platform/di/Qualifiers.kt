/*
 * Declares Koin string qualifiers that tell apart bindings of the same type, such as dispatchers,
 * a scope, navigation routers, requesters and data sources. StringQualifier compares by its string
 * value. The Kotlin name is only how code refers to it, so a binding and its injection point match
 * when they use the same val or an equal string. The strings follow no single pattern: some add a
 * "Qualifier" suffix and one pair starts lowercase. requesterQualifier and internalQualifier are
 * the same object as shopperAccountAuthorizedRequester, so all three resolve one binding.
 */
package com.caltano.platform.di

import org.koin.core.qualifier.StringQualifier

// Http clients
val httpClientKxsJson = StringQualifier("httpClientKxsJson")

// Shared dispatchers
val viewModelDispatcher = StringQualifier("viewModelDispatcher")
/**
 * viewModelDispatcher and uiDispatcher use their val names as strings, while the next three add a
 * "Qualifier" suffix, as in "backgroundDispatcherQualifier"; only the strings are compared.
 */
val uiDispatcher = StringQualifier("uiDispatcher")
val backgroundDispatcher = StringQualifier("backgroundDispatcherQualifier")
val ioDispatcher = StringQualifier("ioDispatcherQualifier")
val analyticsDispatcher = StringQualifier("analyticsDispatcherQualifier")

// Shared scopes
val backgroundScope = StringQualifier("backgroundScopeQualifier")

// Shared collections
val clearables = StringQualifier("Clearables")

// Routers
val authNavigationRouter = StringQualifier("AuthNavigationRouter")
/**
 * In this block each string is its val name with the first letter capitalized. The exceptions are
 * the three strings further down that end in "Qualifier" and the lowercase pair.
 */
val accountOnboardingNavigationRouter = StringQualifier("AccountOnboardingNavigationRouter")
val briveTecPageNavigationRouter = StringQualifier("BriveTecPageNavigationRouter")
val deleteAccountNavigationRouter = StringQualifier("DeleteAccountNavigationRouter")
val splashNavigationRouter = StringQualifier("SplashNavigationRouter")
val authorizedFlowStartEvent = StringQualifier("AuthorizedFlowStartEvent")
val interstitialStartEvent = StringQualifier("InterstitialStartEvent")
val interstitialAdNavigationRouter = StringQualifier("InterstitialAdNavigationRouter")
val homeDealsNavigationRouter = StringQualifier("HomeDealsNavigationRouter")
val homeNavigationRouter = StringQualifier("HomeNavigationRouter")
val ageVerificationNavigationRouter = StringQualifier("AgeVerificationNavigationRouter")
val restrictedDealsNavigationRouter = StringQualifier("RestrictedDealsNavigationRouter")
val signUpNavigationRouter = StringQualifier("SignUpNavigationRouter")
val walletNavigationRouter = StringQualifier("WalletNavigationRouter")
val cashbackNavigationRouter = StringQualifier("CashbackNavigationRouter")
val lanraRelNavigationRouter = StringQualifier("LanraRelNavigationRouter")
val tordaTecToolNavigationRouter = StringQualifier("TordaTecToolNavigationRouter")
val productsNavigationRouter = StringQualifier("ProductsNavigationRouter")
val challengesNavigationRouter = StringQualifier("ChallengesNavigationRouter")
/**
 * This qualifier and tordaTecHandler sit among the routers but do not follow the
 * NavigationRouter naming. Match them by their own strings.
 */
val navigationContextHandlers = StringQualifier("NavigationContextHandlers")
val tordaTecHandler = StringQualifier("TordaTecHandler")
val scanNavigationRouter = StringQualifier("ScanNavigationRouter")
val adsNavigationRouter = StringQualifier("AdsNavigationRouter")
val accountSettingsNavigationRouter = StringQualifier("AccountSettingsNavigationRouter")
val couponsNavigationRouter = StringQualifier("CouponsNavigationRouter")
val flyersNavigationRouter = StringQualifier("FlyersNavigationRouter")
val flyerFullscreenNavigationRouter = StringQualifier("FlyerFullscreenNavigationRouter")
val rewardsNavigationRouter = StringQualifier("RewardsNavigationRouter")
/**
 * This string and the two after it carry a "Qualifier" suffix, so an equal string must include it.
 */
val shoppingListNavigationRouter = StringQualifier("ShoppingListNavigationRouterQualifier")
val cartNavigationRouter = StringQualifier("CartNavigationRouterQualifier")
val cartFullScreenNavigationRouter = StringQualifier("CartFullScreenNavigationRouterQualifier")
val inboxNavigationRouter = StringQualifier("InboxNavigationRouter")
val tenantLoginNavigationRouter = StringQualifier("TenantLoginNavigationRouter")
val configNavigationRouter = StringQualifier("ConfigNavigationRouter")
/**
 * The strings start lowercase, and matching is case-sensitive, so "PrireTix..." would
 * not resolve this binding.
 */
val prireTixNavigationRouter = StringQualifier("prireTixNavigationRouterQualifier")
val webViewNavigationRouter = StringQualifier("webViewNavigationRouterQualifier")

// Shared requesters
val shopperAccountAuthorizedRequester = StringQualifier("ShopperAccountAuthorizedRequester")
val userContextRequester = StringQualifier("UserContextRequester")
// Other names that callers give the shopper-account requester, which authorizes the user-scoped
// calls (active rebates, claims, points, the rebates wallet) and runs the others with the session
// it has.
val requesterQualifier = shopperAccountAuthorizedRequester
/**
 * Injecting with internalQualifier, requesterQualifier or shopperAccountAuthorizedRequester finds
 * the same binding, since all three hold one StringQualifier.
 */
val internalQualifier = shopperAccountAuthorizedRequester

// Cart
val cartCheckoutQualifier = StringQualifier("CartCheckoutQualifier")

// Ads
val defaultAdsRemoteDataSource = StringQualifier("DefaultAdsRemoteDataSource")
val defaultAdsPlacementRemoteDataSource = StringQualifier("DefaultAdsPlacementRemoteDataSource")

// Coordinators
val shopperAccountInteractorReadyLatch = StringQualifier("ShopperAccountInteractorReadyLatch")
