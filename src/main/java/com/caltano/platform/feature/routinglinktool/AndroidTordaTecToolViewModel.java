/*
 * Wraps a link tool MviViewModel in MviViewModelWrapper for Android use. Its external event type,
 * GenerateAllLinksForUrl, must match that of the wrapped model.
 */
package com.caltano.platform.feature.routinglinktool;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidTordaTecToolViewModel extends MviViewModelWrapper<TordaTecToolArguments, TordaTecToolIntent, TordaTecToolViewState, TordaTecToolExternalEvent.GenerateAllLinksForUrl> {
    /**
     * Accepts any MviViewModel with matching type parameters, not only a TordaTecToolViewModel.
     */
    public AndroidTordaTecToolViewModel(MviViewModel<TordaTecToolArguments, TordaTecToolIntent, TordaTecToolViewState, TordaTecToolExternalEvent.GenerateAllLinksForUrl> mviViewModel) {
        super(mviViewModel);
    }
}
