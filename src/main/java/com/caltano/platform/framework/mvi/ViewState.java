/*
 * Marker for the states that MviViewModel exposes to a view.
 */
package com.caltano.platform.framework.mvi;

public interface ViewState {
}
