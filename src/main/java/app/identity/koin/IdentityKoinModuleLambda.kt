/*
 * Gives one function object several unrelated behaviours, chosen by the integer `variant` fixed at
 * construction. Variant 0 reads a shopper account's attributes, and variant 1 fills a Koin
 * `Module` with the identity feature's view models, orchestrator parts, navigation routers and
 * navigation context handlers. Variant 2 returns a search state with its product cards emptied,
 * variant 3 ignores its argument, and any other variant requires a `String` and discards it.
 * `variant` is the only state, and it never changes, so one instance always behaves the same way.
 * Each variant casts its argument to the type it expects, so a caller passing the wrong type gets
 * an exception instead of a result.
 */
package app.identity.koin

import app.di.bindings.AccountItemRegistryDefinitions
import app.di.bindings.AccountSettingsNavigationRouterDefinitions
import app.di.bindings.AuthNavigationStartEventDefinitions
import app.di.bindings.FirebaseMagicLinkLoginViewModelDefinitions
import app.di.bindings.ItemConfigResolverDefinitions
import app.di.bindings.OIDCLoginViewModelDefinitions
import app.di.bindings.TenantLoginNavigationRouterDefinitions
import app.di.definitions2.AccountSettingsOrchestratorFactory
import app.di.definitions2.AccountSettingsViewModelFactory
import app.di.definitions2.AppSettingsWalletDefinitions
import app.di.definitions2.CodeVerificationAndChallengesFactory
import app.di.definitions2.CompleteShopperAccountDefinition
import app.di.definitions2.CouponsListDefinition
import app.di.definitions2.DeleteAccountViewModelFactory2
import app.di.definitions2.FeatureModuleDefinition
import app.di.definitions2.MiroLorDefinition
import app.di.definitions2.NoLoyaltyCardDefinition
import app.di.definitions2.NotificationSettingsDefinitions
import app.di.definitions2.PhoneSignInDefinitions
import app.di.definitions2.SectionBuilderFactory
import app.di.definitions2.SplashAndChallengeListFactory
import app.di.definitions2.SplashNavigationRouterFactory
import app.di.definitions2.UpdateShopperAccountDefinition
import app.di.definitions2.ViewStateConverterFactory
import app.di.definitions2.WelcomeViewModelFactory
import app.di4.ServiceFactoryLambda
import app.di4.ShoppingRepositoryDefinitions
import app.di4.NavigationAndStoreDefinitions
import app.di4.DealsAndShoppingDefinitions
import app.di4.FeatureFactoryLambda
import app.functions.ShoppingFactories
import app.di.routers.AccountOnboardingNavigationRouterDefinitions
import com.caltano.platform.di.accountOnboardingNavigationRouter
import com.caltano.platform.di.accountSettingsNavigationRouter
import com.caltano.platform.di.authNavigationRouter
import com.caltano.platform.di.deleteAccountNavigationRouter
import com.caltano.platform.util.koin.intoSetSingle
import com.caltano.platform.di.navigationContextHandlers
import com.caltano.platform.di.signUpNavigationRouter
import com.caltano.platform.di.splashNavigationRouter
import com.caltano.platform.di.tenantLoginNavigationRouter
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsViewModel
import com.caltano.platform.feature.identity.presentation.accountsettings.navigation.AccountSettingsNavigationContextHandler
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.AccountItemRegistry
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.AccountSectionRegistry
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.AccountSettingsOrchestrator
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.ViewStateConverter
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.SectionBuilder
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.resolver.ItemConfigResolver
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewModel
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationViewModel
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountViewModel
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModel
import com.caltano.platform.feature.identity.presentation.koin.AccountOnboardingNavigationContextHandlerSingle
import com.caltano.platform.feature.identity.presentation.koin.AccountSettingsNavigationContextHandlerSingle
import com.caltano.platform.feature.identity.presentation.koin.AuthNavigationContextHandlerSingle
import com.caltano.platform.feature.identity.presentation.koin.DeleteAccountNavigationContextHandlerSingle
import com.caltano.platform.feature.identity.presentation.koin.SplashContextHandlerSingle
import com.caltano.platform.feature.identity.presentation.koin.TenantLoginNavigationContextHandlerSingle
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorViewModel
import com.caltano.platform.feature.identity.presentation.navigation.AccountOnboardingNavigationContextHandler
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationContextHandler
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.identity.presentation.navigation.DeleteAccountNavigationContextHandler
import com.caltano.platform.feature.identity.presentation.navigation.SplashContextHandler
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardViewModel
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsViewModel
import com.caltano.platform.feature.identity.presentation.oidclogin.OIDCLoginViewModel
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.PushNotificationPromptViewModel
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneViewModel
import com.caltano.platform.feature.identity.presentation.splash.SplashViewModel
import com.caltano.platform.feature.identity.presentation.tenantlogin.TenantLoginViewModel
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.TenantForgotPasswordViewModel
import com.caltano.platform.feature.identity.presentation.tenantlogin.navigation.TenantLoginNavigationContextHandler
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.DefaultUpdateShopperAccountAttributesMapper
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewModel
import com.caltano.platform.feature.products.presentation.search.SearchModelState
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import org.koin.core.definition.Definition
import org.koin.core.module.Module

