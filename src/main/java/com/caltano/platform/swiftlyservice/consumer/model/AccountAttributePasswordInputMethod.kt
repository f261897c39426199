/*
 * Holds the serialized settings of a password input attribute: its title, error hint, validation
 * rules, registration usage and update mutability. minLength and maxLength are optional and become
 * null when absent from the input.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountAttributePasswordInputMethod (

  @SerialName(value = "title")
  val title: String,

  @SerialName(value = "registrationUsage")
  val registrationUsage: AccountAttributeUsage,

  @SerialName(value = "updateUsage")
  val updateUsage: AccountAttributeMutability,

  @SerialName(value = "errorHint")
  val errorHint: String,

  @SerialName(value = "rules")
  val rules: List<AccountAttributeRule>,

  @SerialName(value = "minLength")
  val minLength: Int? = null,

  @SerialName(value = "maxLength")
  val maxLength: Int? = null
)
