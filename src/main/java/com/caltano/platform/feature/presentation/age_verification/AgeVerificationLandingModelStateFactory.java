/*
 * Produces the landing screen's starting state. Every initialModelState call returns a new
 * AgeVerificationLandingModelState holding a fresh CommonState and false as its second constructor
 * argument.
 */
package com.caltano.platform.feature.presentation.age_verification;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class AgeVerificationLandingModelStateFactory implements ModelStateFactory<AgeVerificationLandingModelState> {

  public static final AgeVerificationLandingModelStateFactory INSTANCE = new AgeVerificationLandingModelStateFactory();

  @Override
  public AgeVerificationLandingModelState initialModelState() {
    return new AgeVerificationLandingModelState(new CommonState(), false);
  }
}
