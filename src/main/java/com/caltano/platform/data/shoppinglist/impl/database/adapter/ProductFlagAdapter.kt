/*
 * Lets SQLDelight keep a ProductFlag in one text column: encode writes both fields with the
 * kotlinx.serialization JSON builder and decode reads them back by key, so the keys must match on
 * both sides.
 */
package com.caltano.platform.data.shoppinglist.impl.database.adapter

import app.cash.sqldelight.ColumnAdapter
import com.caltano.platform.feature.core.products.model.ProductFlag
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Stores a [ProductFlag] as a JSON object of its name and display text.
 */
public class ProductFlagAdapter : ColumnAdapter<ProductFlag, String> {
    override fun decode(databaseValue: String): ProductFlag {
        // Throws if the stored text is not a JSON object.
        val fields = Json.parseToJsonElement(databaseValue).jsonObject
        return ProductFlag(
            name = fields.getValue("name").jsonPrimitive.content,
            displayText = fields.getValue("displayText").jsonPrimitive.content,
        )
    }

    /**
     * For name "sale" and displayText "On sale" this stores {"name":"sale","displayText":"On
     * sale"}.
     */
    override fun encode(value: ProductFlag): String = buildJsonObject {
        put("name", value.name)
        put("displayText", value.displayText)
    }.toString()
}
