/*
 * Holds two function objects: one stores a typed email in the login state and records whether it
 * passes the email regex, and the other maps a list of catalog Products to domain values.
 */
package zaltalin

import com.caltano.platform.data.products.impl.DefaultProductsRemoteDataSource
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.DefaultFirebaseMagicLinkLoginViewModel
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModelState
import com.caltano.platform.swiftlyservice.productcatalog.model.Product
import com.caltano.platform.util.email.DefaultEmailValidator

internal class EmailStateReducer(
    private val email: String,
    viewModel: DefaultFirebaseMagicLinkLoginViewModel,
) : (FirebaseMagicLinkLoginViewModelState) -> FirebaseMagicLinkLoginViewModelState {
    /**
     * Gives the same result as MagicLinkStateReducer, but takes the email directly, so no intent
     * cast can fail; canContinue gets the full-match result.
     */
    override fun invoke(state: FirebaseMagicLinkLoginViewModelState): FirebaseMagicLinkLoginViewModelState = state.copy(
        email = email,
        canContinue = DefaultEmailValidator.emailRegex.matches(email),
    )
}

internal class ProductListMapper(private val dataSource: DefaultProductsRemoteDataSource) : (List<Product>) -> Any? {
    override fun invoke(products: List<Product>): Any? =
        with(dataSource) { products.map { it.toDomain() } }
}
