/*
 * Uses the captured object according to kind. Kind 0 converts a list of coupon category DTOs into
 * domain CouponCategory values. Any other kind copies a subcategory list state with the captured
 * store's id.
 */
package app.mapping

import com.caltano.platform.data.loyalty.coupons.DefaultCouponsRemoteDataSource
import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.products.presentation.subcategorylist.SubcategoryListModelState
import com.caltano.platform.swiftlyservice.taxonomy.model.CouponCategoryDto

class CouponCategoryMapper(
    val captured: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val state = (captured as DefaultCouponsRemoteDataSource)
                return (p1 as List<CouponCategoryDto>).map {
                    state.run {
                        // A null image URL is replaced with an empty string, so each
                        // CouponCategory receives a non-null imageUrl.
                        CouponCategory(
                            id = it.id,
                            name = it.displayName,
                            imageUrl = it.imageUrl ?: "",
                        )
                    }
                }
            }
            else -> {
                // The captured store may be null; in that case storeId on the copied state is also
                // set to null.
                val state = (captured as StoreDetailV2?)
                return (p1 as SubcategoryListModelState).copy(storeId = state?.storeId)
            }
        }
    }
}
