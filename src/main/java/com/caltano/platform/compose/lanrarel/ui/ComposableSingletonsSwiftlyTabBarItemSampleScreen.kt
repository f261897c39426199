/*
 * Keeps three tab-bar row lambdas and one screen ComposableLambda in a singleton object, and wraps
 * the three rows in untracked ComposableLambda instances at file level. The file-level values read
 * the object's fields, so touching any of them first initializes the object.
 * verticalListPreviewLambda is not a new wrapper but the object's own sampleContent.
 */
@file:JvmName("SwiftlyTabBarItemSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.TabBarBadgeItem
import app.samples.TabBarItemContent
import app.samples.TabBarItemPreview
import app.samples.VerticalListPreview

internal val tabBarItemContentLambda: ComposableLambda =
    composableLambdaInstance(-1123374043, false, `ComposableSingletons$SwiftlyTabBarItemSampleScreenKt`.`lambda-1`)

internal val tabBarBadgeItemLambda: ComposableLambda =
    composableLambdaInstance(-992143090, false, `ComposableSingletons$SwiftlyTabBarItemSampleScreenKt`.`lambda-2`)

internal val tabBarItemPreviewLambda: ComposableLambda =
    composableLambdaInstance(1645715949, false, `ComposableSingletons$SwiftlyTabBarItemSampleScreenKt`.`lambda-3`)

/**
 * Aliases the object's value, so both names refer to one ComposableLambda keyed -991877734.
 */
internal val verticalListPreviewLambda: ComposableLambda =
    `ComposableSingletons$SwiftlyTabBarItemSampleScreenKt`.sampleContent

/**
 * The three list rows (app.preview.LazyColumnContentBuilder adds them in this order) and the
 * screen content, a padded LazyColumn of them.
 */
object `ComposableSingletons$SwiftlyTabBarItemSampleScreenKt` {
    @JvmField val `lambda-1`: @Composable LazyItemScope.() -> Unit = { TabBarItemContent() }
    /**
     * Builds a TabBarBadgeItem and calls its Content with that instance as the receiver.
     */
    @JvmField val `lambda-2`: @Composable LazyItemScope.() -> Unit = { with(TabBarBadgeItem()) { Content() } }
    @JvmField val `lambda-3`: @Composable LazyItemScope.() -> Unit = { TabBarItemPreview() }
    @JvmField val sampleContent: ComposableLambda = composableLambdaInstance(-991877734, false, VerticalListPreview())
}
