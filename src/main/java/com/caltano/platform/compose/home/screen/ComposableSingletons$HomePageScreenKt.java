/*
 * Builds a shared Compose lambda once, when the class loads, wrapping a HomePageBottomSpacer under
 * a fixed key with tracking turned off.
 */
package com.caltano.platform.compose.home.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.home.items.HomePageBottomSpacer;

public abstract class ComposableSingletons$HomePageScreenKt {
    public static final ComposableLambdaImpl homePageScreenLambda;

    static {
        HomePageBottomSpacer bottomSpacer = new HomePageBottomSpacer();
        homePageScreenLambda = new ComposableLambdaImpl(-1820083131, false, bottomSpacer);
    }
}
