/*
 * Holds each sample row as a LazyItemScope block stored in a field, so every read returns the same
 * lambda instance instead of building a new one. The rows reach their samples in four ways: a
 * direct composable call, a member call inside with(), a returned block invoked with the scope, or
 * an existing block value referenced as is.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.di2.RemoteConfigDefinition
import app.samples.AisleShoppingListItemSample
import app.samples.CouponsListItem
import app.samples.DiscountShoppingListItem
import app.samples.FlyerShoppingListItem
import app.samples.OldShoppingListItemPreview
import app.samples.OldShoppingListItemSaleSample
import app.samples.OldShoppingListItemSample
import app.samples.OnSaleProductItem
import app.samples.ShoppingListCompletedItemSample
import app.samples.ShoppingListDiscountItemPreview
import app.samples.ShoppingListItem2
import app.samples.ShoppingListItemContent
import app.samples.ShoppingListItemLambda
import app.samples.ShoppingListItemSample
import app.samples.ShoppingListSimpleItem
import app.samples.ShoppingListSimpleItemPreview

/**
 * The sample rows of the old shopping list item screen, one per variant, in the order the list
 * shows them, and the screen's content: a full-size lazy list of those rows.
 */
object `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt` {
    /**
     * The first row is a plain no-argument composable call, and several later rows follow the same
     * form.
     */
    @JvmField
    val firstSampleItem: @Composable LazyItemScope.() -> Unit = { ShoppingListSimpleItem() }

    @JvmField
    val secondSampleItem: @Composable LazyItemScope.() -> Unit = { ShoppingListSimpleItemPreview() }

    /**
     * Creates the sample object, then calls its Render member with that object as the receiver.
     */
    @JvmField
    val thirdSampleItem: @Composable LazyItemScope.() -> Unit = { with(OldShoppingListItemSample()) { Render() } }

    @JvmField
    val fourthSampleItem: @Composable LazyItemScope.() -> Unit = { OldShoppingListItemSaleSample() }

    @JvmField
    val fifthSampleItem: @Composable LazyItemScope.() -> Unit = { AisleShoppingListItemSample() }

    @JvmField
    val sixthSampleItem: @Composable LazyItemScope.() -> Unit = { ShoppingListItemContent() }

    /**
     * Runs Content with a freshly created sample object as the receiver.
     */
    @JvmField
    val seventhSampleItem: @Composable LazyItemScope.() -> Unit = { with(DiscountShoppingListItem()) { Content() } }

    @JvmField
    val eighthSampleItem: @Composable LazyItemScope.() -> Unit = { ShoppingListDiscountItemPreview() }

    /**
     * Calls ShoppingListItemLambda to get a block, then invokes that block with this row's
     * LazyItemScope as its argument.
     */
    @JvmField
    val ninthSampleItem: @Composable LazyItemScope.() -> Unit = { ShoppingListItemLambda()(this) }

    /**
     * Assigns an existing block value directly with no wrapping lambda, so the field holds that
     * same instance.
     */
    @JvmField
    val tenthSampleItem: @Composable LazyItemScope.() -> Unit = ShoppingListItemSample

    /**
     * Invokes the returned block with this row's scope.
     */
    @JvmField
    val eleventhSampleItem: @Composable LazyItemScope.() -> Unit = { OnSaleProductItem()(this) }

    /**
     * Invokes the returned block with this row's scope, in the same way.
     */
    @JvmField
    val twelfthSampleItem: @Composable LazyItemScope.() -> Unit = { CouponsListItem()(this) }

    @JvmField
    val thirteenthSampleItem: @Composable LazyItemScope.() -> Unit = { OldShoppingListItemPreview() }

    /**
     * References an existing block directly, the same as the tenth row.
     */
    @JvmField
    val fourteenthSampleItem: @Composable LazyItemScope.() -> Unit = ShoppingListItem2

    @JvmField
    val fifteenthSampleItem: @Composable LazyItemScope.() -> Unit = { ShoppingListCompletedItemSample() }

    /**
     * Runs Content on a new FlyerShoppingListItem as the receiver, the same as the seventh row.
     */
    @JvmField
    val sixteenthSampleItem: @Composable LazyItemScope.() -> Unit = { with(FlyerShoppingListItem()) { Content() } }

    /**
     * The screen's content, a (Composer, Int) block that lays the rows above out in a lazy list.
     */
    @JvmField
    val shoppingListItemContent17: (Composer, Int) -> Any = RemoteConfigDefinition(1)
}
