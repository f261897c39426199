/*
 * Wraps a CodeVerificationViewModel in the MviViewModelWrapper base, so the wrapper still
 * implements CodeVerificationViewModel for callers that expect that type.
 */
package com.caltano.platform.feature.identity.presentation.codeverification;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidCodeVerificationViewModel extends MviViewModelWrapper<CodeVerificationArguments, CodeVerificationIntent, CodeVerificationViewState, CodeVerificationExternalEvent> implements CodeVerificationViewModel {
    /**
     * The constructor keeps nothing itself. It hands the model to the base class, which is bound
     * to the same argument, intent, state and event types.
     */
    public AndroidCodeVerificationViewModel(CodeVerificationViewModel mviViewModel) {
        super(mviViewModel);
    }
}
