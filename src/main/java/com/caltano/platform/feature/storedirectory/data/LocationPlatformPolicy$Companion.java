/*
 * Declares no behavior; its one shared object is reached through the static instance field.
 */
package com.caltano.platform.feature.storedirectory.data;

public final class LocationPlatformPolicy$Companion {
    public static final LocationPlatformPolicy$Companion instance = new LocationPlatformPolicy$Companion();
}
