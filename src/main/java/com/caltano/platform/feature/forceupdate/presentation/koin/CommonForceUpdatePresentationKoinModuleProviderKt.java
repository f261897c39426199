/*
 * Holds the Koin string qualifier that tells the force-update navigation router binding apart from
 * others.
 */
package com.caltano.platform.feature.forceupdate.presentation.koin;

import org.koin.core.qualifier.StringQualifier;

public abstract class CommonForceUpdatePresentationKoinModuleProviderKt {

    public static final StringQualifier navigationRouterQualifier = new StringQualifier("ForceUpdateNavigationRouter");
}
