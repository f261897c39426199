/*
 * Declares the Koin module that, at startup, builds each identity navigation event handler and
 * context config through its matching Single class, whose invoke both creates the object and adds
 * it to a shared collection. Handlers go into the collection keyed by
 * navigationEventHandlerQualifier and configs into the one keyed by
 * navigationContextConfigQualifier, while each definition stays resolvable on its own. Every
 * definition here is created at start, so the collections are filled as soon as Koin starts
 * instead of on the first lookup of each definition.
 */
package com.caltano.platform.feature.identity.compose.koin

import com.caltano.platform.feature.identity.compose.navigation.AccountOnboardingNavigationContextConfig
import com.caltano.platform.feature.identity.compose.navigation.AccountSettingsNavigationContextConfig
import com.caltano.platform.feature.identity.compose.navigation.AuthNavigationContextConfig
import com.caltano.platform.feature.identity.compose.navigation.DeleteAccountNavigationContextConfig
import com.caltano.platform.feature.identity.compose.navigation.SplashNavigationContextConfig
import com.caltano.platform.feature.identity.compose.tenantlogin.navigation.TenantLoginNavigationContextConfig
import com.caltano.platform.framework.compose.koin.navigationContextConfigQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

/**
 * Qualifiers for the handler definitions: all seven are declared with the type
 * NavigationEventHandler, so each string must differ from the others, or two definitions would
 * share one Koin key and clash.
 */
internal val authNavigationEventHandlerQualifier =
  StringQualifier("AuthNavigationEventHandlerQualifier")

internal val splashNavigationEventHandlersQualifier =
  StringQualifier("SplashNavigationEventHandlersQualifier")

internal val accountOnboardingEventHandlerQualifier =
  StringQualifier("AccountOnboardingEventHandlerQualifier")

internal val accountSettingsEventHandlerQualifier =
  StringQualifier("AccountSettingsEventHandlerQualifier")

internal val tenantLoginEventHandlerQualifier =
  StringQualifier("TenantLoginEventHandlerQualifier")

internal val ssoNavigationEventHandlerQualifier =
  StringQualifier("SsoNavigationEventHandlerQualifier")

internal val deleteAccountEventHandlerQualifier =
  StringQualifier("DeleteAccountEventHandlerQualifier")

/**
 * The identity screens' navigation: when Koin starts, each event handler joins the set of
 * navigation event handlers (under its own qualifier here) and each context's config joins the set
 * of navigation context configs.
 */
internal val identityComposeKoinModule = module {
  // The Single receives the shared set qualifier, not authNavigationEventHandlerQualifier, which
  // only names this definition; invoke returns Any, so the cast supplies the declared type, and a
  // handler class that does not implement NavigationEventHandler fails here with
  // ClassCastException during startup.
  single<NavigationEventHandler>(authNavigationEventHandlerQualifier, createdAtStart = true) {
    AuthNavigationEventHandlerSingle(navigationEventHandlerQualifier)(this, it) as NavigationEventHandler
  }
  single<NavigationEventHandler>(splashNavigationEventHandlersQualifier, createdAtStart = true) {
    SplashNavigationEventHandlerSingle(navigationEventHandlerQualifier)(this, it) as NavigationEventHandler
  }
  single<NavigationEventHandler>(accountOnboardingEventHandlerQualifier, createdAtStart = true) {
    AccountOnboardingNavigationEventHandlerSingle(navigationEventHandlerQualifier)(this, it) as NavigationEventHandler
  }
  single<NavigationEventHandler>(accountSettingsEventHandlerQualifier, createdAtStart = true) {
    AccountSettingsNavigationEventHandlerSingle(navigationEventHandlerQualifier)(this, it) as NavigationEventHandler
  }
  single<NavigationEventHandler>(tenantLoginEventHandlerQualifier, createdAtStart = true) {
    TenantLoginNavigationEventHandlerSingle(navigationEventHandlerQualifier)(this, it) as NavigationEventHandler
  }
  // Same pattern as the handlers above: the SSO handler joins the shared handler set and is also
  // reachable by ssoNavigationEventHandlerQualifier.
  single<NavigationEventHandler>(ssoNavigationEventHandlerQualifier, createdAtStart = true) {
    SsoNavigationEventHandlerSingle(navigationEventHandlerQualifier)(this, it) as NavigationEventHandler
  }
  single<NavigationEventHandler>(deleteAccountEventHandlerQualifier, createdAtStart = true) {
    DeleteAccountNavigationEventHandlerSingle(navigationEventHandlerQualifier)(this, it) as NavigationEventHandler
  }
  // Context configs need no qualifier because each cast makes a different concrete class the Koin
  // type, so these definitions do not collide; a second single of the same class would.
  single(createdAtStart = true) {
    AuthNavigationContextConfigSingle(navigationContextConfigQualifier)(this, it) as AuthNavigationContextConfig
  }
  single(createdAtStart = true) {
    SplashNavigationContextConfigSingle(navigationContextConfigQualifier)(this, it) as SplashNavigationContextConfig
  }
  single(createdAtStart = true) {
    AccountOnboardingNavigationContextConfigSingle(navigationContextConfigQualifier)(this, it) as AccountOnboardingNavigationContextConfig
  }
  single(createdAtStart = true) {
    AccountSettingsNavigationContextConfigSingle(navigationContextConfigQualifier)(this, it) as AccountSettingsNavigationContextConfig
  }
  single(createdAtStart = true) {
    TenantLoginNavigationContextConfigSingle(navigationContextConfigQualifier)(this, it) as TenantLoginNavigationContextConfig
  }
  single(createdAtStart = true) {
    DeleteAccountNavigationContextConfigSingle(navigationContextConfigQualifier)(this, it) as DeleteAccountNavigationContextConfig
  }
}
