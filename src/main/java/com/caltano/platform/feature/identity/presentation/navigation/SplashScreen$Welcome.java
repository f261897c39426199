/*
 * Singleton welcome screen whose INSTANCE hands ScreenName.Welcome to SplashScreen. Its equality,
 * hash and text are fixed for the class, not for the screen name.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

import com.caltano.platform.framework.log.ScreenName;

import org.jetbrains.annotations.NotNull;

public final class SplashScreen$Welcome
extends SplashScreen {
    public static final SplashScreen$Welcome INSTANCE = new SplashScreen$Welcome(ScreenName.Welcome);

    public SplashScreen$Welcome(ScreenName screenName) {
        super(screenName);
    }

    /**
     * Only the class is checked, so two instances match even if they were built with different
     * screen names.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SplashScreen$Welcome)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2109381691;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Welcome";
    }
}
