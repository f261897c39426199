/*
 * Holds a boolean account attribute input's title, registration and update usage, error hint,
 * links and optional default value.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

/**
 * Because defaultValue has a default, decoded input may omit it and it becomes null.
 */
@Serializable
data class AccountAttributeBooleanInputMethod(
    val title: String,
    val registrationUsage: AccountAttributeUsage,
    val updateUsage: AccountAttributeMutability,
    val errorHint: String,
    val links: List<HalLink>,
    /**
     * Optional default value for the boolean.
     */
    val defaultValue: Boolean? = null,
)
