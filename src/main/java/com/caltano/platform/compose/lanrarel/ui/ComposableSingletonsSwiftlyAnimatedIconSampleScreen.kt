/*
 * Defines nine values for an animated icon sample: eight composable lambdas with a LazyItemScope
 * receiver and one untracked ComposableLambda built once at file load. The receiver lambdas reach
 * their content in different ways. Three call a factory and invoke its result with the scope. Two
 * call invoke inside with, so the call resolves against the new object. One reuses
 * animatedIconItem as it is, and two call a row item with no arguments.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.animatedIconItem
import app.samples.AnimatedIconItem2
import app.samples.AnimatedIconRowItem
import app.samples.AnimatedIconRowItem2
import app.samples.AnimatedIconRowItem3
import app.samples.AnimatedIconRowItem4
import app.samples.CircularAnimatedIconItem
import app.samples.RoundedIconItem
import app.swipeable.ProductsModuleLambda

@JvmField
val animatedIconSampleContent1: @Composable LazyItemScope.() -> Unit = { AnimatedIconRowItem4()(this) }
@JvmField
val animatedIconSampleContent2: @Composable LazyItemScope.() -> Unit = { CircularAnimatedIconItem()(this) }
@JvmField
val animatedIconSampleContent3: @Composable LazyItemScope.() -> Unit = animatedIconItem
@JvmField
val animatedIconSampleContent4: @Composable LazyItemScope.() -> Unit = { with(AnimatedIconItem2()) { invoke() } }
@JvmField
val animatedIconSampleContent5: @Composable LazyItemScope.() -> Unit = { with(RoundedIconItem()) { invoke() } }
@JvmField
val animatedIconSampleContent6: @Composable LazyItemScope.() -> Unit = { AnimatedIconRowItem() }
@JvmField
val animatedIconSampleContent7: @Composable LazyItemScope.() -> Unit = { AnimatedIconRowItem2()(this) }
@JvmField
val animatedIconSampleContent8: @Composable LazyItemScope.() -> Unit = { AnimatedIconRowItem3() }
/**
 * This is the only wrapped value here, under its own group key; its block is
 * ProductsModuleLambda(2, 0).
 */
@JvmField
val animatedIconSampleContent9: ComposableLambda = composableLambdaInstance(6924484, false, ProductsModuleLambda(2, 0.toByte()))
