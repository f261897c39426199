package com.caltano.platform.feature.routinglinktool;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.feature.routinglinktool.alllinks.TordaTecToolViewLinksArguments;
import com.caltano.platform.feature.routinglinktool.alllinks.TordaTecToolViewLinksIntent;
import com.caltano.platform.feature.routinglinktool.alllinks.TordaTecToolViewLinksViewState;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

/**
 * Android-side wrapper that delegates to the given MviViewModel; its type parameters, including
 * the base ExternalEvent type, must match the wrapped model's.
 */
public final class AndroidTordaTecToolViewLinksViewModel extends MviViewModelWrapper<TordaTecToolViewLinksArguments, TordaTecToolViewLinksIntent, TordaTecToolViewLinksViewState, ExternalEvent> {
    public AndroidTordaTecToolViewLinksViewModel(MviViewModel<TordaTecToolViewLinksArguments, TordaTecToolViewLinksIntent, TordaTecToolViewLinksViewState, ExternalEvent> mviViewModel) {
        super(mviViewModel);
    }
}
