package com.caltano.platform.feature.bannerlist.presentation.koin

import org.koin.core.qualifier.StringQualifier

// Qualifiers used in the banner list presentation module.

/**
 * Koin matches qualifiers by exact string, so renaming either value breaks lookups that use
 * the old name.
 */
public val navigationRouterQualifier: StringQualifier = StringQualifier("BannerListNavigationRouter")
public val resourceProvidersQualifier: StringQualifier = StringQualifier("bannerListResourceProviders")
