/*
 * Empty marker interface for the arguments that attachView receives.
 */
package com.caltano.platform.framework.mvi;

public interface Arguments {
}
