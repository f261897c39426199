/*
 * Builds objects for Koin definitions from a Scope, with the constructor's integer choosing the
 * branch. Id 0 resolves the checkout dependencies from the scope and constructs
 * DefaultCartCheckoutViewModel, and the module function registers it as the CartCheckoutViewModel
 * factory. Any other id returns an AndroidPhoneNumberAction built from the scope's Context. The
 * parameter holder is never read, so every input comes from the scope.
 */
package app.cart.koin

import android.content.Context
import com.caltano.platform.di.cartCheckoutQualifier
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.feature.cart.presentation.cart.DefaultCartCheckoutViewModel
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.util.android.AndroidPhoneNumberAction
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartCheckoutViewModelFactory(
  val `$id`: Int
) : (Scope, ParametersHolder) -> Any {
  public override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
    when (`$id`) {
      0 -> {
        val qualifier = cartCheckoutQualifier
        // The lookup uses the checkout qualifier, so it finds the WebViewComponentViewModel that
        // the module function registers with cartCheckoutQualifier through
        // WebViewViewModelFactory(0), not an unqualified one.
        val webViewComponentViewModel = scope.get<WebViewComponentViewModel>(qualifier = qualifier)
        // Only this dependency and the web view model carry qualifiers; the interactors and
        // ViewModelDependencies resolve by type alone.
        val dispatcher = scope.get<CoroutineDispatcher>(qualifier = viewModelDispatcher)
        val cartInteractor = scope.get<CartInteractor>()
        val dependencies = scope.get<ViewModelDependencies>()
        val shopperAccountInteractor = scope.get<ShopperAccountInteractor>()
        return DefaultCartCheckoutViewModel(
        	webViewComponentViewModel = webViewComponentViewModel,
        	singleThreadDispatcher = dispatcher,
        	cartInteractor = cartInteractor,
        	shopperAccountInteractor = shopperAccountInteractor,
        	viewModelDependencies = dependencies
        )
      }
      else -> {
        // Any id except 0 reaches this branch.
        return AndroidPhoneNumberAction(context = scope.get<Context>())
      }
    }
  }
}
