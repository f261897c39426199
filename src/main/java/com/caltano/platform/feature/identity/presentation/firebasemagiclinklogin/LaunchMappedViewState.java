package com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred action of the mapped state's submit button: invoking it sends the send-link intent to
 * the view model, then returns Unit.
 */
public final class LaunchMappedViewState implements Function0 {

  public final DefaultFirebaseMagicLinkLoginViewModel viewModel;
  /**
   * Fixed at construction, so mapping a later state needs a new instance.
   */
  public final FirebaseMagicLinkLoginViewModelState viewModelState;

  public LaunchMappedViewState(
    final DefaultFirebaseMagicLinkLoginViewModel viewModel,
    final FirebaseMagicLinkLoginViewModelState viewModelState
  ) {
    this.viewModel = viewModel;
    this.viewModelState = viewModelState;
  }

  @Override
  public Object invoke() {
    viewModel.onIntent(FirebaseMagicLinkLoginIntent.OnSendMagicLinkPressed.INSTANCE);
    return Unit.INSTANCE;
  }
}
