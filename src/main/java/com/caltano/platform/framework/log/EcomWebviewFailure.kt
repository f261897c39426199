/*
 * Builds an ecom_webview_failure analytics event in which all three fields are required, so its
 * map always has exactly three entries.
 */
package com.caltano.platform.framework.log

public class EcomWebviewFailure(
  actionAttempt: String,
  errorSource: String,
  errorMessage: String,
) : AnalyticsEvent(
  "ecom_webview_failure",
  mutableMapOf<String, String>().apply {
    /**
     * Each key matches its constructor parameter name, and the insertion order matches the order
     * used by equals, hashCode and toString.
     */
    put("actionAttempt", actionAttempt)
    put("errorSource", errorSource)
    put("errorMessage", errorMessage)
  },
) {
  public val actionAttempt: String = actionAttempt
  public val errorSource: String = errorSource
  public val errorMessage: String = errorMessage

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EcomWebviewFailure) return false
    if (actionAttempt != other.actionAttempt) return false
    if (errorSource != other.errorSource) return false
    if (errorMessage != other.errorMessage) return false
    return true
  }

  // Each field is folded in as 31 * result plus its hash, so the first field ends up multiplied by
  // 961.
  override fun hashCode(): Int {
    var result = actionAttempt.hashCode()
    result = 31 * result + errorSource.hashCode()
    result = 31 * result + errorMessage.hashCode()
    return result
  }

  override fun toString(): String =
    "EcomWebviewFailure(actionAttempt=$actionAttempt, errorSource=$errorSource, errorMessage=$errorMessage)"
}
