/*
 * Exposes the Koin qualifier for the interstitial ad navigation event handler as a Java static
 * field for callers.
 */
@file:JvmName("AndroidInterstitialComposeKoinModuleProviderKt")

package com.caltano.platform.compose.interstitials.koin

import org.koin.core.qualifier.StringQualifier

@JvmField
val interstitialAdNavigationEventHandlerQualifier: StringQualifier = StringQualifier("InterstitialAdNavigationEventHandler")
