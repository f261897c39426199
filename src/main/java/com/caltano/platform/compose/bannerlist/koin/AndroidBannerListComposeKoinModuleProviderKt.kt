/*
 * Defines the Koin string qualifier that tells the banner list's navigation event handler binding
 * apart from other bindings.
 */
@file:JvmName("AndroidBannerListComposeKoinModuleProviderKt")

package com.caltano.platform.compose.bannerlist.koin

import org.koin.core.qualifier.StringQualifier

@JvmField
val BannerListNavigationEventHandlerQualifier: StringQualifier = StringQualifier("BannerListNavigationEventHandler")
