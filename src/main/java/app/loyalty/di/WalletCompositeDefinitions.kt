/*
 * Supplies either a DefaultWalletCompositeViewModel or a sample Compose screen through one
 * two-argument function. The no-argument constructor leaves kind at 0, and the view-model branch
 * resolves its six dependencies from a Koin Scope. The Int constructor sets kind to 1. Since the
 * when sends every nonzero kind to else, invoke then renders the sample screen from a Composer and
 * an Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.di

import com.caltano.platform.compose.lanrarel.ui.SwiftlyElreNixSampleScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.core.view.WindowCompat
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.wallet.DefaultWalletCompositeViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.caltano.platform.framework.compose.JavaComposeBridge

class WalletCompositeDefinitions() : Function2<Any?, Any?, Any?> {
  private var kind: Int = 0

  // Any argument selects the sample screen entry
  constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this() {
    kind = 1
  }

  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    0 -> run {
        val scope = p1 as Scope
        val params = p2 as ParametersHolder
        DefaultWalletCompositeViewModel(
            singleThreadDispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher),
            viewModelDependencies = scope.get<ViewModelDependencies>(),
            couponsAndRebatesListViewModel = scope.get<CouponsAndRebatesListViewModel>(),
            topAdsBannerViewModel = scope.get<AdsViewModel>(),
            bottomAdsBannerViewModel = scope.get<AdsViewModel>(),
            interactiveContentViewModel = scope.get<InteractiveContentViewModel>(),
        )
    }
    else -> {
        val composer = p1 as Composer
        p2 as Int
        val screen: @Composable () -> Unit = { SwiftlyElreNixSampleScreen() }
        JavaComposeBridge.invoke(screen, composer, updateChangedFlags(1))
        Unit
    }
  }
}
