/*
 * Holds the count badge sample items as fields of one object. Four of them are LazyItemScope
 * extension lambdas, and each body makes one call into an imported sample. The fifth is an
 * untracked ComposableLambda built from DataSourceFactoryLambda(3). Because the fields live on an
 * object, each is created once, when the object first loads, and is then reused.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.koin.definitions.DataSourceFactoryLambda
import app.samples.CountBadgeItemContent
import app.samples.CountBadgeItemPreview
import app.samples.CountBadgeSample
import app.samples.LowCountBadgeItemContent

/**
 * Each sample below is its own instance. They keep separate composition groups and initialize in
 * textual order.
 */
object `ComposableSingletons$SwiftlyCountBadgeSampleScreenKt` {
@JvmField val firstItem: @Composable LazyItemScope.() -> Unit = { CountBadgeSample() }
@JvmField val secondItem: @Composable LazyItemScope.() -> Unit = { CountBadgeItemContent() }
@JvmField val thirdItem: @Composable LazyItemScope.() -> Unit = { LowCountBadgeItemContent() }
@JvmField val fourthItem: @Composable LazyItemScope.() -> Unit = { CountBadgeItemPreview() }
/**
 * Same key and block arguments as swiftlyDataSourceFactoryLambdaSampleScreen in
 * SwiftlyCountBadgeSampleScreen.kt, but the two are built by separate calls.
 */
@JvmField val `lambda$846780444`: ComposableLambda = composableLambdaInstance(1211056084, false, DataSourceFactoryLambda(3))
}
