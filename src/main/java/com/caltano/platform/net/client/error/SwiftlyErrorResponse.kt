/*
 * Serializable error body implementing SwiftlyErrorResponseModel; each field defaults to null, so
 * JSON missing any key still decodes.
 */
package com.caltano.platform.net.client.error

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal class SwiftlyErrorResponse(
    override val errorCode: Int? = null,
    override val errorTitle: String? = null,
    override val traceId: String? = null,
    override val additionalData: JsonObject? = null,
) : SwiftlyErrorResponseModel
