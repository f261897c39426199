/*
 * Stateless Errored external event from the video player, reached through the shared instance
 * field. Errored is a separate type from ErrorGone, so the two never compare equal.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video;

import org.jetbrains.annotations.NotNull;

public final class VideoPlayerExternalEvent$Errored extends VideoPlayerExternalEvent {
    public static final VideoPlayerExternalEvent$Errored instance = new VideoPlayerExternalEvent$Errored();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoPlayerExternalEvent$Errored)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, consistent with the type-only equals.
        return -295379362;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Errored";
    }
}
