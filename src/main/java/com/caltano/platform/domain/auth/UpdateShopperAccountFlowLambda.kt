/*
 * Suspend block that takes a ShopperAccount, logs it at Info level, and emits it together with the
 * captured AuthenticationStatus into the interactor's shopperAccountWithAuthState as a
 * ShopperAccountWithAuthInfo. create copies the captured interactor and status into a fresh
 * instance and puts the incoming value in L$0, and invoke runs invokeSuspend on that copy. Label 0
 * logs and starts the emit; label 1 is the resume after an emit that suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.caltano.platform.domain.auth

import co.touchlab.kermit.Severity
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo
import com.caltano.platform.util.logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class UpdateShopperAccountFlowLambda(
   private val interactor: DefaultShopperAccountInteractor,
   private val status: AuthenticationStatus<*>,
   continuation: Continuation<Any?>?
): SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
   /**
    * Holds the account argument from create until step 0 reads it, then is cleared before the
    * emit.
    */
   var `L$0`: Any? = null
   var label: Int = 0
   override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
      val lambda = UpdateShopperAccountFlowLambda(interactor, status, completion as Continuation<Any?>)
      lambda.`L$0` = `value`
      return lambda
   }

   override fun invoke(o: Any?, completion: Any?): Any? {
      return (create(o, completion as Continuation<*>) as UpdateShopperAccountFlowLambda).invokeSuspend(Result.success(Unit))
   }

   public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
      val account: ShopperAccount? = `L$0` as ShopperAccount?
      val suspended: Any = COROUTINE_SUSPENDED
      when (label) {
         0 -> {
            `$result`.getOrThrow()
            val severity: Severity = Severity.Info
            // The message is built only when Info is at or above the configured minimum severity.
            if (logger.config.minSeverity.compareTo(severity) <= 0) {
               logger.processLog(severity, "ShopperAccountInteractor", null, "Updated shopper account " + account)
            }

            // This cast throws ClassCastException unless the property is backed by a
            // MutableStateFlow.
            val flow = interactor.shopperAccountWithAuthState as kotlinx.coroutines.flow.MutableStateFlow<ShopperAccountWithAuthInfo>
            val it: ShopperAccountWithAuthInfo = ShopperAccountWithAuthInfo(account, status as AuthenticationStatus<com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData>)
            `L$0` = null
            // Set before the emit so that, if emit suspends, the resume enters branch 1.
            label = 1
            if (suspend { flow.emit(it) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
               return suspended
            }
         }
         // Rethrows a failure delivered on resume; otherwise falls through to return Unit.
         1 -> `$result`.getOrThrow()
         else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }

      return Unit
   }
}
