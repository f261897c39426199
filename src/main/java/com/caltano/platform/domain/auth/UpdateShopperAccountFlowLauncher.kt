/*
 * Suspend block that, when run, launches UpdateShopperAccountFlowRetryLambda on the interactor's
 * coroutineScope while retries is above zero, and stores the new Job in interactor.job. create
 * builds a fresh copy from the captured retries, status, interactor and value, ignoring its first
 * argument, and invoke runs that copy at once. It never suspends itself; the wait and the repeated
 * update run inside the launched coroutine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.caltano.platform.domain.auth

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UpdateShopperAccountFlowLauncher(
   private val retries: Int,
   private val status: AuthenticationStatus<*>,
   private val interactor: DefaultShopperAccountInteractor,
   private val value: String,
   completion: Continuation<Any?>?
): SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
   override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> {
      return UpdateShopperAccountFlowLauncher(
            retries,
            status,
            interactor,
            value,
            completion as Continuation<Any?>
         )
   }

   override fun invoke(o: Any?, completion: Any?): Any? {
      return (create(o, completion as Continuation<*>) as UpdateShopperAccountFlowLauncher).invokeSuspend(Result.success(Unit))
   }

   public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
      // Rethrows an exception passed in at start before anything is launched.
      `$result`.getOrThrow()
      // Schedules another delayed update while retries remain
      if (retries > 0) {
         // Overwrites interactor.job with the newly launched Job.
         this.interactor.job = this.interactor.coroutineScope.launch(
            block = UpdateShopperAccountFlowRetryLambda(retries, status, interactor, value, null)
               as suspend CoroutineScope.() -> Unit
         )
      }

      return Unit
   }
}
