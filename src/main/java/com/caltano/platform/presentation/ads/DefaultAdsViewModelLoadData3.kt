/*
 * Records a load error in the common state's error field and leaves the rest of the ads state as
 * it was.
 */
package com.caltano.platform.presentation.ads

import com.caltano.platform.framework.errors.Error

internal class DefaultAdsViewModelLoadData3(private val viewModel: DefaultAdsViewModel) {

    suspend operator fun invoke(error: Error) {
        viewModel.updateState { val adsModelState = this;
            adsModelState.copy(commonState = adsModelState.commonState.copy(error = error))
        }
    }
}
