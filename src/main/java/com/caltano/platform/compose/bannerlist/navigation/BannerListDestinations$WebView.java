/*
 * Defines the web-view destination of the banner-list group; INSTANCE pairs the name
 * "bannerlist/webview" with the shared route "bannerlist", so it differs from the list destination
 * only by name.
 */
package com.caltano.platform.compose.bannerlist.navigation;

import org.jetbrains.annotations.NotNull;

public final class BannerListDestinations$WebView extends BannerListDestinations {
    @NotNull
    public static final BannerListDestinations$WebView INSTANCE = new BannerListDestinations$WebView("bannerlist/webview");

    public BannerListDestinations$WebView(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances of this class compare equal, which matches the fixed hashCode below.
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerListDestinations$WebView)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1736155788;
    }

    @Override
    @NotNull
    public final String toString() {
        return "WebView";
    }
}
