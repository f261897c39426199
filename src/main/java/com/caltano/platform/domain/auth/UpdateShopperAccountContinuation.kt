/*
 * Carries the paused state of updateShopperAccount between suspensions: four reference slots (two
 * interactor references, a ShopperAttributes and a String), two Int slots and the label. On
 * resume, invokeSuspend records the result, sets the label's sign bit and calls
 * updateShopperAccount again with this object as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.caltano.platform.domain.auth

import com.caltano.platform.domain.auth.model.ShopperAttributes
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UpdateShopperAccountContinuation(
   private val interactor: DefaultShopperAccountInteractor,
   continuation: Continuation<Any?>?
): ContinuationImpl(continuation) {
   var `L$0`: DefaultShopperAccountInteractor? = null
   var `L$1`: ShopperAttributes? = null
   var `L$2`: String? = null
   var `L$3`: DefaultShopperAccountInteractor? = null
   var `I$0`: Int = 0
   var `I$1`: Int = 0
   var label: Int = 0
   override fun invokeSuspend(`$result`: Result<Any?>): Any? {
      this.result = `$result`
      // Setting the sign bit leaves the step number in the low bits unchanged; for example label 1
      // becomes 0x80000001.
      label = label or Integer.MIN_VALUE
      return (DefaultShopperAccountInteractor::updateShopperAccount as (Any?, Any?, Any?) -> Any?)(interactor, null, this)
   }

   var result: Any? = null
}
