package com.caltano.platform.ui.priretix.presentation.api.util

/**
 * What a fulfilment change changed; value is what analytics records.
 */
internal enum class ChangeType(val value: String) {
    Both("Both"),
    Store("Store"),
    Fulfillment("Fulfillment"),
}
