/*
 * Provides state-update functions and a product mapper. Each update function returns a copy of a
 * model state with fields replaced from a captured value. The file-level suppression lets code
 * here use declarations that their visibility would otherwise block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di6

import com.caltano.platform.data.products.impl.DefaultProductsRemoteDataSource
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewModelState
import com.caltano.platform.swiftlyservice.productcatalog.model.Product as SwiftlyProductDTO
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState

/**
 * Works as a plain function value because it implements the function type. Each call records the
 * captured status's reason and clears isSettingUpAnonymous.
 */
internal class ModelStateReducer(
    private val captured: AuthenticationStatus.Unauthenticated<*>,
) : (CompleteShopperAccountModelState) -> CompleteShopperAccountModelState {

    override fun invoke(state: CompleteShopperAccountModelState): CompleteShopperAccountModelState {
        return state.copy(
            skipFailedWithUnauthenticatedReason = captured.reason,
            isSettingUpAnonymous = false,
        )
    }
}

/**
 * Captures viewState and returns a reducer that replaces the card list with
 * viewState.productComponentViewStates.
 */
internal fun categoryPreviewUpdate(
    viewState: ProductComponentViewState<SwiftlyVProductCardViewState>,
): (CategoryPreviewModelState) -> CategoryPreviewModelState = { state ->
    state.copy(vProductCardViewStates = viewState.productComponentViewStates)
}

internal fun productsMapper(
    source: DefaultProductsRemoteDataSource,
): (List<*>) -> Any? = { products ->
    with(source) { (products as List<SwiftlyProductDTO>).map { it.toDomain() } }
}
