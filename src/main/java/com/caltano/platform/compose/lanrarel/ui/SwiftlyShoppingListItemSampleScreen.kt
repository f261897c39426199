@file:JvmName("SwiftlyShoppingListItemSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.ShoppingListItemPreviewContent

/**
 * Wraps a new ShoppingListItemPreviewContent in one untracked ComposableLambda keyed -285453366,
 * built once at class load, and re-exports that same instance as screenContent.
 */
internal val shoppingListItemSample: ComposableLambda =
    composableLambdaInstance(-285453366, false, ShoppingListItemPreviewContent())

object `ComposableSingletons$SwiftlyShoppingListItemSampleScreenKt` {
    @JvmField
    val screenContent = shoppingListItemSample
}
