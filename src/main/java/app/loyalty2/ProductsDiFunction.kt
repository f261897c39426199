/*
 * Holds one function object that casts an untyped input according to kind and then acts on it. It
 * can apply a state change for the cashback or claim screens, register the products stack in Koin,
 * or check that the input is a list; an input of the wrong type throws.
 */
package app.loyalty2

import com.caltano.platform.di.shopperAccountAuthorizedRequester

import com.caltano.platform.data.products.impl.DefaultProductsRemoteDataSource
import com.caltano.platform.data.products.impl.DefaultProductsRepository
import com.caltano.platform.swiftlyservice.loyalty.api.ProductRoutesApi
import com.caltano.platform.swiftlyservice.productcatalog.api.ProductsApi
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusModelState
import com.caltano.platform.ui.cashback.claim.ClaimState
import com.caltano.platform.ui.cashback.claim.FileAClaimModelState
import org.koin.core.module.Module

// Runs one of several small callbacks, chosen by kind.
public class ProductsDiFunction(private val kind: Int) : (Any?) -> Any? {
    public override fun invoke(input: Any?): Any? = when (kind) {
        // Kind 0 clears only the error inside the common state, and kind 1 marks the claim as
        // succeeded.
        0 -> (input as CashbackBalanceStatusModelState).let { it.copy(commonState = it.commonState.copy(error = null)) }
        1 -> (input as FileAClaimModelState).copy(claimState = ClaimState.Success)
        2 -> {
            val module = input as Module
            // Koin creates each single once, lazily, at first lookup, and resolves each get()
            // then; the requester is selected by the shopperAccountAuthorizedRequester qualifier.
            module.single<ProductsApi> { ProductsApi(get(shopperAccountAuthorizedRequester), get(), errorHandler = get()) }
            module.single<ProductRoutesApi> { ProductRoutesApi(get(shopperAccountAuthorizedRequester), get(), errorHandler = get()) }
            module.single<DefaultProductsRemoteDataSource> { DefaultProductsRemoteDataSource(get(), get(), get()) }
            module.single<DefaultProductsRepository> { DefaultProductsRepository(get(), get(), get()) }
            Unit
        }
        else -> {
            // Any other kind only checks the cast: a null or non-list input throws, and the result
            // is Unit.
            input as List<*>
            Unit
        }
    }
}
