/*
 * Serializable description of a text account attribute: its title, whether registration needs it,
 * whether it can be updated, an error hint, its rules, and length bounds that default to null.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
public data class AccountAttributeTextInputMethod(
    val title: kotlin.String,
    val registrationUsage: AccountAttributeUsage,
    val updateUsage: AccountAttributeMutability,
    val errorHint: kotlin.String,
    val rules: List<AccountAttributeRule>,
    val minLength: kotlin.Int? = null,
    val maxLength: kotlin.Int? = null,
)
