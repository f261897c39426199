/*
 * Builds a signup_prompt_view event whose map always holds exactly one attribute,
 * originatingTapType, sent unchanged.
 */
package com.caltano.platform.framework.log

/** Signup prompt shown to user. */
public data class SignupPromptView(
  public val originatingTapType: String,
) : AnalyticsEvent(
    "signup_prompt_view",
    mutableMapOf<String, String>().apply {
      put("originatingTapType", originatingTapType)
    },
  )
