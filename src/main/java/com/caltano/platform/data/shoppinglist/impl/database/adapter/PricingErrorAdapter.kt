/*
 * Stores each PricingError in a text column as its name and restores it with valueOf, so encode
 * and decode round-trip.
 */
package com.caltano.platform.data.shoppinglist.impl.database.adapter

import app.cash.sqldelight.ColumnAdapter
import com.caltano.platform.feature.core.products.model.PricingError

/**
 * Adapter for [com.caltano.platform.feature.core.products.model.PricingError].
 */
public class PricingErrorAdapter : ColumnAdapter<PricingError, String> {
    override fun decode(databaseValue: String): PricingError {
        return PricingError.valueOf(databaseValue)
    }

    override fun encode(value: PricingError): String {
        // Rows hold this name, so renaming a value breaks decoding of older rows.
        return value.name
    }
}
