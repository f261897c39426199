/*
 * Common Intent base type for the help carousel's intents.
 */
package com.caltano.platform.feature.presentation.age_verification.help_carousel;

import com.caltano.platform.framework.mvi.Intent;

public abstract class AgeVerificationCarouselIntent implements Intent {
}
