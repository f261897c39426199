/*
 * Holds three item-scope lambdas for an ad placement sample. The first two build their item on
 * each call and run it with the current LazyItemScope. The third reuses AdPlacementSkeletonItem as
 * it is.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.samples.AdPlacementItem
import app.samples.AdPlacementItem2
import app.samples.AdPlacementSkeletonItem

@JvmField
val adPlacementSampleContent1: @Composable LazyItemScope.() -> Unit = { AdPlacementItem()(this) }
@JvmField
val adPlacementSampleContent2: @Composable LazyItemScope.() -> Unit = { AdPlacementItem2()(this) }
@JvmField
val adPlacementSampleContent3: @Composable LazyItemScope.() -> Unit = AdPlacementSkeletonItem
