/*
 * View state that also exposes a shared CommonViewState.
 */
package com.caltano.platform.framework.mvi;

import org.jetbrains.annotations.NotNull;

public interface ViewStateCommon<T> extends ViewState {
    @NotNull
    CommonViewState getCommonViewState();
}
