/*
 * SelectStore is the only store search intent, and it carries no data.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.framework.mvi.Intent

public sealed class FulfillmentStoreSearchScreenIntent : Intent {
    public data object SelectStore : FulfillmentStoreSearchScreenIntent()
}
