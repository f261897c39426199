package com.caltano.platform.framework.mvi.sample

import com.caltano.platform.framework.mvi.Intent

/**
 * The sample screen's intents; they satisfy the TIntent bound of MviViewModel.
 */
sealed class SampleIntent : Intent {
    data object OnBackSelected : SampleIntent()

    data object OnErrorAcknowledged : SampleIntent()

    data object OnLoginSelected : SampleIntent()
}
