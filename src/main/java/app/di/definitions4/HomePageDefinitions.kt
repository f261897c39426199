/*
 * Builds objects for a Koin-style container or draws a sample screen, depending on a kind fixed at
 * construction. The scope branches fetch every collaborator with scope.get and pass them to a
 * constructor. The composable branch calls the sample through a lambda with the supplied composer.
 * Arguments must match the branch: a Scope and ParametersHolder, or a Composer and an Int.
 */
package app.di.definitions4

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.lanrarel.ui.SwiftlyTextInputSampleScreenKt
import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.homepage.DefaultHomePageInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.inbox.interactor.DefaultInboxInteractor
import com.caltano.platform.feature.inbox.interactor.DefaultPushPermissionSyncInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.swiftlyservice.loyalty.api.DaldaVanRoutesApi
import com.caltano.platform.ui.home.DefaultHomePageViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Three definitions share this class. Kind 0 builds DaldaVanRoutesApi, 1 renders the text
 * input sample screen, and any other value builds DefaultHomePageViewModel.
 */
class HomePageDefinitions : Function2<Any?, Any?, Any?> {
  /**
   * Fixed by the constructors: the Int one always sets 1, while the two-argument one takes any
   * value, so numbers other than 0 and 1 select the view model branch.
   */
  @JvmField val kind: Int

  constructor(ignored: Int) {
    kind = 1
  }

  /**
   * The Byte parameter is not read; it only keeps this signature distinct from the single-Int
   * constructor.
   */
  constructor(kind: Int, marker: Byte) {
    this.kind = kind
  }

  override fun invoke(p1: Any?, p2: Any?): Any? =
      when (kind) {
        0 -> {
          val scope = p1 as Scope
          p2 as ParametersHolder
          DaldaVanRoutesApi(
              scope.get(AuthorizedRequester::class, shopperAccountAuthorizedRequester, null),
              scope.get(SwiftlyHttpClient::class, null, null),
              errorHandler = scope.get(ErrorHandler::class, null, null),
              defaultSwiftlyError = true
          )
        }
        1 -> {
          val composer = p1 as Composer
          p2 as Int
          // Inside the lambda the screen gets changed flags 0 and whichever composer is current
          // when the lambda runs.
          val screen: @Composable () -> Unit = { SwiftlyTextInputSampleScreenKt.SwiftlyTextInputSampleScreen(0, currentComposer) }
          // Once compiled, a composable lambda takes the composer and the changed flags
          @Suppress("UNCHECKED_CAST")
          val restart = screen as (Composer, Int) -> Unit
          restart(composer, 1)
          Unit
        }
        else -> {
          val scope = p1 as Scope
          p2 as ParametersHolder
          // The cast to AppConfigurationProviderImpl is what exposes adsConfiguration. Any other
          // provider type throws ClassCastException before the remaining dependencies are
          // resolved.
          val adsConfiguration = (scope.get<AppConfigurationProvider>(AppConfigurationProvider::class, null, null) as AppConfigurationProviderImpl).adsConfiguration
          val dispatcher: CoroutineDispatcher = scope.get(CoroutineDispatcher::class, viewModelDispatcher, null)
          val dependencies: ViewModelDependencies = scope.get(ViewModelDependencies::class, null, null)
          val usersCurrentStoreViewModel: UsersCurrentStoreViewModel = scope.get(UsersCurrentStoreViewModel::class, null, null)
          val shopperAccountInteractor: ShopperAccountInteractor = scope.get(ShopperAccountInteractor::class, null, null)
          val homePageInteractor: DefaultHomePageInteractor = scope.get(DefaultHomePageInteractor::class, null, null)
          val inboxInteractor: DefaultInboxInteractor = scope.get(DefaultInboxInteractor::class, null, null)
          val appRatingInteractor: DefaultAppRatingInteractor = scope.get(DefaultAppRatingInteractor::class, null, null)
          val userHomeStoreInteractor: UserHomeStoreInteractor = scope.get(UserHomeStoreInteractor::class, null, null)
          val pushPermissionSyncInteractor: DefaultPushPermissionSyncInteractor = scope.get(DefaultPushPermissionSyncInteractor::class, null, null)
          // With standaloneDealsHomeTopAd false, the scope is never asked for an AdsViewModel and
          // null is passed; when it is true, one must be resolvable.
          val adsViewModel: AdsViewModel? =
              if (adsConfiguration.standaloneDealsHomeTopAd) scope.get(AdsViewModel::class, null, null) else null
          // Arguments are positional, and their order differs from the resolution order above: the
          // ads view model goes fourth and the shopper account interactor ninth. Any reordering
          // must follow the constructor.
          DefaultHomePageViewModel(
              dispatcher,
              dependencies,
              usersCurrentStoreViewModel,
              adsViewModel,
              homePageInteractor,
              inboxInteractor,
              appRatingInteractor,
              userHomeStoreInteractor,
              shopperAccountInteractor,
              pushPermissionSyncInteractor
          )
        }
      }
}
