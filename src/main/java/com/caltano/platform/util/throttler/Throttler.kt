package com.caltano.platform.util.throttler

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex

class Throttler {

  private val mutex = Mutex()

  // Runs the block only if no other call is in progress; the lock is held 300 ms after the block ends
  suspend fun <T> withThrottle(block: suspend () -> T): T? {
    // A caller arriving while the lock is held gets null at once and does not wait.
    if (!mutex.tryLock()) return null
    return try {
      // A null returned by block looks the same as a skipped call.
      block()
    } finally {
      try {
        delay(300)
      } finally {
        mutex.unlock()
      }
    }
  }
}
