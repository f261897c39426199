/*
 * Singleton splash-flow screen for the push notification prompt. Its INSTANCE passes
 * ScreenName.PushNotificationPrompt up to SplashScreen, which returns it from getScreenName.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

import com.caltano.platform.framework.log.ScreenName;

import org.jetbrains.annotations.NotNull;

public final class SplashScreen$PushNotificationPrompt
extends SplashScreen {
    public static final SplashScreen$PushNotificationPrompt INSTANCE = new SplashScreen$PushNotificationPrompt(ScreenName.PushNotificationPrompt);

    /**
     * The constructor is public, so another ScreenName can be passed in. Equals checks only the
     * class, so such an instance still equals INSTANCE.
     */
    public SplashScreen$PushNotificationPrompt(ScreenName screenName) {
        super(screenName);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SplashScreen$PushNotificationPrompt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash matches that class-only equality.
        return -398602202;
    }

    @Override
    @NotNull
    public final String toString() {
        return "PushNotificationPrompt";
    }
}
