/*
 * Lets a composable list its fake view states and render a preview of one of them, following the
 * Compose convention of composer and changed parameters.
 */
package com.caltano.platform.componentlibrary.compose.util;

import androidx.compose.runtime.Composer;

import com.caltano.platform.ui.componentCore.ViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface ComposableViewStateFake<P extends ViewState, R extends ViewStateFake<P>> {
    @NotNull
    ArrayList getAllViewStateFakes();

    void RenderPreview(@NotNull ViewStateFake<P> viewStateFake, Composer composer, int changed);
}
