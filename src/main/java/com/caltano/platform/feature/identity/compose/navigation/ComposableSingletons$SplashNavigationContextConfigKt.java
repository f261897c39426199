/*
 * Holds a single composable lambda that wraps a welcome-screen body slot.
 */
package com.caltano.platform.feature.identity.compose.navigation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.screens4.WelcomeScreenBodySlot;

public abstract class ComposableSingletons$SplashNavigationContextConfigKt {
    public static final ComposableLambdaImpl bodySlotLambda;

    static {
        WelcomeScreenBodySlot body = new WelcomeScreenBodySlot();
        // The lambda is created once when the class loads and is then reused, with tracking set to
        // false.
        bodySlotLambda = new ComposableLambdaImpl(538355047, false, body);
    }
}
