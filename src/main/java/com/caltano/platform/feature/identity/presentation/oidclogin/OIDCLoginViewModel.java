package com.caltano.platform.feature.identity.presentation.oidclogin;

import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * Takes Object intents and emits OIDCLoginExternalEvent values.
 */
public interface OIDCLoginViewModel extends ScreenViewModel<OIDCLoginArguments, Object, OIDCLoginViewState, OIDCLoginExternalEvent> {
}
