package com.caltano.platform.feature.identity.presentation.oidclogin;

import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * Takes base Intent intents and emits OIDCLoginExternalEvent values.
 */
public interface OIDCLoginViewModel extends ScreenViewModel<OIDCLoginArguments, Intent, OIDCLoginViewState, OIDCLoginExternalEvent> {
}