// Shared function object; the variant selects which of the behaviours below runs.
class IdentityKoinModuleLambda(val variant: Int) : Function1<Any?, Any?> {
    /**
     * Suppresses warnings for the casts to `Definition<T>` in variant 1. Koin defines
     * `Definition<T>` as a function-type alias, and the type argument is erased at runtime. So the
     * cast checks only that the object is a function of the right shape, and a definition
     * producing the wrong type fails only when Koin resolves it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Every branch returns, so the `when` is only a dispatch. Variant 0 casts to
        // `ShopperAccount` and returns its attributes unchanged. Variant 2 uses `copy`, so the
        // caller's state object is left as it was. For example, a state holding five product card
        // view states yields a new state with none and every other field carried over. Variant 3
        // performs no cast, so it accepts any argument, including null.
        when (variant) {
            // Returns the account's attributes.
            0 -> return (o as ShopperAccount).attributes
            // Works only through side effects on the module it is given. Each registration adds to
            // that module, so calling this twice on one module repeats every binding.
            1 -> {
                // A non-`Module` argument throws here, before any registration, so the module is
                // never left half filled by this branch.
                val module = o as Module
                // `factory` makes Koin build a new instance on every resolution, so two requests
                // for `AccountItemRegistry` get two separate objects. These registrations pass no
                // qualifier, so each is found by its type alone, and only one unqualified binding
                // per type can be meant.
                module.factory(definition = AccountItemRegistryDefinitions(1) as Definition<AccountItemRegistry>)
                module.factory(definition = ServiceFactoryLambda(2, 0) as Definition<AccountSectionRegistry>)
                module.factory(definition = ItemConfigResolverDefinitions(1) as Definition<ItemConfigResolver>)
                module.factory(definition = SectionBuilderFactory() as Definition<SectionBuilder>)
                module.factory(definition = ViewStateConverterFactory() as Definition<ViewStateConverter>)
                module.factory(definition = AccountSettingsOrchestratorFactory() as Definition<AccountSettingsOrchestrator>)
                module.factory(definition = AccountSettingsViewModelFactory(0, 0) as Definition<AccountSettingsViewModel>)
                module.factory(definition = AppSettingsWalletDefinitions(0) as Definition<AppSettingsViewModel>)
                module.factory(definition = NotificationSettingsDefinitions(0) as Definition<NotificationSettingsViewModel>)
                module.factory(definition = FeatureModuleDefinition(0) as Definition<PushNotificationPromptViewModel>)
                module.factory(definition = PhoneSignInDefinitions(0, 0) as Definition<SignInWithPhoneViewModel>)
                module.factory(definition = SplashAndChallengeListFactory(0, 0) as Definition<SplashViewModel>)
                module.factory(definition = CodeVerificationAndChallengesFactory(0) as Definition<CodeVerificationViewModel>)
                module.factory(definition = CompleteShopperAccountDefinition() as Definition<CompleteShopperAccountViewModel>)
                module.factory(definition = MiroLorDefinition() as Definition<MiroLorViewModel>)
                module.factory(definition = NoLoyaltyCardDefinition() as Definition<NoLoyaltyCardViewModel>)
                // Registered as a factory like the view models, so each consumer of the mapper
                // gets its own instance rather than a shared one.
                module.factory(definition = CouponsListDefinition() as Definition<DefaultUpdateShopperAccountAttributesMapper>)
                module.factory(definition = UpdateShopperAccountDefinition() as Definition<UpdateShopperAccountViewModel>)
                module.factory(definition = DeleteAccountViewModelFactory2(0, 0) as Definition<DeleteAccountViewModel>)
                module.factory(definition = FeatureFactoryLambda(1) as Definition<TenantLoginViewModel>)
                // This closes the unqualified factories. The eight orchestration and settings
                // types, from the registry to the app settings view model, come first. They are
                // followed by the onboarding, login and account-management view models.
                module.factory(definition = DealsAndShoppingDefinitions(2) as Definition<TenantForgotPasswordViewModel>)

                // Navigation routers
                module.factory(signUpNavigationRouter, NavigationAndStoreDefinitions(1) as Definition<BaseNavigationRouter>)
                // All seven routers are bound to the same type, `BaseNavigationRouter`, and differ
                // only by the qualifier passed first. A lookup must name that qualifier to get a
                // particular router, and a plain lookup of `BaseNavigationRouter` matches none of
                // these seven.
                module.factory(authNavigationRouter, ShoppingRepositoryDefinitions(1) as Definition<BaseNavigationRouter>)
                module.factory(splashNavigationRouter, SplashNavigationRouterFactory() as Definition<BaseNavigationRouter>)
                module.factory(
                    accountOnboardingNavigationRouter,
                    AccountOnboardingNavigationRouterDefinitions(1) as Definition<BaseNavigationRouter>
                )
                // Like the other routers, this is a factory, so each injection point gets a fresh
                // delete-account router rather than sharing navigation state.
                module.factory(deleteAccountNavigationRouter, ShoppingFactories(1) as Definition<BaseNavigationRouter>)
                module.factory(
                    accountSettingsNavigationRouter,
                    AccountSettingsNavigationRouterDefinitions(1) as Definition<BaseNavigationRouter>
                )
                // Last of the seven qualified routers: sign up, auth, splash, account onboarding,
                // delete account, account settings and tenant login.
                module.factory(tenantLoginNavigationRouter, TenantLoginNavigationRouterDefinitions(1) as Definition<BaseNavigationRouter>)

                // Placing these three factories after the routers changes nothing. Koin looks
                // definitions up when an instance is requested, not in declaration order, so these
                // view models may depend on the routers above.
                module.factory(definition = WelcomeViewModelFactory(0, 0) as Definition<WelcomeViewModel>)
                module.factory(definition = FirebaseMagicLinkLoginViewModelDefinitions(1, 0) as Definition<FirebaseMagicLinkLoginViewModel>)
                module.factory(definition = OIDCLoginViewModelDefinitions(1, 0) as Definition<OIDCLoginViewModel>)

                // The only plain `single` here. Koin creates one `AuthNavigationStartEventFactory`
                // per container and hands the same instance to every requester, unlike the
                // factories above.
                module.single(definition = AuthNavigationStartEventDefinitions(1, 0) as Definition<AuthNavigationStartEventFactory>)
                // Each of the six handler registrations passes the same
                // `navigationContextHandlers` value twice: to `intoSetSingle` and to the handler's
                // own definition. The explicit type argument is what separates the six entries
                // from one another.
                module.intoSetSingle<AccountSettingsNavigationContextHandler>(navigationContextHandlers, AccountSettingsNavigationContextHandlerSingle(navigationContextHandlers) as Definition<AccountSettingsNavigationContextHandler>)
                module.intoSetSingle<AuthNavigationContextHandler>(navigationContextHandlers, AuthNavigationContextHandlerSingle(navigationContextHandlers) as Definition<AuthNavigationContextHandler>)
                module.intoSetSingle<SplashContextHandler>(navigationContextHandlers, SplashContextHandlerSingle(navigationContextHandlers) as Definition<SplashContextHandler>)
                module.intoSetSingle<AccountOnboardingNavigationContextHandler>(navigationContextHandlers, AccountOnboardingNavigationContextHandlerSingle(navigationContextHandlers) as Definition<AccountOnboardingNavigationContextHandler>)
                module.intoSetSingle<DeleteAccountNavigationContextHandler>(navigationContextHandlers, DeleteAccountNavigationContextHandlerSingle(navigationContextHandlers) as Definition<DeleteAccountNavigationContextHandler>)
                // Sixth and last handler registration. The six cover account settings, auth,
                // splash, account onboarding, delete account and tenant login, matching the
                // routers registered above.
                module.intoSetSingle<TenantLoginNavigationContextHandler>(navigationContextHandlers, TenantLoginNavigationContextHandlerSingle(navigationContextHandlers) as Definition<TenantLoginNavigationContextHandler>)
                // Variant 1 has no result of its own. Callers use the module it was given, not
                // this return value.
                return Unit
            }
            // Clears the result list of the search state
            2 -> return (o as SearchModelState).copy(productCardViewStates = emptyList())
            // Accepts a string and does nothing with it
            3 -> return Unit
            // The interstitial's completion callback: takes the ad id and does nothing with it
            else -> {
                // The bare cast is this branch's only check. A non-`String` argument throws, while
                // any `String`, empty or not, is accepted and dropped. Every variant other than 0
                // to 3, negative ones included, lands here.
                o as String
                // The same `Unit` is returned whatever string was passed, so callers get nothing
                // back from this branch.
                return Unit
            }
        }
    }
}
