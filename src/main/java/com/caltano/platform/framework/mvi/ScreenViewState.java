/*
 * View state that carries a CommonScreenViewState beside its CommonViewState.
 */
package com.caltano.platform.framework.mvi;

import org.jetbrains.annotations.NotNull;

public interface ScreenViewState<T> extends ViewStateCommon<T> {
    @NotNull
    CommonScreenViewState getCommonScreenViewState();
}
