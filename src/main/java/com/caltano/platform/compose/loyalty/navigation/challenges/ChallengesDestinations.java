/*
 * Base for the challenges destinations. Subclasses supply the name, and getRoute returns the
 * shared challenges route.
 */
package com.caltano.platform.compose.loyalty.navigation.challenges;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

public abstract class ChallengesDestinations implements NavigationDestination {

    public final String name;

    public ChallengesDestinations(String str) {
        this.name = str;
    }

    /**
     * Final, so a subclass can change only the name passed to the constructor.
     */
    @Override
    @NotNull
    public final String getName() {
        return this.name;
    }

    @Override
    @NotNull
    public final String getRoute() {
        return "challenges";
    }
}
