/*
 * Writes a product item as one row of the product action table under the given id. Pricing is
 * spread across several columns, and categories are stored as a single joined string.
 */
package app.lambdas

import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.feature.core.products.model.Pricing
import com.caltano.platform.feature.core.products.model.PricingData

class InsertProductAction(
    val product: ShoppingListItem.Product,
    val db: SwiftlyShoppingListDb,
    val id: String,
) : Function0<Unit> {
    override fun invoke(): Unit {
        // Only Pricing.Data yields pricing values. For any other pricing, the price, promo,
        // validity, template and qualification columns are all null. Pricing.Error instead fills
        // pricingError.
        val pricingVO: PricingData? = (product.pricing as? Pricing.Data)?.data
        db.productActionQueries.insert(id = id, itemId = product.id, productId = product.productId,
            imageUrl = product.imageUrl, title = product.title, aisle = product.aisle, department = product.department, isSponsored = product.isSponsored,
            hasCoupons = product.hasCoupons, price = pricingVO?.price, promo = pricingVO?.promotion?.promo,
            qualificationInfo = when (pricingVO?.template?.ordinal) {
                // The template's ordinal picks the qualification text: ordinals 1 and 2 take
                // qualificationInfo, and 3 takes the stacked promo text. Any other ordinal, or a
                // missing template, stores null.
                1, 2 -> pricingVO?.promotion?.qualificationInfo
                // Categories are joined with "|,|", so ["a", "b"] is stored as "a|,|b" and an
                // empty list as an empty string.
                3 -> pricingVO?.promotion?.stackedPromoText
                else -> null
            },
            validityInfo = pricingVO?.promotion?.validityInfo, pricingTemplate = pricingVO?.template,
            pricingError = (product.pricing as? Pricing.Error)?.error, productFlag = product.flag,
            categories = product.categories.joinToString(separator = "|,|"))
    }
}
