/*
 * Empty final class in the sample package.
 */
package com.caltano.platform.framework.mvi.sample;

public final class DefaultSampleInteractor {
}
