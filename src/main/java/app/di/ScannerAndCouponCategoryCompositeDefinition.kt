/*
 * Acts as a typed Koin definition function taking a Scope and a ParametersHolder, so unlike the
 * other definition classes it casts none of its arguments. Its `$id` picks among three results.
 * Branch 0 is a CoilImageInterceptor with a logger. Branch 1 is the scanner screen view model
 * combining the camera permission and scanner view models. Every other id gives the coupon
 * category composite view model, which combines category, list, current store and ads view models,
 * each resolved from p1.
 */
package app.di

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionViewModel
import com.caltano.platform.feature.scan.presentation.scanner.ScannerViewModel
import com.caltano.platform.feature.scan.presentation.screen.DefaultScannerScreenViewModel
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.CoilImageInterceptor
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryViewModel
import com.caltano.platform.ui.loyalty.coupons.category.DefaultCouponCategoryCompositeViewModel

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("DEPRECATION_ERROR")
class ScannerAndCouponCategoryCompositeDefinition(
  @JvmField val `$id`: Int,
) : Function2<Scope, ParametersHolder, Any?> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): Any {
    when (`$id`) {
      0 -> {
        // This builds the CoilImageInterceptor type that branch 0 of
        // CameraAndCouponDetailsDefinition requests from its scope.
        return CoilImageInterceptor(logger = p1.get<DefaultSwiftlyLogger>())
      }
      1 -> {
        return DefaultScannerScreenViewModel(
          singleThreadDispatcher = p1.get<CoroutineDispatcher>(viewModelDispatcher),
          viewModelDependencies = p1.get<ViewModelDependencies>(),
          cameraPermissionViewModel = p1.get<CameraPermissionViewModel>(),
          scannerViewModel = p1.get<ScannerViewModel>(),
        )
      }
      else -> {
        // Top and bottom ads both use the same unqualified AdsViewModel lookup, so whether they
        // share one instance depends on how AdsViewModel is bound.
        return DefaultCouponCategoryCompositeViewModel(
          singleThreadDispatcher = p1.get<CoroutineDispatcher>(viewModelDispatcher),
          viewModelDependencies = p1.get<ViewModelDependencies>(),
          couponCategoryViewModel = p1.get<CouponCategoryViewModel>(),
          couponsAndRebatesListViewModel = p1.get<CouponsAndRebatesListViewModel>(),
          usersCurrentStoreViewModel = p1.get<UsersCurrentStoreViewModel>(),
          topAdsViewModel = p1.get<AdsViewModel>(),
          bottomAdsViewModel = p1.get<AdsViewModel>(),
        )
      }
    }
  }
}
