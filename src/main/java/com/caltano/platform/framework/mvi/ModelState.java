/*
 * Marker for model states, built by ModelStateFactory and extended by StateCommon.
 */
package com.caltano.platform.framework.mvi;

public interface ModelState {
}
