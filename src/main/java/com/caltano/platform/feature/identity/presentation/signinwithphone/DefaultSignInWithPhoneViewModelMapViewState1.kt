/*
 * No-argument callback that sends the shared back-pressed intent to the view model each time it is
 * invoked.
 */
package com.caltano.platform.feature.identity.presentation.signinwithphone

import com.caltano.platform.framework.mvi.CommonIntent

internal class DefaultSignInWithPhoneViewModelMapViewState1(
    private val viewModel: DefaultSignInWithPhoneViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(CommonIntent.OnBackPressed)
    }
}
