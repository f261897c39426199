/*
 * Adapts a generic MviViewModel to the ComponentLibraryHomeViewModel interface by passing it to
 * MviViewModelWrapper, whose type arguments fix arguments, intents, view state and external events
 * to the component-library home types.
 */
package com.caltano.platform.feature.componentlibrary.presentation;

import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeArguments;
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeExternalEvent;
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeIntent;
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeViewModel;
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeViewState;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class ComponentLibraryHomeViewModelAndroid extends MviViewModelWrapper<ComponentLibraryHomeArguments, ComponentLibraryHomeIntent, ComponentLibraryHomeViewState, ComponentLibraryHomeExternalEvent> implements ComponentLibraryHomeViewModel {

	/**
	 * The raw MviViewModel parameter lets any delegate compile, so callers must supply one built
	 * for the home types; the constructor only forwards it.
	 */
	public ComponentLibraryHomeViewModelAndroid(MviViewModel delegate) {
		super(delegate);
	}
}
