/*
 * Wraps a deep link URI string as a deep_link_invocation analytics event, storing it under
 * deepLinkURI and comparing, hashing and printing by that string only.
 */
package com.caltano.platform.framework.log

public class DeepLinkInvocation(
  deepLinkURI: String,
) : AnalyticsEvent(
  "deep_link_invocation",
  mutableMapOf("deepLinkURI" to deepLinkURI),
) {
  public val deepLinkURI: String = deepLinkURI

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeepLinkInvocation) return false
    if (deepLinkURI != other.deepLinkURI) return false
    return true
  }

  override fun hashCode(): Int = deepLinkURI.hashCode()

  override fun toString(): String = "DeepLinkInvocation(deepLinkURI=$deepLinkURI)"
}
