/*
 * Acts as a definition function whose `$id` selects one of five branches. Branch 0 combines an
 * AndroidImageRequestBuilder and a RealImageLoader into an AndroidImageResolver. Branch 1 builds
 * the scanner view model from the scan interactor, and branch 2 builds the coupon category view
 * model from the coupons interactor. Branch 3 only checks argument types, and any other id renders
 * the text input preview composable. The scope-based branches resolve the dispatcher by the
 * viewModelDispatcher qualifier together with the ViewModelDependencies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import coil.RealImageLoader

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInputPreviewKt
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.feature.scan.presentation.scanner.DefaultScannerViewModel
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.AndroidImageRequestBuilder
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.AndroidImageResolver
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.scan.DefaultScanInteractor
import com.caltano.platform.ui.loyalty.coupons.category.DefaultCouponCategoryViewModel

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.scope.Scope

@Suppress("DEPRECATION_ERROR", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class ImageResolverAndCouponCategoryDefinition(
  @JvmField val `$id`: Int,
  marker: Byte,
) : Function2<Any?, Any?, Any?> {
  // The single-argument form ignores its argument and always selects the text input preview branch.
  constructor(id: Int) : this(4, 0)

  override fun invoke(
    p1: Any?,
    p2: Any?,
  ): Any? {
    when (`$id`) {
      0 -> {
        val scope = p1 as Scope
        // The loader is requested by the concrete RealImageLoader type, so resolution needs a
        // binding for that exact type, not just ImageLoader.
        return AndroidImageResolver(
          imageRequestBuilder = scope.get<AndroidImageRequestBuilder>(),
          imageLoader = scope.get<RealImageLoader>(),
        )
      }
      1 -> {
        val scope = p1 as Scope
        return DefaultScannerViewModel(
          scope.get<DefaultScanInteractor>(),
          scope.get<CoroutineDispatcher>(viewModelDispatcher),
          scope.get<ViewModelDependencies>(),
        )
      }
      2 -> {
        val scope = p1 as Scope
        return DefaultCouponCategoryViewModel(
          scope.get<CoroutineDispatcher>(viewModelDispatcher),
          scope.get<ViewModelDependencies>(),
          scope.get<DefaultCouponsInteractor>(),
        )
      }
      3 -> {
        // Both casts throw ClassCastException unless p1 and p2 are Strings; otherwise the branch
        // returns Unit.
        p1 as String
        p2 as String
        return Unit
      }
      else -> {
        SwiftlyTextInputPreviewKt.SwiftlyTextInputPreview(updateChangedFlags(1), p1 as Composer)
        return Unit
      }
    }
  }
}
