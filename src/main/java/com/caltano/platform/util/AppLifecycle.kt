package com.caltano.platform.util

/**
 * Whether the app's process is in the foreground, as [AndroidAppLifecycleMonitor] reports it.
 */
public enum class AppLifecycle {
  FOREGROUND,
  BACKGROUND,
}
