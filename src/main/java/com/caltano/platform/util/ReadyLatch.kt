package com.caltano.platform.util

import kotlinx.coroutines.CompletableDeferred

/**
 * Lets coroutines wait until a part of the app is ready; completing [deferred] releases them.
 * [numberOfLatches] is kept as given; one completion of [deferred] releases every waiter.
 */
class ReadyLatch(val numberOfLatches: Int = 1) {
  /**
   * Created with no parent job; it stays incomplete until something completes it.
   */
  val deferred: CompletableDeferred<Unit> = CompletableDeferred()

  /** Suspends until [deferred] is completed. */
  suspend fun awaitReady() = deferred.await()
}
