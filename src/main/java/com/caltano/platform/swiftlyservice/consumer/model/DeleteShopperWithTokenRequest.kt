/*
 * Serializable request carrying a banner id, an id token and three optional deletion flags that
 * default to null.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
public data class DeleteShopperWithTokenRequest(
    public val bannerId: String,
    public val idToken: String,
    public val deleteFirebaseAccount: Boolean? = null,
    public val deleteShopperAccount: Boolean? = null,
    public val deleteSyncedPartnerAccounts: Boolean? = null,
)
