/*
 * Wraps a raw MviViewModel delegate so it can serve as a LanraRioDemoViewModel, binding only
 * intent and view state to demo-specific types.
 */
package com.caltano.platform.feature.componentlibrary.presentation;

import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent;
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoViewModel;
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoViewState;
import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

/**
 * Arguments and external events are the base types, so neither is narrowed here.
 */
public final class LanraRioDemoViewModelAndroid extends MviViewModelWrapper<Arguments, LanraRioDemoIntent, LanraRioDemoViewState, ExternalEvent> implements LanraRioDemoViewModel {

	/**
	 * The delegate is untyped, so callers must pass one that handles LanraRioDemoIntent and
	 * produces LanraRioDemoViewState; the constructor adds nothing beyond forwarding.
	 */
	public LanraRioDemoViewModelAndroid(MviViewModel delegate) {
		super(delegate);
	}
}
