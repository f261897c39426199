/*
 * Stateless OnPlay intent for the video player view model, reached through the shared instance
 * field.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video;

import org.jetbrains.annotations.NotNull;

public final class VideoPlayerIntent$OnPlay extends VideoPlayerIntent {
    public static final VideoPlayerIntent$OnPlay instance = new VideoPlayerIntent$OnPlay();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is checked. With no fields there is nothing else to compare, and a brand
        // page OnPlay fails this test.
        if (!(obj instanceof VideoPlayerIntent$OnPlay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1702264165;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnPlay";
    }
}
