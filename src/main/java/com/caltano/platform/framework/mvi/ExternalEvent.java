/*
 * Marker for events a view model sends out; it also counts as an Arguments type.
 */
package com.caltano.platform.framework.mvi;

public interface ExternalEvent extends Arguments {
}
