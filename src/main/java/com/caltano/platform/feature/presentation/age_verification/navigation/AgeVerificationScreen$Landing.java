/*
 * Landing destination of the age verification flow. DEFAULT reuses one instance whose screen name
 * is ScreenName.Unknown.
 */
package com.caltano.platform.feature.presentation.age_verification.navigation;

import com.caltano.platform.framework.log.ScreenName;

public final class AgeVerificationScreen$Landing extends AgeVerificationScreen {
    public static final AgeVerificationScreen$Landing DEFAULT = new AgeVerificationScreen$Landing(ScreenName.Unknown);

    public AgeVerificationScreen$Landing(ScreenName screenName) {
        super(screenName);
    }
}
