/*
 * Sealed set of nullable error-payload fields; implementers must share this module and package.
 */
package com.caltano.platform.net.client.error

sealed interface ErrorResponseModel {
    val data: String?
    val desc: String?
    val errorCode: String?
    val errorMessage: String?
    val operation_id: String?
    val requestId: String?
    val title: String?
}
