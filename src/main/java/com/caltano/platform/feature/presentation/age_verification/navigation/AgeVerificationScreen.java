/*
 * Base for the flow's navigation destinations. Each one keeps the ScreenName given at construction
 * in a final field and returns it from getScreenName, so the name never changes after creation.
 */
package com.caltano.platform.feature.presentation.age_verification.navigation;

import com.caltano.platform.framework.log.ScreenName;
import com.caltano.platform.framework.ui.navigation.NavigationScreen;

import org.jetbrains.annotations.NotNull;

public abstract class AgeVerificationScreen implements NavigationScreen {
    public final ScreenName screenName;

    public AgeVerificationScreen(ScreenName screenName2) {
        this.screenName = screenName2;
    }

    @Override
    @NotNull
    public final ScreenName getScreenName() {
        return this.screenName;
    }
}
