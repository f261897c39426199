/*
 * This is the on-sale-for-you view model, bound to its own arguments, intents, view state and
 * external events.
 */
package com.caltano.platform.feature.products.presentation.onsaleforyou

import com.caltano.platform.framework.mvi.MviViewModel

public interface OnSaleForYouViewModel :
    MviViewModel<OnSaleForYouArguments, OnSaleForYouIntent, OnSaleForYouViewState, OnSaleForYouExternalEvent>
