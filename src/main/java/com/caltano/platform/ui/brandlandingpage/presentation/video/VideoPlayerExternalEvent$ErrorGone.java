/*
 * Stateless ErrorGone external event from the video player, reached through the shared instance
 * field.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video;

import org.jetbrains.annotations.NotNull;

public final class VideoPlayerExternalEvent$ErrorGone extends VideoPlayerExternalEvent {
    public static final VideoPlayerExternalEvent$ErrorGone instance = new VideoPlayerExternalEvent$ErrorGone();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ErrorGone object equals any other, since the class holds no fields to compare.
        if (!(obj instanceof VideoPlayerExternalEvent$ErrorGone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal objects hashing alike.
        return -392604994;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ErrorGone";
    }
}
