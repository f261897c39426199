package com.caltano.platform.framework.log

/** Screen view. */
public data class ScreenView(
  public val briveTecPageId: String?,
) : AnalyticsEvent(
    "screen_view",
    mutableMapOf<String, String>().apply {
      /**
       * A null briveTecPageId leaves the key out instead of sending an empty value.
       */
      briveTecPageId?.let { put("briveTecPageId", it) }
    },
  )
