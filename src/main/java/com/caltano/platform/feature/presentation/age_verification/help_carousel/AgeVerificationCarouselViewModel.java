package com.caltano.platform.feature.presentation.age_verification.help_carousel;

import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.MviViewModel;

/**
 * Carousel view model contract. It has no external event type, so that slot is the base type.
 */
public interface AgeVerificationCarouselViewModel extends MviViewModel<Arguments, AgeVerificationCarouselIntent, AgeVerificationCarouselViewState, ExternalEvent> {
}
