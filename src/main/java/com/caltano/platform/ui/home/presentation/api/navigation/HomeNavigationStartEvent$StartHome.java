/*
 * External event that asks navigation to start the home flow, exposed as one shared instance that
 * compares equal by type.
 */
package com.caltano.platform.ui.home.presentation.api.navigation;

import com.caltano.platform.framework.mvi.ExternalEvent;

import org.jetbrains.annotations.NotNull;

public final class HomeNavigationStartEvent$StartHome implements ExternalEvent {

    @NotNull
    public static final HomeNavigationStartEvent$StartHome startHome = new HomeNavigationStartEvent$StartHome();

    @Override
    public final boolean equals(Object obj) {
        // Any instance of this class counts as equal, which is why hashCode returns a fixed
        // constant.
        return this == obj || (obj instanceof HomeNavigationStartEvent$StartHome);
    }

    @Override
    public final int hashCode() {
        return 189461413;
    }

    @Override
    @NotNull
    public final String toString() {
        return "StartHome";
    }
}
