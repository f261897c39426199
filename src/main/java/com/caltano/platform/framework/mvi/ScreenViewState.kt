/*
 * A view state that holds screen-level common state alongside the shared indicators.
 */
package com.caltano.platform.framework.mvi

public interface ScreenViewState<T> : ViewStateCommon<T> {
    public val commonScreenViewState: CommonScreenViewState
}
