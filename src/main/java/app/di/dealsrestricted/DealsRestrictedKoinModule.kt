/*
 * Picks a result by kind: kind 0 makes a permissions controller from the scope's Context, kind 1
 * the restricted deals home view model, kind 2 renders the image preview into a Composer, and any
 * higher kind builds a shopper account repository. The receiver is a Scope in every branch except
 * kind 2, where it must be a Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.dealsrestricted

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImagePreviewKt
import com.caltano.platform.data.auth.DefaultShopperAccountRepository
import com.caltano.platform.data.shopperaccount.DefaultShopperAccountLocalDataSource
import com.caltano.platform.data.shopperaccount.ShopperAccountRemoteDataSource
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.deals.presentation.categoryselection.DealsCategoriesViewModel
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListViewModel
import com.caltano.platform.feature.deals.presentation.restricted.DefaultDealsHomeRestrictedViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.swiftlyservice.consumer.api.DefaultApi
import dev.icerock.moko.permissions.PermissionsControllerImpl
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class DealsRestrictedKoinModule(
    val kind: Int,
    marker: Byte
) : Function2<Any?, Any?, Any?> {

    // Always selects the image preview entry, whatever value is passed.
    constructor(kind: Int) : this(2, 0)

    /**
     * No branch reads the argument. Each scope branch casts the receiver to Scope and throws
     * ClassCastException if it is something else.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any = when (kind) {
        0 -> PermissionsControllerImpl((receiver as Scope).get<Context>())
        1 -> {
            val scope = receiver as Scope
            // Both banner parameters come from the same unqualified scope.get<AdsViewModel>()
            // call, so whether they are one object depends on how AdsViewModel is defined in Koin.
            DefaultDealsHomeRestrictedViewModel(
                singleThreadDispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher),
                viewModelDependencies = scope.get<ViewModelDependencies>(),
                categoriesViewModel = scope.get<DealsCategoriesViewModel>(),
                dealsListViewModel = scope.get<DealsListViewModel>(),
                adsTopBannerViewModel = scope.get<AdsViewModel>(),
                adsBottomBannerViewModel = scope.get<AdsViewModel>(),
            )
        }
        2 -> {
            // updateChangedFlags(1) derives the changed flags handed to the preview, and this
            // branch returns Unit rather than a built object.
            SwiftlyImagePreviewKt.SwiftlyImagePreview(updateChangedFlags(1), receiver as Composer)
            Unit
        }
        else -> {
            val scope = receiver as Scope
            DefaultShopperAccountRepository(
                remoteDataSource = scope.get<ShopperAccountRemoteDataSource>(),
                localDataSource = scope.get<DefaultShopperAccountLocalDataSource>(),
                defaultApi = scope.get<DefaultApi>()
            )
        }
    }
}
