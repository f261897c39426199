/*
 * Maps an input using the value this object was built with. Built from shopping list arguments, it
 * copies the arguments' shoppingListId into an ActiveShoppingListModelState. Built from a rebate
 * display, it finds that rebate's category in a list of CouponCategoryDto and converts the match
 * to a CouponCategory, or gives null.
 */
package app.shoppinglist.state

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActiveDisplay
import com.caltano.platform.swiftlyservice.taxonomy.model.CouponCategoryDto
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListArguments
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel.ActiveShoppingListModelState

// Mappers
class ArgumentsOrCategoryMapper private constructor(private val source: Any) : (Any?) -> Any? {

    // Finds the coupon category matching the rebate's category
    constructor (copy: DefaultRebatesRemoteDataSource, display: RebateActiveDisplay) : this(
        display as Any
    )

    // Applies the shopping list id from the arguments to the state
    constructor (arguments: ActiveShoppingListArguments) : this(arguments as Any)

    override fun invoke(input: Any?): Any? {
        // The branch follows the runtime type of source, so the input must match it: a state for
        // arguments, a list of DTOs for a display.
        val result = if (source is ActiveShoppingListArguments) {
            (input as ActiveShoppingListModelState).copy(
                shoppingListId = source.shoppingListId
            )
        } else {
            val display = source as RebateActiveDisplay
            @Suppress("UNCHECKED_CAST")
            val rawData = (input as List<CouponCategoryDto>)
            // Takes the first DTO whose id equals display.category, so later duplicates are
            // ignored; an empty list or no match gives null.
            val underlyingRebateCategory =
                rawData.firstOrNull { it.id == display.category }
            // No matching category yields null
            underlyingRebateCategory?.let {
                // A null imageUrl becomes an empty string, so the CouponCategory always gets a
                // non-null image value.
                CouponCategory(
                    id = it.id,
                    name = it.displayName,
                    imageUrl = it.imageUrl ?: ""
                )
            }
        }

        return result
    }


}
