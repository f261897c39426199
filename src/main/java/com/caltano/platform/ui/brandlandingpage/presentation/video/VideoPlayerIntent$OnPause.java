/*
 * Stateless OnPause intent for the video player view model, reached through the shared instance
 * field and compared by type alone.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video;

import org.jetbrains.annotations.NotNull;

public final class VideoPlayerIntent$OnPause extends VideoPlayerIntent {
    public static final VideoPlayerIntent$OnPause instance = new VideoPlayerIntent$OnPause();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A BriveTecPageVideoIntent$OnPause fails this check, so the two OnPause types never
        // compare equal.
        if (!(obj instanceof VideoPlayerIntent$OnPause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, so every object of this type hashes alike, as the type-only equals
        // requires.
        return -1230890129;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnPause";
    }
}
