/*
 * Supplies the help carousel's starting model state through one shared INSTANCE.
 */
package com.caltano.platform.feature.presentation.age_verification.help_carousel;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class AgeVerificationCarouselModelStateFactory implements ModelStateFactory<AgeVerificationCarouselModelState> {
    public static final AgeVerificationCarouselModelStateFactory INSTANCE = new AgeVerificationCarouselModelStateFactory();

    @Override
    public final AgeVerificationCarouselModelState initialModelState() {
        // The state starts on the Deals screen with a new CommonState and both boolean flags
        // false. Each call builds a new state object.
        return new AgeVerificationCarouselModelState(new CommonState(), AgeVerificationCarouselScreen.Deals, false, false);
    }
}
