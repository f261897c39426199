/*
 * Holds one shared composable lambda that wraps a welcome-screen content slot.
 */
package com.caltano.platform.feature.identity.compose.navigation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.screens4.WelcomeScreenContentSlot;

public abstract class ComposableSingletons$AuthNavigationKt {
    public static final ComposableLambdaImpl contentSlotLambda;

    static {
        WelcomeScreenContentSlot content = new WelcomeScreenContentSlot();
        // The lambda is built once during static initialisation, and the flag passed is false, so
        // it is not tracked.
        contentSlotLambda = new ComposableLambdaImpl(1369695679, false, content);
    }
}
