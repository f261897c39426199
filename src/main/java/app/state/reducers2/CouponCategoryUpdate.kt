/*
 * Writes the captured category id and category list into the coupon category state; the list cast
 * is unchecked, so its elements are not verified.
 */
package app.state.reducers2

import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryModelState

public class CouponCategoryUpdate(val categoryId: String, val categories: List<*>) : Function1<Any?, Any?> {
    
    override fun invoke(p1: Any?): Any? = (p1 as CouponCategoryModelState).copy(
	            selectedCategoryId = categoryId,
	            availableCategories = categories as List<Nothing>
	        )
}
