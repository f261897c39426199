package com.caltano.platform.feature.presentation.age_verification.help_carousel;

import com.caltano.platform.framework.mvi.MviViewModel;

/**
 * Carousel view model contract. It has no external event type, so that slot is Object.
 */
public interface AgeVerificationCarouselViewModel extends MviViewModel<Object, AgeVerificationCarouselIntent, AgeVerificationCarouselViewState, Object> {
}
