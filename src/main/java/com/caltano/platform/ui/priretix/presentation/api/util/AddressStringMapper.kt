/*
 * Formats shopper and store addresses as two-line strings, with the street on the first line and
 * city, state and postal code on the second.
 */
package com.caltano.platform.ui.priretix.presentation.api.util

import com.caltano.platform.domain.priretix.model.ShopperAddress
import com.caltano.platform.domain.store.model.StoreLocation

internal fun ShopperAddress.mapToShopperAddressString(): String {
    return "$firstLine \n$city, $state $postalCode"
}

internal fun StoreLocation.mapToStoreAddressString(): String {
    return "$address1\n$city, $state $postalCode"
}
