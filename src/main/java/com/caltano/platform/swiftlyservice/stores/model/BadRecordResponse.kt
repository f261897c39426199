/*
 * Serializable value pairing one JsonNode record with its list of BadRecordError entries, which
 * may be empty.
 */
package com.caltano.platform.swiftlyservice.stores.model

import com.caltano.platform.swiftlyservice.loyalty.model.JsonNode
import kotlinx.serialization.Serializable

@Serializable
public data class BadRecordResponse(
    public val record: JsonNode,
    public val errors: List<BadRecordError>
)
