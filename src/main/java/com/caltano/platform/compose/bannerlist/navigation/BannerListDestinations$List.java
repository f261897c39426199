/*
 * Defines the list destination of the banner-list group; INSTANCE pairs the name "bannerlist/list"
 * with the route "bannerlist" inherited from the base class.
 */
package com.caltano.platform.compose.bannerlist.navigation;

import org.jetbrains.annotations.NotNull;

public final class BannerListDestinations$List extends BannerListDestinations {
    @NotNull
    public static final BannerListDestinations$List INSTANCE = new BannerListDestinations$List("bannerlist/list");

    public BannerListDestinations$List(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality looks only at the class, so the name is ignored and the constant hash stays
        // consistent with it.
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerListDestinations$List)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 524225291;
    }

    @Override
    @NotNull
    public final String toString() {
        return "List";
    }
}
