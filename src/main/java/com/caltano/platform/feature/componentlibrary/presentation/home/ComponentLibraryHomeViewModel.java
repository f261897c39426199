/*
 * Declares the home view-model contract by fixing ScreenViewModel's four type parameters to the
 * home types.
 */
package com.caltano.platform.feature.componentlibrary.presentation.home;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface ComponentLibraryHomeViewModel extends ScreenViewModel<ComponentLibraryHomeArguments, ComponentLibraryHomeIntent, ComponentLibraryHomeViewState, ComponentLibraryHomeExternalEvent> {
}
