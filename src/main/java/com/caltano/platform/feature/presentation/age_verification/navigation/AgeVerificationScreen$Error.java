/*
 * Error destination of the age verification flow, always built with a caller-given screen name.
 */
package com.caltano.platform.feature.presentation.age_verification.navigation;

import com.caltano.platform.framework.log.ScreenName;

public final class AgeVerificationScreen$Error extends AgeVerificationScreen {

    public AgeVerificationScreen$Error(ScreenName screenName) {
        super(screenName);
    }
}
