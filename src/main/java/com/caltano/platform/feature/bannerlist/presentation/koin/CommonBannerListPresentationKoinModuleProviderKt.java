/*
 * Holds two Koin string qualifiers as constants, so bindings for the banner list navigation router
 * and resource providers can be registered and looked up by name.
 */
package com.caltano.platform.feature.bannerlist.presentation.koin;

import org.koin.core.qualifier.StringQualifier;

/**
 * Qualifiers used in the banner list presentation module.
 */
public abstract class CommonBannerListPresentationKoinModuleProviderKt {
    public static final StringQualifier navigationRouterQualifier = new StringQualifier("BannerListNavigationRouter");
    public static final StringQualifier resourceProvidersQualifier = new StringQualifier("bannerListResourceProviders");
}
