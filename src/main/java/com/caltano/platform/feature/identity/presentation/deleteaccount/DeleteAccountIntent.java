/*
 * Common base type for delete-account intents, tying them to the MVI Intent interface.
 */
package com.caltano.platform.feature.identity.presentation.deleteaccount;

import com.caltano.platform.framework.mvi.Intent;

public abstract class DeleteAccountIntent implements Intent {
  public DeleteAccountIntent() {
  }
}
