/*
 * Configures a Json to skip unknown keys and to accept lenient input.
 */
package com.caltano.platform.data.loyalty.rebates

import kotlinx.serialization.json.JsonBuilder

class RebatesWithCustomerIdJsonConfig : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
    }

}
