/*
 * Android-side view model for the no-loyalty-card screen; it hands the given screen view model to
 * the MviViewModelWrapper base constructor and adds no behavior of its own.
 */
package com.caltano.platform.feature.identity.presentation.noloyaltycard;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidNoLoyaltyCardViewModel extends MviViewModelWrapper<NoLoyaltyCardArguments, NoLoyaltyCardIntent, NoLoyaltyCardViewState, NoLoyaltyCardExternalEvent> implements NoLoyaltyCardViewModel {
    public AndroidNoLoyaltyCardViewModel(NoLoyaltyCardViewModel mviViewModel) {
        super(mviViewModel);
    }
}
