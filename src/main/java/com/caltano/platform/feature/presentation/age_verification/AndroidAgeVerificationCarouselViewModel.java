package com.caltano.platform.feature.presentation.age_verification;

import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselIntent;
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselViewModel;
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselViewState;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

/**
 * Android wrapper that hands the given MviViewModel to the base class. The carousel declares no
 * external event type, so the last type argument is the base type.
 */
public final class AndroidAgeVerificationCarouselViewModel extends MviViewModelWrapper<Arguments, AgeVerificationCarouselIntent, AgeVerificationCarouselViewState, ExternalEvent> implements AgeVerificationCarouselViewModel {
    public AndroidAgeVerificationCarouselViewModel(MviViewModel mviViewModel) {
        super(mviViewModel);
    }
}
