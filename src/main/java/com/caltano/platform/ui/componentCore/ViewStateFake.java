/*
 * Generic contract for fakes that supply one view state of type T.
 */
package com.caltano.platform.ui.componentCore;

import org.jetbrains.annotations.NotNull;

public interface ViewStateFake<T extends ViewState> {
    @NotNull
    T getViewState();
}
