/*
 * Holds the cart presentation Koin module body plus two small mapping functions, chosen by the
 * constructor's integer. Id 0 receives a Module and registers each cart definition directly as a
 * BeanDefinition wrapped in a SingleInstanceFactory or FactoryInstanceFactory, wiring in the
 * factory classes of this package; the file-level opt-in and suppression permit the Koin internals
 * this needs, such as indexPrimaryType. Id 1 clears emailSent on a magic-link login state, id 2
 * maps a ShopperAccount's links to a CompleteAccountAction, and every other id accepts a String
 * and does nothing. Definitions in id 0 find one another by qualifier, so registration and lookup
 * qualifiers must match.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cart.koin

import org.koin.core.qualifier._q
import com.caltano.platform.di.cartCheckoutQualifier
import com.caltano.platform.di.cartFullScreenNavigationRouter
import com.caltano.platform.di.cartNavigationRouter
import com.caltano.platform.di.navigationContextHandlers
import com.caltano.platform.domain.auth.model.CompleteAccountAction
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.feature.cart.presentation.cart.CartCheckoutViewModel
import com.caltano.platform.feature.cart.presentation.cart.CartViewModel
import com.caltano.platform.feature.cart.presentation.koin.CartNavigationContextHandlerDefinition
import com.caltano.platform.feature.cart.presentation.koin.CartFullScreenNavigationContextHandlerDefinition
import com.caltano.platform.feature.cart.presentation.navigation.CartFullScreenNavigationContextHandler
import com.caltano.platform.feature.cart.presentation.navigation.CartNavigationContextHandler
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModelState
import com.caltano.platform.feature.webview.presentation.JSMessageHandlerConfig
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewModel
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import app.di2.ModuleBinder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class CartPresentationModuleFunction(val `$id`: Int) : (Any?) -> Any? {
  public override fun invoke(input: Any?): Any? {
    when (`$id`) {
      0 -> {
        val module = input as Module
        val qualifier = navigationContextHandlers
        val definition = CartFullScreenNavigationContextHandlerDefinition(qualifier)
        // Both handlers use the navigationContextHandlers value, but it goes into the handler
        // definition object; the BeanDefinition's qualifier slot is null, so each singleton is
        // bound under its own concrete class.
        val beanDefinition = BeanDefinition<Any>(_q("_root_"), CartFullScreenNavigationContextHandler::class,null,definition, Kind.Singleton, emptyList())
        val single = SingleInstanceFactory(beanDefinition)
        ModuleBinder.registerSingle(module, single, single, module, "module")
        val qualifier_1 = navigationContextHandlers
        val definition_1 = CartNavigationContextHandlerDefinition(qualifier_1)
        val beanDefinition_1 = BeanDefinition<Any>(_q("_root_"), CartNavigationContextHandler::class,null,definition_1, Kind.Singleton, emptyList())
        val single_1 = SingleInstanceFactory(beanDefinition_1)
        ModuleBinder.registerSingle(module, single_1, single_1, module, "module")
        val qualifier_2 = cartNavigationRouter
        val definition_2 = CartNavigationRouterFactory(0)
        // Kind.Factory with FactoryInstanceFactory makes Koin create a new router on every lookup;
        // the qualifier separates this binding from the other BaseNavigationRouter binding
        // registered below.
        val instanceFactory_2 = FactoryInstanceFactory(BeanDefinition(_q("_root_"),
            BaseNavigationRouter::class,qualifier_2,definition_2, Kind.Factory,
            emptyList()))
        (module).indexPrimaryType(instanceFactory_2)
        val definition_3 = CartViewModelFactory(0)
        val instanceFactory_3 = FactoryInstanceFactory(BeanDefinition(_q("_root_"),
            CartViewModel::class,null,definition_3, Kind.Factory, emptyList()))
        (module).indexPrimaryType(instanceFactory_3)
        val definition_4 = CartCheckoutViewModelFactory(0)
        val instanceFactory_4 = FactoryInstanceFactory(BeanDefinition(_q("_root_"),
            CartCheckoutViewModel::class,null,definition_4, Kind.Factory, emptyList()))
        (module).indexPrimaryType(instanceFactory_4)
        // cartCheckoutQualifier links three definitions: CartCheckoutViewModelFactory(0) requests
        // the web view model under it, and WebViewViewModelFactory(0) requests the
        // JSMessageHandlerConfig under it, so changing it in one place alone makes those lookups
        // fail at runtime.
        val qualifier_3 = cartCheckoutQualifier
        val definition_5 = WebViewViewModelFactory(0)
        val instanceFactory_5 = FactoryInstanceFactory(BeanDefinition(_q("_root_"),
            WebViewComponentViewModel::class,qualifier_3,definition_5,
            Kind.Factory, emptyList()))
        (module).indexPrimaryType(instanceFactory_5)
        val definition_6 = CheckoutConfigAndFlyerPreview(0)
        // Registered as a singleton, so each checkout web view model built in this Koin context
        // receives the same config instance.
        val beanDefinition_2 = BeanDefinition(_q("_root_"), JSMessageHandlerConfig::class,qualifier_3,definition_6, Kind.Singleton, emptyList())
        val factory_6 = SingleInstanceFactory(beanDefinition_2)
        module.indexPrimaryType(factory_6)
        // The second BaseNavigationRouter binding, told apart from the cartNavigationRouter one
        // only by this qualifier.
        val qualifier_4 = cartFullScreenNavigationRouter
        val definition_7 = CartRouterAndPreviewLambda(0)
        val instanceFactory_7 = FactoryInstanceFactory(BeanDefinition(_q("_root_"),
            BaseNavigationRouter::class,qualifier_4,definition_7, Kind.Factory,
            emptyList()))
        (module).indexPrimaryType(instanceFactory_7)
        // Returns Unit because this branch's only effect is the registrations made on the module.
        return Unit
      }
      1 -> {
        val state = input as FirebaseMagicLinkLoginViewModelState
        // Only emailSent changes; the data class copy keeps every other field of the state.
        return state.copy(emailSent = false)
      }
      2 -> {
        val account = input as ShopperAccount
        // Conditions are checked in order and the first non-null link wins; for example, an
        // account with both register and signIn links maps to Register, and one with none of the
        // four maps to None.
        return when {
        		account.links.finishPhoneVerificationWithSelectedStore != null -> CompleteAccountAction.SelectStore
        		account.links.finishPhoneVerificationWithLoyaltyId != null -> CompleteAccountAction.MiroLor
        		account.links.register != null -> CompleteAccountAction.Register
        		account.links.signIn != null -> CompleteAccountAction.Login
        		else -> CompleteAccountAction.None
        	}
      }
      // The no-op default of the qualified product card's (String) -> Unit action
      else -> {
        // The cast still throws for a null or non-String input; otherwise the value is ignored.
        input as String
        return Unit
      }
    }
  }
}
