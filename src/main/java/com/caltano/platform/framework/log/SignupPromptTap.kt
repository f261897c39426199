/*
 * Builds a signup_prompt_tap event with tapType as its single, always-present attribute.
 */
package com.caltano.platform.framework.log

/** User taps signup prompt. */
public data class SignupPromptTap(
  public val tapType: String,
) : AnalyticsEvent(
    "signup_prompt_tap",
    mutableMapOf<String, String>().apply {
      put("tapType", tapType)
    },
  )
