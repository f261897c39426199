/*
 * Acts as a one-argument function that combines a value captured at construction with its
 * argument, with the branch fixed by caseIndex. Index 0 narrows a coupon list to one category, and
 * 1 sets a write-in item id on a search result state. Any other index places a captured Placeable
 * at the origin. Both values must match the branch's types, or the casts throw.
 */
package app.coupons.transforms

import com.caltano.platform.domain.loyalty.models.coupons.CouponListInfo
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultModelState

// Holds several single-argument lambdas; [caseIndex] selects which one runs on [capturedValue].
class CouponFilterMapper(val capturedValue: Any?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val arguments = (capturedValue as com.caltano.platform.domain.loyalty.coupons.AllCouponsByCategorySingleRequestArguments)
                val rawValue = (p1 as com.caltano.platform.domain.loyalty.models.coupons.CouponListInfo)
                val destination = ArrayList<com.caltano.platform.domain.loyalty.models.coupons.Coupon>()
                val iterator = rawValue.coupons.iterator()
                // Keep only coupons that belong to the requested category
                while (iterator.hasNext()) {
                    val value = iterator.next()
                    // A coupon stays if any of its categories matches; with categoryId 7, [3, 7]
                    // is kept and [3] is dropped, and order is preserved.
                    val any = value.categories.any {
                        it.id == arguments.categoryId
                    }
                    if (any) {
                        destination.add(value)
                    }
                }
                // Only the coupon list changes; both order fields are carried over.
                return CouponListInfo(
                    coupons = destination.take(Int.MAX_VALUE),
                    currentOrder = rawValue.currentOrder,
                    availableOrders = rawValue.availableOrders,
                )
            }

            1 -> {
                val searchArguments =
                    (capturedValue as com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultArguments)
                val modelState = (p1 as ShoppingListSearchResultModelState)
                return modelState.copy(writeInItemId = searchArguments.writeInItemId)
            }

            else -> {
                val placeable = (capturedValue as androidx.compose.ui.layout.Placeable)
                val scope = (p1 as androidx.compose.ui.layout.Placeable.PlacementScope)
                with(scope) {
                    // placeRelative mirrors x in right-to-left layouts, so x = 0 means the start
                    // edge.
                    placeable.placeRelative(
                        x = 0,
                        y = 0,
                    )
                }
                return Unit
            }
        }
    }
}
