/*
 * A view state whose common indicators a composite merges from its children.
 */
package com.caltano.platform.framework.mvi

public interface ViewStateCommon<T> : ViewState {
    public val commonViewState: CommonViewState
}
