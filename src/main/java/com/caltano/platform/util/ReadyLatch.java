/*
 * Holds one active CompletableDeferred with no parent job, which code can complete and await.
 */
package com.caltano.platform.util;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class ReadyLatch {

  public final CompletableDeferred ready = CompletableDeferredKt.CompletableDeferred(null);
}
