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

@JvmField
val shoppingListItemContent1: ComposableLambdaImpl = ComposableLambdaImpl(ShoppingListSimpleItem(), 1783172349, false)
/**
 * The integer after each block is its group key; changing it makes Compose treat the wrapper as
 * different content.
 */
@JvmField
val shoppingListItemContent2: ComposableLambdaImpl = ComposableLambdaImpl(ShoppingListSimpleItemPreview(), -219450970, false)
/**
 * Passing false leaves each wrapper untracked, since its block is fixed at construction and never
 * swapped.
 */
@JvmField
val shoppingListItemContent3: ComposableLambdaImpl = ComposableLambdaImpl(OldShoppingListItemSample(), 553590981, false)
@JvmField
val shoppingListItemContent4: ComposableLambdaImpl = ComposableLambdaImpl(OldShoppingListItemSaleSample(), 1326632932, false)
@JvmField
val shoppingListItemContent5: ComposableLambdaImpl = ComposableLambdaImpl(AisleShoppingListItemSample(), 2099674883, false)
@JvmField
val shoppingListItemContent6: ComposableLambdaImpl = ComposableLambdaImpl(ShoppingListItemContent(), -1422250462, false)
@JvmField
val shoppingListItemContent7: ComposableLambdaImpl = ComposableLambdaImpl(DiscountShoppingListItem(), -649208511, false)
@JvmField
val shoppingListItemContent8: ComposableLambdaImpl = ComposableLambdaImpl(ShoppingListDiscountItemPreview(), 123833440, false)
@JvmField
val shoppingListItemContent9: ComposableLambdaImpl = ComposableLambdaImpl(ShoppingListItemLambda(), 896875391, false)
@JvmField
val shoppingListItemContent10: ComposableLambdaImpl = ComposableLambdaImpl(ShoppingListItemSample(), 1669917342, false)
@JvmField
val shoppingListItemContent11: ComposableLambdaImpl = ComposableLambdaImpl(OnSaleProductItem(), 1248395940, false)
@JvmField
val shoppingListItemContent12: ComposableLambdaImpl = ComposableLambdaImpl(CouponsListItem(), 2021437891, false)
@JvmField
val shoppingListItemContent13: ComposableLambdaImpl = ComposableLambdaImpl(OldShoppingListItemPreview(), -1500487454, false)
@JvmField
val shoppingListItemContent14: ComposableLambdaImpl = ComposableLambdaImpl(ShoppingListItem2(), -727445503, false)
@JvmField
val shoppingListItemContent15: ComposableLambdaImpl = ComposableLambdaImpl(ShoppingListCompletedItemSample(), 45596448, false)
@JvmField
val shoppingListItemContent16: ComposableLambdaImpl = ComposableLambdaImpl(FlyerShoppingListItem(), 818638399, false)
/**
 * RemoteConfigDefinition is built with an argument, unlike the no-argument blocks above; the value
 * is handed to it unchanged.
 */
@JvmField
val shoppingListItemContent17: ComposableLambdaImpl = ComposableLambdaImpl(RemoteConfigDefinition(1), -273550542, false)
