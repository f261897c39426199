/*
 * Defines one named Koin qualifier. Bindings declared and looked up with an equal StringQualifier
 * are matched by this name.
 */
package com.caltano.platform.compose.bannerlist.koin;

import org.koin.core.qualifier.StringQualifier;

public abstract class AndroidBannerListComposeKoinModuleProviderKt {
    public static final StringQualifier BannerListNavigationEventHandlerQualifier = new StringQualifier("BannerListNavigationEventHandler");
}
