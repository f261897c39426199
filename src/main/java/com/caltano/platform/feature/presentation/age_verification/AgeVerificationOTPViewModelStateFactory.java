package com.caltano.platform.feature.presentation.age_verification;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class AgeVerificationOTPViewModelStateFactory implements ModelStateFactory<AgeVerificationOTPViewModelState> {
    /**
     * Holds no state, so callers share INSTANCE instead of creating new factories.
     */
    public static final AgeVerificationOTPViewModelStateFactory INSTANCE = new AgeVerificationOTPViewModelStateFactory();

    @Override
    public final AgeVerificationOTPViewModelState initialModelState() {
        // The OTP screen starts with an empty code and verification id and both flags false.
        // CommonState gets two nulls and 255.
        return new AgeVerificationOTPViewModelState("", "", false, false, false, new CommonState());
    }
}
