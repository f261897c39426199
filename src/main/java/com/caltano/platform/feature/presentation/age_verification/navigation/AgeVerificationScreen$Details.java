/*
 * Details destination of the age verification flow. DEFAULT reuses one instance whose screen name
 * is ScreenName.Unknown.
 */
package com.caltano.platform.feature.presentation.age_verification.navigation;

import com.caltano.platform.framework.log.ScreenName;

public final class AgeVerificationScreen$Details extends AgeVerificationScreen {
    public static final AgeVerificationScreen$Details DEFAULT = new AgeVerificationScreen$Details(ScreenName.Unknown);

    public AgeVerificationScreen$Details(ScreenName screenName) {
        super(screenName);
    }
}
