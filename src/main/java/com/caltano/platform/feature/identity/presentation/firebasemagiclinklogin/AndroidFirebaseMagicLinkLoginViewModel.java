/*
 * Android-side view model for magic-link login. It passes the given screen view model to the
 * generic MVI wrapper and implements the screen interface itself.
 */
package com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidFirebaseMagicLinkLoginViewModel
  extends MviViewModelWrapper<FirebaseMagicLinkLoginArguments, FirebaseMagicLinkLoginIntent, FirebaseMagicLinkLoginViewState, FirebaseMagicLinkLoginExternalEvent>
  implements FirebaseMagicLinkLoginViewModel {

  public AndroidFirebaseMagicLinkLoginViewModel(final FirebaseMagicLinkLoginViewModel viewModel) {
    super(viewModel);
  }
}
