package org.openapitools.client.infrastructure

import app.callbacks2.InputDeliveryAddressContent

val multiValueMap: InputDeliveryAddressContent = InputDeliveryAddressContent(2)

/**
 * Each item becomes its toString(), so a null item becomes "null".
 */
fun toMultiValue(items: Iterable<*>): List<String> =
        items.map { name -> name.toString() }
