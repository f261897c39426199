package com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred action: invoking it starts mapping the captured state through the view model's
 * launchActive, then returns Unit.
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
    viewModel.launchActive(
      new DefaultFirebaseMagicLinkLoginViewModel$mapViewState$1$1(
      viewModel, viewModelState, null));
    return Unit.INSTANCE;
  }
}
