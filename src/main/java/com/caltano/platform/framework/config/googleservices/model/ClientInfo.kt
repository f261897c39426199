/*
 * Holds a client's app id and Android package details, nested under Client.client_info.
 */
package com.caltano.platform.framework.config.googleservices.model

/**
 * Both fields are non-nullable, unlike the fields of OAuthClient.
 */
data class ClientInfo(
    val mobilesdk_app_id: String,
    val android_client_info: AndroidClientInfo,
)
