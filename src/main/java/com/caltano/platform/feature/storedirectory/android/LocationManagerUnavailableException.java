/*
 * Checked exception with no message or fields; callers tell it apart by type alone.
 */
package com.caltano.platform.feature.storedirectory.android;

public final class LocationManagerUnavailableException extends Exception {
}
