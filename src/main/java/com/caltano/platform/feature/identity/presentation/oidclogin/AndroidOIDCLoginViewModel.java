package com.caltano.platform.feature.identity.presentation.oidclogin;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

/**
 * Intents are typed as Object, so this wrapper gives no compile-time check on what is sent.
 */
public final class AndroidOIDCLoginViewModel extends MviViewModelWrapper<OIDCLoginArguments, Object, OIDCLoginViewState, OIDCLoginExternalEvent> implements OIDCLoginViewModel {
    public AndroidOIDCLoginViewModel(MviViewModel mviViewModel) {
        super(mviViewModel);
    }
}
