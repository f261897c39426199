package com.caltano.platform.flyers.presentation.details

import com.caltano.platform.framework.mvi.Intent

/**
 * The actions that can change the state of the product list.
 */
public sealed interface FlyerProductsIntent {
    /** Refresh the product data. */
    public data class OnRefresh(val productUpcs: List<List<String>>) : Intent
}
