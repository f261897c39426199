package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.samples.AdPlacementItem
import app.samples.AdPlacementItem2
import app.samples.AdPlacementSkeletonItem

/**
 * Each of the three wrappers has its own key, so Compose keeps their groups apart.
 */
@JvmField
val adPlacementSampleContent1: ComposableLambdaImpl = ComposableLambdaImpl(AdPlacementItem(), -1092256259, false)
@JvmField
val adPlacementSampleContent2: ComposableLambdaImpl = ComposableLambdaImpl(AdPlacementItem2(), 466637990, false)
@JvmField
val adPlacementSampleContent3: ComposableLambdaImpl = ComposableLambdaImpl(AdPlacementSkeletonItem(), -1924665628, false)
