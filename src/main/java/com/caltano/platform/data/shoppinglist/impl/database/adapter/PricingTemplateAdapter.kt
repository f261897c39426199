/*
 * Persists a PricingTemplate as its name string and rebuilds it by looking that name up with
 * valueOf, mirroring the other name-based column adapters.
 */
package com.caltano.platform.data.shoppinglist.impl.database.adapter

import app.cash.sqldelight.ColumnAdapter
import com.caltano.platform.feature.core.products.model.PricingTemplate

/**
 * Adapter for [com.caltano.platform.feature.core.products.model.PricingTemplate].
 */
public class PricingTemplateAdapter : ColumnAdapter<PricingTemplate, String> {
    override fun decode(databaseValue: String): PricingTemplate {
        return PricingTemplate.valueOf(databaseValue)
    }

    override fun encode(value: PricingTemplate): String {
        // The stored text is only as stable as this name; renaming a value orphans existing rows.
        return value.name
    }
}
