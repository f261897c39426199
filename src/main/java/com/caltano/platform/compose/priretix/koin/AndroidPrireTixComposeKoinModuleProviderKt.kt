@file:JvmName("AndroidPrireTixComposeKoinModuleProviderKt")

package com.caltano.platform.compose.priretix.koin

import org.koin.core.qualifier.StringQualifier

/**
 * Koin matches qualifiers by this exact string; it keeps the fulfillment selector's navigation
 * event handler apart from the other handlers in the set.
 */
@JvmField
val prireTixQualifier: StringQualifier = StringQualifier("PrireTixNavigationEventHandler")
