/*
 * Android-side delete-account view model that hands the given screen view model to the generic MVI
 * wrapper and exposes it as a DeleteAccountViewModel.
 */
package com.caltano.platform.feature.identity.presentation.deleteaccount;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidDeleteAccountViewModel
  extends MviViewModelWrapper<DeleteAccountArguments, DeleteAccountIntent, DeleteAccountViewState, DeleteAccountExternalEvent>
  implements DeleteAccountViewModel {

  public AndroidDeleteAccountViewModel(DeleteAccountViewModel viewModel) {
    super(viewModel);
  }
}
