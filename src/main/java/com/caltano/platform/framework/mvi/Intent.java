/*
 * Marker type for user intents passed to a view model's onIntent.
 */
package com.caltano.platform.framework.mvi;

public interface Intent {
}
