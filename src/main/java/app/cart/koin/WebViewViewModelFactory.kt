/*
 * Builds Koin definition results from a Scope, with the constructor's integer choosing the branch.
 * Id 0 is registered by the module function as the cartCheckoutQualifier-qualified
 * WebViewComponentViewModel factory. It resolves a session interactor, the view-model dispatcher,
 * the shared view model dependencies and the checkout JSMessageHandlerConfig, then constructs
 * DefaultWebViewComponentViewModel. Other ids return an AndroidMapDirections bound to the scope's
 * Context. The parameter holder is never read.
 */
package app.cart.koin

import android.content.Context
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.feature.webview.presentation.DefaultWebViewComponentViewModel
import com.caltano.platform.feature.webview.presentation.JSMessageHandlerConfig
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.util.android.AndroidMapDirections
import com.caltano.platform.di.cartCheckoutQualifier
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WebViewViewModelFactory(
  val `$id`: Int
) : (Scope, ParametersHolder) -> Any {
  public override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
    when (`$id`) {
      0 -> {
        val defaultSessionInteractor = scope.get<DefaultSessionInteractor>()
        val dispatcher = scope.get<CoroutineDispatcher>(qualifier = viewModelDispatcher)
        val dependencies = scope.get<ViewModelDependencies>()
        val qualifier = cartCheckoutQualifier
        // The qualifier must match the one used to register the singleton built by
        // CheckoutConfigAndFlyerPreview(0); Koin indexes definitions by type and qualifier, so an
        // unqualified lookup would not find it.
        val jSMessageHandlerConfig = scope.get<JSMessageHandlerConfig>(qualifier)
        return DefaultWebViewComponentViewModel(sessionInteractor = defaultSessionInteractor,
            singleThreadDispatcher = dispatcher, messageHandlerConfig = jSMessageHandlerConfig,
            viewModelDependencies = dependencies)
      }
      else -> {
        // Any id except 0 reaches this branch.
        return AndroidMapDirections(context = scope.get<Context>())
      }
    }
  }
}
