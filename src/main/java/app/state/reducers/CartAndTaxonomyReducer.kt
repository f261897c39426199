/*
 * Applies one of three transformations, chosen by kind, to the given argument using the stored
 * payload. Kind 0 replaces the cart state's shopping cart with the payload. Kind 1 stores an
 * Unauthenticated status's reason on the code verification state and clears isSettingUpAnonymous.
 * Every other kind, including the one the secondary constructor selects, turns the payload's id
 * list into taxonomy nodes looked up in a map of DTOs passed as the argument.
 */
package app.state.reducers

import com.caltano.platform.feature.core.taxonomy.model.CategoryAction
import com.caltano.platform.feature.core.taxonomy.model.TaxonomyNode
import com.caltano.platform.feature.core.taxonomy.model.TaxonomyNodeType
import com.caltano.platform.feature.data.taxonomy.DefaultTaxonomyRemoteDataSource
import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyNodeDto

internal class CartAndTaxonomyReducer(val payload: Any, val kind: Int) : (Any?) -> Any? {
    // The data source is accepted but not kept; only the ids are used.
    constructor(
        ids: kotlin.collections.List<*>,
        source: DefaultTaxonomyRemoteDataSource
    ) : this(ids, 2)

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> { val it = arg as com.caltano.platform.feature.cart.presentation.cart.CartModelState
        it.copy(shoppingCart = payload as com.caltano.platform.domain.cart.model.ShoppingCart) }
        1 -> { val it = arg as com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
        // The star projection lets the reason be copied without knowing its type argument.
        val unauthenticated = payload as com.caltano.platform.domain.auth.AuthenticationStatus.Unauthenticated<*>
        it.copy(skipFailedWithUnauthenticatedReason = unauthenticated.reason, isSettingUpAnonymous = false) }
        else -> (payload as kotlin.collections.List<*>).map { id ->
            (arg as kotlin.collections.Map<*, *>)[id]?.let { it as TaxonomyNodeDto
                // Built as DefaultTaxonomyRemoteDataSource builds a node from its DTO.
                TaxonomyNode(id = id as String, displayName = it.displayName,
                    type = when (it.type.value) { "Product" -> TaxonomyNodeType.Product; "Coupon" -> TaxonomyNodeType.Coupon; else -> TaxonomyNodeType.Unknown },
                    imageUrl = it.imageUrl ?: "", action = it.action?.let { CategoryAction.valueOf(it.value) } ?: CategoryAction.NAV, linkOutUrl = it.linkOutUrl)
            }
        }
    }
}
