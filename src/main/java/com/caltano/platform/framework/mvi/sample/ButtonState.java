/*
 * Abstract base for the sample button states Disabled and Progress.
 */
package com.caltano.platform.framework.mvi.sample;

public abstract class ButtonState {
}
