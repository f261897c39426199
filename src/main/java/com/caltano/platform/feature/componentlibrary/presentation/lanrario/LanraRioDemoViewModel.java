package com.caltano.platform.feature.componentlibrary.presentation.lanrario;

import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.MviViewModel;

/**
 * Binds refine-menu intents and view state; it takes no arguments of its own and sends no events of its own.
 */
public interface LanraRioDemoViewModel extends MviViewModel<Arguments, LanraRioDemoIntent, LanraRioDemoViewState, ExternalEvent> {
}
