/*
 * Chooses one action by kind: kind 0 shows a fresh spinner on the sign-in state, kind 1 selects
 * PayPal as the cash-out method, kind 2 is a String no-op, and any other kind adds two Koin
 * singleton definitions to the Module passed as p1. Each branch casts p1 to its own type, so a
 * mismatched kind and argument fails with ClassCastException when invoked.
 */
package state.reducers

import org.koin.core.qualifier._q
import app.di2.ModuleBinder
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState
import com.caltano.platform.feature.routinglinktool.compose.navigation.TordaTecToolNavigationContextConfig
import com.caltano.platform.framework.compose.koin.navigationContextConfigQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.feature.routinglinktool.compose.koin.AndroidNavigationContextConfigSingle
import com.caltano.platform.feature.routinglinktool.compose.koin.AndroidNavigationEventHandlerSingle
import com.caltano.platform.feature.routinglinktool.compose.koin.AndroidTordaTecToolComposeKoinModuleProviderKt.tordaTecToolNavigationEventHandler
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsModelState
import com.caltano.platform.ui.cashback.cashoutmethods.PaymentMethod
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class MultiActionReducer(private val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (kind) {
    // This is the counterpart of CommonResetReducer kind 0, which sets spinnerViewState back to
    // null; each call builds a new SwiftlySpinnerViewState.
    0 -> (p1 as SignInWithPhoneModelState).copy(commonState = p1.commonState.copy(spinnerViewState = SwiftlySpinnerViewState()))

    1 -> (p1 as CashOutMethodsModelState).copy(selectedPaymentMethod = PaymentMethod.PAYPAL)

    // The no-op default of the redeemed coupon card's (String) -> Unit tap action
    2 -> {
      p1 as String
      Unit
    }

    else -> {
      // This branch is reached for kind 3 and for any other unlisted value, such as 7 or -1.
      val module = p1 as Module
      // Registers the navigation context config and the navigation event handler as root-scope singletons.
      val rootScope = _q("_root_")
      // The definition has no qualifier, so it binds by the TordaTecToolNavigationContextConfig
      // type alone, as a singleton with no secondary types.
      val configDefinition = BeanDefinition(
        rootScope,
        TordaTecToolNavigationContextConfig::class,
        null,
        AndroidNavigationContextConfigSingle(navigationContextConfigQualifier),
        Kind.Singleton,
        emptyList(),
      )
      // Koin's SingleInstanceFactory runs the definition on first resolution and reuses that
      // instance afterwards.
      val configFactory = SingleInstanceFactory(configDefinition)
      ModuleBinder.registerSingle(module, configFactory, configFactory, module, "module")
      // The handler is qualified by tordaTecToolNavigationEventHandler, so it can sit beside
      // other NavigationEventHandler bindings.
      val navigationDefinition = BeanDefinition(
        rootScope,
        NavigationEventHandler::class,
        tordaTecToolNavigationEventHandler,
        AndroidNavigationEventHandlerSingle(navigationEventHandlerQualifier),
        Kind.Singleton,
        emptyList(),
      )
      val navigationFactory = SingleInstanceFactory(navigationDefinition)
      ModuleBinder.registerSingle(module, navigationFactory, navigationFactory, module, "module")
      Unit
    }
  }
}
