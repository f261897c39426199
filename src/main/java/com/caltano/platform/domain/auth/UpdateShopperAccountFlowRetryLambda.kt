/*
 * Coroutine body that waits 1500 ms and then calls interactor.updateShopperAccountFlow again with
 * the same value and status and one fewer retry. Each step is a label: 0 starts the delay, 1
 * resumes after it, 2 resumes after the repeated call. For example retries 3 passes 2 to the next
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.caltano.platform.domain.auth

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.delay

internal class UpdateShopperAccountFlowRetryLambda(
   private val retries: Int,
   private val status: AuthenticationStatus<*>,
   private val interactor: DefaultShopperAccountInteractor,
   private val value: String,
   continuation: Continuation<Any?>?
): SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
   var label: Int = 0
   override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> {
      return UpdateShopperAccountFlowRetryLambda(
               retries,
               status,
               interactor,
               value,
               completion as Continuation<Any?>?
            )
   }

   override fun invoke(o: Any?, completion: Any?): Any? {
      return (create(o, completion as Continuation<*>) as UpdateShopperAccountFlowRetryLambda).invokeSuspend(Result.success(Unit))
   }

   public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
      val suspended: Any = COROUTINE_SUSPENDED
      when (label) {
         0 -> {
            `$result`.getOrThrow()
            label = 1
            // If delay suspends, COROUTINE_SUSPENDED is returned, and the resume re-enters with
            // label 1 and falls through to the call below.
            if (suspend { delay(1500L) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
               return suspended
            }
         }
         // Rethrows a failure from the delay, such as cancellation of the launched Job during the
         // wait.
         1 -> `$result`.getOrThrow()
         2 -> {
            `$result`.getOrThrow()
            return Unit
         }
         else -> {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
         }
      }

      val count: Int = retries
      // Set before the call so that a suspended call resumes into branch 2 and finishes with Unit.
      label = 2
      // Type arguments are erased, so this cast to ShopperAccountAuthenticationData is not checked
      // at this point.
      return if (suspend { interactor.updateShopperAccountFlow(value, status as AuthenticationStatus<com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData>, count - 1) }
            .startCoroutineUninterceptedOrReturn(this) === suspended
         ) suspended else Unit
   }
}
