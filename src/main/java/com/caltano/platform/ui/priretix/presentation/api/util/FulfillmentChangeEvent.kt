/*
 * Logs a fulfillment-change analytics event, with a change type worked out from whether the store,
 * the fulfillment method, or both changed.
 */
package com.caltano.platform.ui.priretix.presentation.api.util

import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.FulfillmentChange

internal fun logFulfillmentChangeEvent(
    logger: DefaultSwiftlyLogger,
    storeIdsMatch: Boolean,
    selectedMethodEqualsNew: Boolean,
    newFulfillmentMethod: String,
) {
    val changeType = if (!storeIdsMatch && !selectedMethodEqualsNew) {
        ChangeType.Both
    } else if (!storeIdsMatch) {
        ChangeType.Store
    } else if (!selectedMethodEqualsNew) {
        ChangeType.Fulfillment
    } else {
        // When both the store and the method are unchanged, changeType is null and the event gets
        // an empty change-type string.
        null
    }

    logger.logEvent(FulfillmentChange(
        fulfillmentMethod = newFulfillmentMethod,
        changeType = changeType?.value ?: "",
    ))
}
