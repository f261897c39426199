package com.caltano.platform.feature.identity.presentation.oidclogin;

import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

/**
 * Intents are typed as the base type, so this wrapper gives no compile-time check on what is sent.
 */
public final class AndroidOIDCLoginViewModel extends MviViewModelWrapper<OIDCLoginArguments, Intent, OIDCLoginViewState, OIDCLoginExternalEvent> implements OIDCLoginViewModel {
    public AndroidOIDCLoginViewModel(OIDCLoginViewModel mviViewModel) {
        super(mviViewModel);
    }
}
