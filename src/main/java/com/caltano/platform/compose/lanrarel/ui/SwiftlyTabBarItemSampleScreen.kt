/*
 * Wraps four tab-bar sample contents in untracked ComposableLambda instances. Each is built once
 * at class initialization from a new app.samples instance.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.TabBarBadgeItem
import app.samples.TabBarItemContent
import app.samples.TabBarItemPreview
import app.samples.VerticalListPreview

internal val tabBarItemContentLambda: ComposableLambda =
    composableLambdaInstance(-1123374043, false, TabBarItemContent())

internal val tabBarBadgeItemLambda: ComposableLambda =
    composableLambdaInstance(-992143090, false, TabBarBadgeItem())

internal val tabBarItemPreviewLambda: ComposableLambda =
    composableLambdaInstance(1645715949, false, TabBarItemPreview())

/**
 * Key -991877734 matches the object's sampleContent in
 * ComposableSingletonsSwiftlyTabBarItemSampleScreen.kt, which also wraps a VerticalListPreview.
 */
internal val verticalListPreviewLambda: ComposableLambda =
    composableLambdaInstance(-991877734, false, VerticalListPreview())
