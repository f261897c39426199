package app.state.reducers

import com.caltano.platform.feature.data.taxonomy.DefaultTaxonomyRemoteDataSource

internal class CartAndTaxonomyReducer(val payload: Any, val kind: Int) : (Any?) -> Any? {
    // The data source is accepted but not kept; only the ids are used.
    constructor(
        ids: kotlin.collections.List<*>,
        source: DefaultTaxonomyRemoteDataSource
    ) : this(ids, 2)

    /**
     * kind 0 replaces the cart, and kind 1 keeps only the Unauthenticated reason. Otherwise arg is
     * the node map and payload the id list given to nodesByIds.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> { val it = arg as com.caltano.platform.feature.cart.presentation.cart.CartModelState
        it.copy(shoppingCart = payload as com.caltano.platform.domain.cart.model.ShoppingCart) }
        1 -> { val it = arg as com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
        val unauthenticated = payload as com.caltano.platform.domain.auth.AuthenticationStatus.Unauthenticated
        it.copy(unauthenticatedReason = unauthenticated.reason) }
        else -> DefaultTaxonomyRemoteDataSource.nodesByIds(
            nodeById = arg as kotlin.collections.Map<*, *>,
            ids = payload as kotlin.collections.List<*>)
    }
}
