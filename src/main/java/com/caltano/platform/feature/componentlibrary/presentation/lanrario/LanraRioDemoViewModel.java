package com.caltano.platform.feature.componentlibrary.presentation.lanrario;

import com.caltano.platform.framework.mvi.MviViewModel;

/**
 * Binds refine-menu intents and view state; the other two type slots are plain Object.
 */
public interface LanraRioDemoViewModel extends MviViewModel<Object, LanraRioDemoIntent, LanraRioDemoViewState, Object> {
}
