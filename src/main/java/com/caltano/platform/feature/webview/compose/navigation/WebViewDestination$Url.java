/*
 * Singleton navigation destination for a web view page, whose name is "WebView/Url" and whose
 * route is just "WebView"; equality treats every instance of the class as the same destination.
 */
package com.caltano.platform.feature.webview.compose.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

public final class WebViewDestination$Url implements NavigationDestination {
    public static final WebViewDestination$Url instance = new WebViewDestination$Url();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewDestination$Url)) {
            return false;
        }
        // Any other instance of this class counts as equal, which matches the constant hash code.
        return true;
    }

    @Override
    @NotNull
    public final String getName() {
        return "WebView/Url";
    }

    @Override
    @NotNull
    public final String getRoute() {
        return "WebView";
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashing consistent with the class-wide equality above.
        return 1865233383;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Url";
    }
}
