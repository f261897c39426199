/*
 * Stores the paused state of updateShopperAccountFlow in a String slot, an AuthenticationStatus
 * slot, one Int slot and the label. Resuming records the result, sets the label's sign bit and
 * re-enters updateShopperAccountFlow with the arguments null, null and 0 followed by this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.caltano.platform.domain.auth

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UpdateShopperAccountFlowContinuation(
   private val interactor: DefaultShopperAccountInteractor,
   continuation: Continuation<Any?>?
): ContinuationImpl(continuation) {
   var `L$0`: String? = null
   var `L$1`: AuthenticationStatus<*>? = null
   var `I$0`: Int = 0
   var label: Int = 0
   override fun invokeSuspend(`$result`: Result<Any?>): Any? {
      this.result = `$result`
      label = label or Integer.MIN_VALUE
      return (DefaultShopperAccountInteractor::updateShopperAccountFlow as (Any?, Any?, Any?, Any?, Any?) -> Any?)(interactor, null, null, 0, this)
   }

   var result: Any? = null
}
