package com.caltano.platform.feature.products.presentation.api.viewmodel

import com.caltano.platform.framework.mvi.MviViewModel

/**
 * Interactive content that a screen embeds as a child view model.
 */
public interface InteractiveContentViewModel :
    MviViewModel<InteractiveContentArguments, InteractiveContentIntent, InteractiveContentViewState, InteractiveContentExternalEvent>
