/*
 * Carries lifetime rebate display data: the cashback text is required, while cents and rebate
 * count default to null.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public data class LifetimeRebateDisplay(
  public val cashbackDisplay: String,
  public val cashbackInCents: Int? = null,
  public val rebateCount: Int? = null,
)
