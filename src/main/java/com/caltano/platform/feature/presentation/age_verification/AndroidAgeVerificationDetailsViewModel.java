/*
 * Android wrapper for the details screen that passes the given MviViewModel to MviViewModelWrapper
 * under the details intent, state and event types.
 */
package com.caltano.platform.feature.presentation.age_verification;

import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidAgeVerificationDetailsViewModel extends MviViewModelWrapper<Arguments, AgeVerificationDetailsIntent, AgeVerificationDetailsViewState, AgeVerificationDetailsExternalEvents> implements AgeVerificationDetailsViewModel {
    /**
     * The parameter is a raw MviViewModel, so its type arguments are not checked against the ones
     * declared above.
     */
    public AndroidAgeVerificationDetailsViewModel(MviViewModel mviViewModel) {
        super(mviViewModel);
    }
}
