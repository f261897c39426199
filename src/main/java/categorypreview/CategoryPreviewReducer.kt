package categorypreview

import com.caltano.platform.data.products.impl.DefaultProductsRemoteDataSource
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewArguments
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewModelState
import com.caltano.platform.swiftlyservice.productcatalog.model.Product

class CategoryPreviewReducer(private val arguments: CategoryPreviewArguments) :
    (CategoryPreviewModelState) -> CategoryPreviewModelState {
    /**
     * Copies the navigation arguments into state; selectedStore lands in storeId, and fields not
     * named here keep their current values.
     */
    override fun invoke(state: CategoryPreviewModelState): CategoryPreviewModelState = state.copy(
        categoryId = arguments.categoryId,
        categoryName = arguments.categoryName,
        storeId = arguments.selectedStore,
        productShareStrategy = arguments.productShareStrategy,
    )
}

internal class ProductMapper(private val dataSource: DefaultProductsRemoteDataSource) : (Product) -> Any? {
    /**
     * Maps one product through the data source; the result comes back as Any?.
     */
    override fun invoke(product: Product): Any? = with(dataSource) { product.toDomain() }
}
