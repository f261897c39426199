/*
 * Sets a passed JsonBuilder to ignore unknown keys and parse leniently; returns nothing.
 */
package com.caltano.platform.data.loyalty.rebates

import kotlinx.serialization.json.JsonBuilder

private class CpgBonusOffersByUSAStateJsonConfig: Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
    }
}
