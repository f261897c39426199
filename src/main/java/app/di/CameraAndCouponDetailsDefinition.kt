/*
 * Acts as a Koin definition function whose fixed `$id` chooses what to build from the Scope passed
 * in p1. Branch 0 reads cache percentages from the app tuning configuration and builds a Coil
 * ImageLoader. That loader uses the scope's CoilImageInterceptor, an ImageDecoderDecoder factory,
 * and memory and disk cache factories; the branch installs it as Coil's global loader and returns
 * it. Branches 1 and 2 resolve their collaborators from the same scope and return the camera
 * permission and coupon details view models. Those collaborators include a dispatcher qualified by
 * viewModelDispatcher and the ViewModelDependencies.
 */
package app.di

import android.content.Context

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.domain.bralevo.DefaultBraleVoInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.feature.scan.presentation.permission.DefaultCameraPermissionViewModel
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.CoilImageInterceptor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.ui.sharing.TordaTecFactoryService
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.ui.loyalty.coupons.details.DefaultCouponDetailsViewModel
import com.caltano.platform.ui.loyalty.bralevo.BraleVoViewModel

import coil.Coil
import coil.ImageLoader
import coil.decode.ImageDecoderDecoder

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.scope.Scope

/**
 * `$id` is set once and read on each invoke; 0, 1 and 2 build objects, and any other value reaches
 * the else branch.
 */
@Suppress("DEPRECATION_ERROR")
class CameraAndCouponDetailsDefinition(
  @JvmField val `$id`: Int,
) : Function2<Any?, Any?, Any?> {
  override fun invoke(
    p1: Any?,
    p2: Any?,
  ): Any? {
    when (`$id`) {
      0 -> {
        val scope = p1 as Scope
        val appContext = scope.get<Context>()
        // The cast requires the bound provider to be AppConfigurationProviderImpl; any other
        // implementation throws ClassCastException before a loader is built.
        val appTuningConfiguration =
          (scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl).appTuningConfiguration
        val memoryCachePercent = appTuningConfiguration.memoryCachePercent
        val diskCachePercent = appTuningConfiguration.diskCachePercent
        val interceptor = scope.get<CoilImageInterceptor>()
        // DiskCacheFactory returns null unless the percent is 1 to 39, in which case the built
        // loader has no disk cache.
        val imageLoader = ImageLoader.Builder(appContext)
          .components {
            add(interceptor)
            add(ImageDecoderDecoder.Factory())
          }
          .memoryCache(MemoryCacheFactory(appTuningConfiguration, appContext, memoryCachePercent))
          .diskCache(DiskCacheFactory(diskCachePercent, appContext))
          .build()
        // Installing the loader as Coil's singleton makes Coil calls that take no explicit loader
        // use this configuration as well.
        Coil.setImageLoader(imageLoader)
        return imageLoader
      }
      1 -> {
        val scope = p1 as Scope
        val dispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher)
        val dependencies = scope.get<ViewModelDependencies>()
        val permissionController = scope.get<MobileSwiftlyPermissionController>()
        return DefaultCameraPermissionViewModel(
          permissionController,
          dispatcher,
          dependencies,
        )
      }
      2 -> {
        val scope = p1 as Scope
        // Every dependency is passed by name, so the order here does not matter; each one is
        // resolved from the scope when this view model is constructed.
        return DefaultCouponDetailsViewModel(
          couponInteractor = scope.get<DefaultCouponsInteractor>(),
          rebatesInteractor = scope.get<DefaultRebatesInteractor>(),
          shopperAccountInteractor = scope.get<ShopperAccountInteractor>(),
          singleThreadDispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher),
          viewModelDependencies = scope.get<ViewModelDependencies>(),
          usersCurrentStoreViewModel = scope.get<UsersCurrentStoreViewModel>(),
          sessionInteractor = scope.get<DefaultSessionInteractor>(),
          productsInteractor = scope.get<ProductsInteractor>(),
          appRatingInteractor = scope.get<DefaultAppRatingInteractor>(),
          userHomeStoreInteractor = scope.get<UserHomeStoreInteractor>(),
          braleVoViewModel = scope.get<BraleVoViewModel>(),
          productComponentViewModel = scope.get<ProductComponentViewModel>(),
          braleVoInteractor = scope.get<DefaultBraleVoInteractor>(),
          tordaTecFactoryService = scope.get<TordaTecFactoryService>(),
        )
      }
      else -> {
        // These casts only check argument types: a non-String p1 or non-Boolean p2 throws
        // ClassCastException, otherwise the branch returns Unit.
        p1 as String
        p2 as Boolean
        return Unit
      }
    }
  }
}
