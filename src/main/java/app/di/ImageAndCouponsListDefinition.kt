/*
 * Acts as a definition function whose `$id` picks the result. Branch 0 builds an
 * AndroidImageRequestBuilder from the app tuning configuration and Context. Branch 1 builds a
 * DefaultCouponsListViewModel from interactors, the viewModelDispatcher-qualified dispatcher and
 * the ViewModelDependencies. Any other id renders the sample message screen composable. The scope
 * branches expect p1 to be a Koin Scope, the composable branch expects p1 to be the current
 * Composer, and p2 plays no part in any branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import android.content.Context

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.caltano.platform.compose.lanrarel.ui.SwiftlyMessageSampleScreenKt
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.AndroidImageRequestBuilder
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.coupons.DefaultCouponsListViewModel

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.scope.Scope

@Suppress("DEPRECATION_ERROR", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class ImageAndCouponsListDefinition(
  @JvmField val `$id`: Int,
  marker: Byte,
) : Function2<Any?, Any?, Any?> {
  // The single-argument form ignores its argument and always selects the sample screen branch.
  constructor(id: Int) : this(2, 0)

  override fun invoke(
    p1: Any?,
    p2: Any?,
  ): Any? {
    when (`$id`) {
      0 -> {
        val scope = p1 as Scope
        // Casting requires the bound AppConfigurationProvider to be AppConfigurationProviderImpl,
        // otherwise ClassCastException is thrown.
        return AndroidImageRequestBuilder(
          (scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl).appTuningConfiguration,
          scope.get<Context>(),
        )
      }
      1 -> {
        val scope = p1 as Scope
        val couponsInteractor = scope.get<DefaultCouponsInteractor>()
        val sessionInteractor = scope.get<DefaultSessionInteractor>()
        val shopperAccountInteractor = scope.get<ShopperAccountInteractor>()
        val dispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher)
        val dependencies = scope.get<ViewModelDependencies>()
        val appRatingInteractor = scope.get<DefaultAppRatingInteractor>()
        // Arguments are positional and their order differs from the resolution order above, so
        // this order must follow the constructor's parameter list.
        return DefaultCouponsListViewModel(
          dispatcher,
          sessionInteractor,
          dependencies,
          couponsInteractor,
          appRatingInteractor,
          shopperAccountInteractor,
        )
      }
      else -> {
        // This call throws ClassCastException unless p1 is a Composer.
        SwiftlyMessageSampleScreenKt.SwiftlyMessageSampleScreen(updateChangedFlags(1), p1 as Composer)
        return Unit
      }
    }
  }
}
