/*
 * Builds the initial delete-account model state through one shared factory instance.
 */
package com.caltano.platform.feature.identity.presentation.deleteaccount;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class DeleteAccountModelStateFactory implements ModelStateFactory<DeleteAccountModelState> {

  public static final DeleteAccountModelStateFactory INSTANCE = new DeleteAccountModelStateFactory();

  @Override
  public DeleteAccountModelState initialModelState() {
    // A new screen starts with a fresh CommonState and its request status set to NotSent.
    return new DeleteAccountModelState(
      new CommonState(),
      DeleteAccountRequestStatus.NotSent.INSTANCE
    );
  }
}
