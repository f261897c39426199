/*
 * Gives the error screen its starting state. Each initialModelState call wraps a freshly built
 * CommonState in a new AgeVerificationErrorModelState, so no state is shared between calls.
 */
package com.caltano.platform.feature.presentation.age_verification;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class AgeVerificationErrorModelStateFactory implements ModelStateFactory<AgeVerificationErrorModelState> {

  public static final AgeVerificationErrorModelStateFactory INSTANCE = new AgeVerificationErrorModelStateFactory();

  @Override
  public AgeVerificationErrorModelState initialModelState() {
    return new AgeVerificationErrorModelState(new CommonState());
  }
}
