package com.caltano.platform.util.theme

import android.content.Context
import android.content.res.Configuration

public class AndroidThemeTracker(@JvmField public val context: Context) {
  /** 0 while the device shows the light theme, 1 in night mode. */
  public val currentTheme: Int
    get() = if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) 1 else 0
}
