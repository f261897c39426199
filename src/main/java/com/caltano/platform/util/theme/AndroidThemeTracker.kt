package com.caltano.platform.util.theme

import android.content.Context

public class AndroidThemeTracker(@JvmField public val context: Context)
