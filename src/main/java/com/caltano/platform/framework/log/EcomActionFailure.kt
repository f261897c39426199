/*
 * Builds an ecom_action_failure analytics event from an attempted action, an error message and an
 * optional product id, with value equality over all three.
 */
package com.caltano.platform.framework.log

public class EcomActionFailure(
  actionAttempt: String,
  errorMessage: String,
  productId: String?,
) : AnalyticsEvent(
  "ecom_action_failure",
  mutableMapOf<String, String>().apply {
    put("actionAttempt", actionAttempt)
    put("errorMessage", errorMessage)
    /**
     * productId is the only optional key; when it is null the map holds just the two required
     * entries.
     */
    if (productId != null) put("productId", productId)
  },
) {
  public val actionAttempt: String = actionAttempt
  public val errorMessage: String = errorMessage
  public val productId: String? = productId

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EcomActionFailure) return false
    if (actionAttempt != other.actionAttempt) return false
    if (errorMessage != other.errorMessage) return false
    if (productId != other.productId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = actionAttempt.hashCode()
    result = 31 * result + errorMessage.hashCode()
    // A null productId adds 0, so equals and hashCode agree when both sides lack it.
    result = 31 * result + (productId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "EcomActionFailure(actionAttempt=$actionAttempt, errorMessage=$errorMessage, productId=$productId)"
}
