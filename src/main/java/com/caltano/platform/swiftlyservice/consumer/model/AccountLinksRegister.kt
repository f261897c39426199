/*
 * Models one serializable link: a required href plus optional descriptive attributes.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

/**
 * Only href lacks a default, so decoding fails without it; omitted optional fields become null.
 */
@Serializable
data class AccountLinksRegister(
    public val href: String,
    public val templated: Boolean? = null,
    public val type: String? = null,
    public val deprecation: String? = null,
    public val name: String? = null,
    public val profile: String? = null,
    public val title: String? = null,
    public val hreflang: String? = null,
)
