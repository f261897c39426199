/*
 * Creates the home screen's starting model state, available both through a shared instance and the
 * public constructor, since the factory itself holds no state.
 */
package com.caltano.platform.feature.componentlibrary.presentation.home;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

final class ComponentLibraryHomeModelStateFactory implements ModelStateFactory {

	public static final ComponentLibraryHomeModelStateFactory instance = new ComponentLibraryHomeModelStateFactory();

	public ComponentLibraryHomeModelStateFactory() {
	}

	@Override
	public final ModelState initialModelState() {
		// Each call builds a fresh state object from the same fixed CommonState arguments, so
		// callers never share a mutable starting state.
		return new ComponentLibraryHomeModelState(new CommonState(null, null, 255));
	}
}
