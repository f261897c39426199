/*
 * Serializable implementation of ErrorResponseModel whose fields are all nullable and default to
 * null, so JSON lacking any key still decodes.
 */
package com.caltano.platform.net.client.error

import kotlinx.serialization.Serializable

@Serializable
class ErrorResponse(
    override val data: String? = null,
    override val desc: String? = null,
    override val errorCode: String? = null,
    override val operation_id: String? = null,
    override val requestId: String? = null,
    override val title: String? = null,
    override val errorMessage: String? = null
) : ErrorResponseModel
