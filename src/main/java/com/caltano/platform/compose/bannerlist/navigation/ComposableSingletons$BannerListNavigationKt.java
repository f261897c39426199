/*
 * Builds one composable lambda at class initialization, wrapping a SpacerItemRenderer under a
 * fixed key with tracking off; every read of the field returns that same object.
 */
package com.caltano.platform.compose.bannerlist.navigation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.compose.support.SpacerItemRenderer;

public abstract class ComposableSingletons$BannerListNavigationKt {
    public static final ComposableLambdaImpl composableLambda;

    static {
        SpacerItemRenderer renderer = new SpacerItemRenderer();
        composableLambda = new ComposableLambdaImpl(1756031304, false, renderer);
    }
}
