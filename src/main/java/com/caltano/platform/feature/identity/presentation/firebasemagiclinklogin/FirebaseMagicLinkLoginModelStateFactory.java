/*
 * Creates the initial magic-link login state through one shared factory instance.
 */
package com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class FirebaseMagicLinkLoginModelStateFactory implements ModelStateFactory<FirebaseMagicLinkLoginViewModelState> {

  public static final FirebaseMagicLinkLoginModelStateFactory INSTANCE =
    new FirebaseMagicLinkLoginModelStateFactory();

  @Override
  public FirebaseMagicLinkLoginViewModelState initialModelState() {
    // The state starts with an empty string first, a long of 0 fourth and a fresh CommonState
    // last. The other five arguments are null or false, in the constructor's order.
    return new FirebaseMagicLinkLoginViewModelState(
      "", null, false, 0L, false, null, false, new CommonState()
    );
  }
}
