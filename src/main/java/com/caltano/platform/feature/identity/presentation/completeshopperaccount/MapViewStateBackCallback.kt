/*
 * Forwards a back press to the view model as the common OnBackPressed intent, so onIntent handles
 * it.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount

import com.caltano.platform.framework.mvi.CommonIntent

internal class MapViewStateBackCallback(private val viewModel: DefaultCompleteShopperAccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(CommonIntent.OnBackPressed)
    }
}
