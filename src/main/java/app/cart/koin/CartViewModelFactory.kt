/*
 * Groups three unrelated results behind the constructor's integer. Id 0 casts the first argument
 * to a Koin Scope, resolves seven dependencies and constructs DefaultCartViewModel; the module
 * function registers this id as the CartViewModel factory. Id 1 ignores its arguments and returns
 * a new AndroidLanguageFormatter. Any other id treats the first argument as a Compose Composer and
 * runs a composable that shows a LazyColumn filling the available space, handing the composable,
 * the composer and the value 1 to JavaComposeBridge.
 */
package app.cart.koin

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.cart.presentation.cart.DefaultCartViewModel
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.util.android.AndroidLanguageFormatter
import app.di6.FlagListLambda
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope
import com.caltano.platform.framework.compose.JavaComposeBridge

class CartViewModelFactory(
  val `$id`: Int
) : (Any?, Any?) -> Any? {
  public override fun invoke(first: Any?, second: Any?): Any? {
    when (`$id`) {
      0 -> {
        val scope = first as Scope
        // Koin's get throws when no definition matches, so this branch needs all seven types
        // available in the scope.
        val cartInteractor = scope.get<CartInteractor>()
        // Only the dispatcher is qualified, with viewModelDispatcher; the other six resolve by
        // type alone.
        val dispatcher = scope.get<CoroutineDispatcher>(qualifier = viewModelDispatcher)
        val dependencies = scope.get<ViewModelDependencies>()
        val defaultSessionInteractor = scope.get<DefaultSessionInteractor>()
        val shopperAccountInteractor = scope.get<ShopperAccountInteractor>()
        val userHomeStoreInteractor = scope.get<UserHomeStoreInteractor>()
        val usersCurrentStoreViewModel = scope.get<UsersCurrentStoreViewModel>()
        return DefaultCartViewModel(
        	cartInteractor = cartInteractor,
        	sessionInteractor = defaultSessionInteractor,
        	userHomeStoreInteractor = userHomeStoreInteractor,
        	singleThreadDispatcher = dispatcher,
        	shopperAccountInteractor = shopperAccountInteractor,
        	viewModelDependencies = dependencies,
        	usersCurrentStoreViewModel = usersCurrentStoreViewModel
        )
      }
      1 -> {
        return AndroidLanguageFormatter()
      }
      else -> {
        // The second argument is unused here, and the Composer must belong to an active
        // composition.
        val composer = first as Composer
        // fillMaxSize makes the list take all the space its parent allows.
        val body: @Composable () -> Unit = {
          val modifier = Modifier
            .fillMaxSize()
          // the list content lambda is created once and kept across recompositions
          val content = remember { FlagListLambda(1) }
          @Suppress("UNCHECKED_CAST")
          LazyColumn(
          	modifier = modifier,
          	content = content as LazyListScope.() -> Unit
          )
        }
        // Whatever JavaComposeBridge returns for the body, composer and 1 is passed back
        // unchanged.
        return JavaComposeBridge.invoke(body, composer, 1)
      }
    }
  }
}
