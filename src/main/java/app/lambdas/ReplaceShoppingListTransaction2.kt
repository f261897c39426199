/*
 * Rewrites one stored shopping list from a ShoppingListDto and its item list. The list row is
 * deleted and inserted again with the new revision, then each item goes into the query table that
 * matches its kind: write-ins, products or offers. Item positions come from the item's index, so
 * stored order follows the order of the items passed in. Its signature matches a SQLDelight
 * transaction body, which rolls every insert back together if one of them throws.
 */
package app.lambdas

import app.cash.sqldelight.TransactionWithoutReturn
import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.data.shoppinglist.model.ShoppingListDto
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.feature.core.products.model.Pricing
import com.caltano.platform.feature.core.products.model.PricingTemplate
import com.caltano.platform.util.logger

/**
 * Only db, shoppingList and items are used by the body; the transaction argument is ignored.
 */
internal class ReplaceShoppingListTransaction2(
    private val db: SwiftlyShoppingListDb,
    private val shoppingList: ShoppingListDto,
    private val items: List<ShoppingListItem>,
    source: DefaultShoppingListLocalDataSource,
) : (TransactionWithoutReturn) -> Unit {
    override fun invoke(transaction: TransactionWithoutReturn) {
        // Delete then insert replaces the list row, so the stored revision is always the one in
        // shoppingList.
        db.shoppingListQueries.delete(shoppingList.id)
        db.shoppingListQueries.insert(shoppingList.id, shoppingList.revision)
        // distinctBy keeps the first item for each id, and pos counts over the deduplicated list:
        // ids [a,b,a,c] store a at 0, b at 1, c at 2, and the second a is dropped. Items of
        // unknown kind are only logged, but they still use up an index, so [write-in w, unknown u,
        // offer o] stores w at 0 and o at 2. Categories and productIds use the same "|,|" join as
        // the offer action insert.
        items.distinctBy { it.id }.forEachIndexed { pos, item ->
            when (item) {
                is ShoppingListItem.WriteIn -> db.writeInQueries.insert(
                    id = item.id,
                    shoppingListId = shoppingList.id,
                    isCompleted = item.isCompleted,
                    title = item.title,
                    position = pos.toLong(),
                )
                is ShoppingListItem.Product -> {
                    // Pricing picks the price columns: Error stores only pricingError, Data stores
                    // price, promo, validityInfo, template and a qualification text, and any other
                    // pricing leaves all of them null.
                    when (val pricing = item.pricing) {
                        is Pricing.Error -> db.productQueries.insert(
                            id = item.id,
                            productId = item.productId,
                            shoppingListId = shoppingList.id,
                            isCompleted = item.isCompleted,
                            title = item.title,
                            imageUrl = item.imageUrl,
                            aisle = item.aisle,
                            isSponsored = item.isSponsored,
                            hasCoupons = item.hasCoupons,
                            department = item.department,
                            position = pos.toLong(),
                            promo = null,
                            price = null,
                            productFlag = item.flag,
                            quantity = item.quantity,
                            categories = item.categories.joinToString("|,|"),
                            validityInfo = null,
                            qualificationInfo = null,
                            pricingTemplate = null,
                            pricingError = pricing.error,
                        )
                        is Pricing.Data -> db.productQueries.insert(
                            id = item.id,
                            productId = item.productId,
                            shoppingListId = shoppingList.id,
                            isCompleted = item.isCompleted,
                            title = item.title,
                            imageUrl = item.imageUrl,
                            aisle = item.aisle,
                            isSponsored = item.isSponsored,
                            hasCoupons = item.hasCoupons,
                            department = item.department,
                            position = pos.toLong(),
                            promo = pricing.data.promotion?.promo,
                            price = pricing.data.price,
                            productFlag = item.flag,
                            quantity = item.quantity,
                            categories = item.categories.joinToString("|,|"),
                            validityInfo = pricing.data.promotion?.validityInfo,
                            qualificationInfo = when (pricing.data.template) {
                                // For OnPromo and RegPrice the qualification column holds the
                                // promotion's qualificationInfo; a missing promotion gives null.
                                PricingTemplate.OnPromo, PricingTemplate.RegPrice -> {
                                    pricing.data.promotion?.qualificationInfo
                                }
                                // StackedNewPrice stores the promotion's stackedPromoText in the
                                // same column; every other template stores null.
                                PricingTemplate.StackedNewPrice -> pricing.data.promotion?.stackedPromoText
                                else -> null
                            },
                            pricingTemplate = pricing.data.template,
                            pricingError = null,
                        )
                        else -> db.productQueries.insert(
                            id = item.id,
                            productId = item.productId,
                            shoppingListId = shoppingList.id,
                            isCompleted = item.isCompleted,
                            title = item.title,
                            imageUrl = item.imageUrl,
                            aisle = item.aisle,
                            isSponsored = item.isSponsored,
                            hasCoupons = item.hasCoupons,
                            department = item.department,
                            position = pos.toLong(),
                            promo = null,
                            price = null,
                            productFlag = item.flag,
                            quantity = item.quantity,
                            categories = item.categories.joinToString("|,|"),
                            validityInfo = null,
                            qualificationInfo = null,
                            pricingTemplate = null,
                            pricingError = null,
                        )
                    }
                }
                is ShoppingListItem.Offer -> db.offerQueries.insert(
                    id = item.id,
                    offerId = item.offerId,
                    shoppingListId = shoppingList.id,
                    isCompleted = item.isCompleted,
                    position = pos.toLong(),
                    title = item.title,
                    brand = item.brand,
                    imageUrl = item.imageUrl,
                    subtitle = item.subtitle,
                    regularPrice = item.regularPrice,
                    offerDescription = item.offerDescription,
                    description = item.description,
                    validRange = item.validRange,
                    productIds = item.productIds?.joinToString("|,|"),
                )
                else -> logger.d { "Unknown Shopping list item" }
            }
        }
    }
}
