/*
 * Collects a flow of errors and responds to each one by putting the common error string into the
 * cart view model's error toast.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.resources.Strings
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorEventCollector(private val viewModel: DefaultCartViewModel) :
  FlowCollector<Error> {

  /**
   * The error itself is never read, so every error shows the same text.
   */
  override suspend fun emit(value: Error) {
    // Show a generic error
    val commonErrorString =
      viewModel.viewModelDependencies.stringProvider.string(Strings.common_error)
    viewModel.updateErrorToastAlertViewState(message = commonErrorString)
  }

}
