/*
 * Tracks whether the whole app process is in the foreground or background and publishes it as a
 * StateFlow that the process lifecycle's onStart and onStop overwrite.
 */
package com.caltano.platform.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public class AndroidAppLifecycleMonitor : DefaultLifecycleObserver {
  /**
   * Starts as FOREGROUND, so collectors see foreground until the first onStop arrives.
   */
  private val mutableAppLifecycle = MutableStateFlow(AppLifecycle.FOREGROUND)

  public val appLifecycle: StateFlow<AppLifecycle> = mutableAppLifecycle

  init {
    // Lifecycle.addObserver expects the main thread, so construct the monitor there.
    ProcessLifecycleOwner.get().lifecycle.addObserver(this)
  }

  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
    mutableAppLifecycle.value = AppLifecycle.FOREGROUND
  }

  override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
    mutableAppLifecycle.value = AppLifecycle.BACKGROUND
  }
}
