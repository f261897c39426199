package org.openapitools.client.infrastructure

import app.callbacks2.InputDeliveryAddressContent

val multiValueMap: InputDeliveryAddressContent = InputDeliveryAddressContent(2)

/**
 * Each item becomes its toString(), so a null item becomes "null". Whatever the collection
 * format, the values stay separate; ApiClient joins several values of one name with commas.
 */
fun toMultiValue(items: Iterable<*>, collectionFormat: String = "multi"): List<String> =
        items.map { name -> name.toString() }
