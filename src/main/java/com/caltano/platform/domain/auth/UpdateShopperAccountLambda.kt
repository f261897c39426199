/*
 * Runs validateAndLoginWithStoreSelected for store s inside a two-step state machine and returns
 * the mapped Outcome as the block's result. create builds a new instance with the same interactor
 * and s, ignoring its value argument, and invoke runs that instance from step 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.caltano.platform.domain.auth

import com.caltano.platform.domain.auth.model.LoginWithStoreResult
import com.caltano.platform.domain.auth.model.ShopperAccountUpdateResult
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend block that logs in with the selected store s and passes the resulting Outcome through
 * mapSuccess into a StoreUpdateWithAuthFlowResult.
 */
internal class UpdateShopperAccountLambda(
   private val interactor: DefaultShopperAccountInteractor,
   private val s: String,
   continuation: Continuation<Any?>?
): SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
   /**
    * 0 means the login call has not been started; 1 means it suspended and the next resume carries
    * its Outcome.
    */
   var label: Int = 0
   override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
      return UpdateShopperAccountLambda(interactor, s, completion as Continuation<Any?>)
   }

   override fun invoke(o: Any?, completion: Any?): Any? {
      return (create(o, completion as Continuation<*>) as UpdateShopperAccountLambda).invokeSuspend(Result.success(Unit))
   }

   public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
      val outcome: Any?
      when (label) {
         0 -> {
            `$result`.getOrThrow()
            label = 1
            // The label is set to 1 first so that a suspended call resumes into the branch that
            // reads the result.
            outcome = suspend { interactor.validateAndLoginWithStoreSelected(s) }.startCoroutineUninterceptedOrReturn(this)
            if (outcome === COROUTINE_SUSPENDED) {
               return COROUTINE_SUSPENDED
            }
         }
         // A failure thrown by the login call is rethrown here rather than being turned into an
         // Outcome.
         1 -> outcome = `$result`.getOrThrow()
         else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }

      // The success value must be a LoginWithStoreResult, or the cast inside the mapping throws
      // ClassCastException.
      return (outcome as Outcome<*, Error>).mapSuccess { ShopperAccountUpdateResult.StoreUpdateWithAuthFlowResult(it as LoginWithStoreResult) }
   }
}
