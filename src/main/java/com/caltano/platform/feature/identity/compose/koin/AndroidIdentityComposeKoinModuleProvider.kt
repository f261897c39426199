package com.caltano.platform.feature.identity.compose.koin

import org.koin.core.qualifier.StringQualifier

/**
 * StringQualifier compares by its text, so another qualifier with the same string names the same
 * set. Keep each string distinct.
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
