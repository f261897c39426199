/*
 * Keeps the paused state of updateSelectedStore, whose only saved slot is an interactor reference
 * in L$0. Each resume stores the incoming result, sets the label's sign bit, and calls
 * updateSelectedStore again with null for its argument and this object as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.caltano.platform.domain.auth

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UpdateSelectedStoreContinuation(
   private val interactor: DefaultShopperAccountInteractor,
   continuation: Continuation<Any?>?
): ContinuationImpl(continuation) {
   var `L$0`: DefaultShopperAccountInteractor? = null
   var label: Int = 0
   override fun invokeSuspend(`$result`: Result<Any?>): Any? {
      this.result = `$result`
      // Marks the continuation as resumed so the suspend function picks up its saved state
      label = label or Integer.MIN_VALUE
      return (DefaultShopperAccountInteractor::updateSelectedStore as (Any?, Any?, Any?) -> Any?)(interactor, null, this)
   }

   var result: Any? = null
}
