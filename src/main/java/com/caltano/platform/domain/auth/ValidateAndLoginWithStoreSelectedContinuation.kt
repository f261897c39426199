/*
 * Holds the paused state of validateAndLoginWithStoreSelected, which UpdateShopperAccountLambda
 * calls for the selected store, in three reference slots (interactor, String, Outcome) and the
 * label. Each resume saves the result, sets the label's sign bit and re-enters
 * validateAndLoginWithStoreSelected with null for its argument and this object as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.caltano.platform.domain.auth

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ValidateAndLoginWithStoreSelectedContinuation(
   private val interactor: DefaultShopperAccountInteractor,
   continuation: Continuation<Any?>?
): ContinuationImpl(continuation) {
   var `L$0`: DefaultShopperAccountInteractor? = null
   var `L$1`: String? = null
   var `L$2`: Outcome<*, Error>? = null
   var label: Int = 0
   override fun invokeSuspend(`$result`: Result<Any?>): Any? {
      this.result = `$result`
      label = label or Integer.MIN_VALUE
      return (DefaultShopperAccountInteractor::validateAndLoginWithStoreSelected as (Any?, Any?, Any?) -> Any?)(interactor, null, this)
   }

   var result: Any? = null
}
