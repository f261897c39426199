/*
 * Defines seventeen top-level ComposableLambdaImpl values for a shopping list sample screen. All
 * of them are created together when the file's class first loads, and every composition that reads
 * them then reuses them. Each one wraps a single sample block under its own group key and passes
 * false as the tracked flag, so the wrapper does not record the scopes that call it. The values
 * hold no state of their own and can be read in any order.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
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
 * These values are built with the ComposableLambdaImpl constructor rather than
 * composableLambdaInstance, so each field is typed as the implementation class itself.
 */
@JvmField
val shoppingListItemContent1: ComposableLambdaImpl = ComposableLambdaImpl(1783172349, false, ShoppingListSimpleItem())
/**
 * The integer before each block is its group key; changing it makes Compose treat the wrapper as
 * different content.
 */
@JvmField
val shoppingListItemContent2: ComposableLambdaImpl = ComposableLambdaImpl(-219450970, false, ShoppingListSimpleItemPreview())
/**
 * All seventeen group keys in this file are different from one another, so give any new entry a
 * key not already used here.
 */
@JvmField
val shoppingListItemContent3: ComposableLambdaImpl = ComposableLambdaImpl(553590981, false, OldShoppingListItemSample())
/**
 * Like the others, this one is untracked: the false flag means calls through it leave no record of
 * their calling scopes.
 */
@JvmField
val shoppingListItemContent4: ComposableLambdaImpl = ComposableLambdaImpl(1326632932, false, OldShoppingListItemSaleSample())
@JvmField
val shoppingListItemContent5: ComposableLambdaImpl = ComposableLambdaImpl(2099674883, false, AisleShoppingListItemSample())
@JvmField
val shoppingListItemContent6: ComposableLambdaImpl = ComposableLambdaImpl(-1422250462, false, ShoppingListItemContent())
@JvmField
val shoppingListItemContent7: ComposableLambdaImpl = ComposableLambdaImpl(-649208511, false, DiscountShoppingListItem())
@JvmField
val shoppingListItemContent8: ComposableLambdaImpl = ComposableLambdaImpl(123833440, false, ShoppingListDiscountItemPreview())
@JvmField
val shoppingListItemContent9: ComposableLambdaImpl = ComposableLambdaImpl(896875391, false, ShoppingListItemLambda())
@JvmField
val shoppingListItemContent10: ComposableLambdaImpl = ComposableLambdaImpl(1669917342, false, ShoppingListItemSample())
@JvmField
val shoppingListItemContent11: ComposableLambdaImpl = ComposableLambdaImpl(1248395940, false, OnSaleProductItem())
@JvmField
val shoppingListItemContent12: ComposableLambdaImpl = ComposableLambdaImpl(2021437891, false, CouponsListItem())
@JvmField
val shoppingListItemContent13: ComposableLambdaImpl = ComposableLambdaImpl(-1500487454, false, OldShoppingListItemPreview())
@JvmField
val shoppingListItemContent14: ComposableLambdaImpl = ComposableLambdaImpl(-727445503, false, ShoppingListItem2())
@JvmField
val shoppingListItemContent15: ComposableLambdaImpl = ComposableLambdaImpl(45596448, false, ShoppingListCompletedItemSample())
@JvmField
val shoppingListItemContent16: ComposableLambdaImpl = ComposableLambdaImpl(818638399, false, FlyerShoppingListItem())
/**
 * Unlike the sixteen entries above, whose blocks all come from app.samples, this one wraps a
 * RemoteConfigDefinition built with the argument 1.
 */
@JvmField
val shoppingListItemContent17: ComposableLambdaImpl = ComposableLambdaImpl(-273550542, false, RemoteConfigDefinition(1))
