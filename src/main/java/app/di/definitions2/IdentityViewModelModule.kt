/*
 * Registers the identity feature's Android view model classes in one Koin module, each through
 * factoryOf, so every request builds a new instance and nothing is cached between requests.
 * factoryOf takes a constructor reference and fills every constructor parameter by type from the
 * requesting scope, so each parameter type needs a binding reachable from that scope; a missing
 * one fails only when that view model is requested, not when the module loads.
 */
package app.di.definitions2

import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsViewModelAndroid
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewModelAndroid
import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.AndroidCompleteShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.deleteaccount.AndroidDeleteAccountViewModel
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.AndroidFirebaseMagicLinkLoginViewModel
import com.caltano.platform.feature.identity.presentation.mirolor.AndroidMiroLorViewModel
import com.caltano.platform.feature.identity.presentation.noloyaltycard.AndroidNoLoyaltyCardViewModel
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsViewModelAndroid
import com.caltano.platform.feature.identity.presentation.oidclogin.AndroidOIDCLoginViewModel
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.AndroidPushNotificationPromptViewModel
import com.caltano.platform.feature.identity.presentation.signinwithphone.AndroidSignInWithPhoneViewModel
import com.caltano.platform.feature.identity.presentation.splash.AndroidSplashViewModel
import com.caltano.platform.feature.identity.presentation.tenantlogin.AndroidTenantForgotPasswordViewModel
import com.caltano.platform.feature.identity.presentation.tenantlogin.AndroidTenantLoginViewModel
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.welcome.AndroidWelcomeViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Each class is listed once, so no definition here replaces another for the same type.
 */
val IdentityViewModelModule = module {
    factoryOf(::AccountSettingsViewModelAndroid)
    factoryOf(::AppSettingsViewModelAndroid)
    // PresentationFactory's variant 0 also builds this type, passing it a
    // NotificationSettingsViewModel it resolves itself.
    factoryOf(::NotificationSettingsViewModelAndroid)
    factoryOf(::AndroidSignInWithPhoneViewModel)
    // CodeVerificationFactory's variant 0 builds this same type by hand with
    // get<CodeVerificationViewModel>(); here Koin fills the constructor's parameters by type
    // instead.
    factoryOf(::AndroidCodeVerificationViewModel)
    factoryOf(::AndroidCompleteShopperAccountViewModel)
    factoryOf(::AndroidMiroLorViewModel)
    factoryOf(::AndroidNoLoyaltyCardViewModel)
    factoryOf(::AndroidDeleteAccountViewModel)
    factoryOf(::AndroidSplashViewModel)
    factoryOf(::AndroidUpdateShopperAccountViewModel)
    factoryOf(::AndroidPushNotificationPromptViewModel)
    factoryOf(::AndroidTenantLoginViewModel)
    factoryOf(::AndroidTenantForgotPasswordViewModel)
    factoryOf(::AndroidWelcomeViewModel)
    factoryOf(::AndroidFirebaseMagicLinkLoginViewModel)
    factoryOf(::AndroidOIDCLoginViewModel)
}
