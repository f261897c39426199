package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.samples.AnimatedIconItem
import app.samples.AnimatedIconItem2
import app.samples.AnimatedIconRowItem
import app.samples.AnimatedIconRowItem2
import app.samples.AnimatedIconRowItem3
import app.samples.AnimatedIconRowItem4
import app.samples.CircularAnimatedIconItem
import app.samples.RoundedIconItem
import app.swipeable.ProductsModuleLambda

@JvmField
val animatedIconSampleContent1: ComposableLambdaImpl = ComposableLambdaImpl(AnimatedIconRowItem4(), 604434895, false)
@JvmField
val animatedIconSampleContent2: ComposableLambdaImpl = ComposableLambdaImpl(CircularAnimatedIconItem(), -241778120, false)
@JvmField
val animatedIconSampleContent3: ComposableLambdaImpl = ComposableLambdaImpl(AnimatedIconItem(), -359414889, false)
@JvmField
val animatedIconSampleContent4: ComposableLambdaImpl = ComposableLambdaImpl(AnimatedIconItem2(), -477051658, false)
@JvmField
val animatedIconSampleContent5: ComposableLambdaImpl = ComposableLambdaImpl(RoundedIconItem(), -594688427, false)
@JvmField
val animatedIconSampleContent6: ComposableLambdaImpl = ComposableLambdaImpl(AnimatedIconRowItem(), -712325196, false)
@JvmField
val animatedIconSampleContent7: ComposableLambdaImpl = ComposableLambdaImpl(AnimatedIconRowItem2(), -829961965, false)
@JvmField
val animatedIconSampleContent8: ComposableLambdaImpl = ComposableLambdaImpl(AnimatedIconRowItem3(), -947598734, false)
/**
 * ProductsModuleLambda is built with 2 and a zero byte, unlike the no-argument sample classes
 * above.
 */
@JvmField
val animatedIconSampleContent9: ComposableLambdaImpl = ComposableLambdaImpl(ProductsModuleLambda(2, 0.toByte()), 6924484, false)
