package com.caltano.platform.componentlibrary.compose.molecule.swiftlychallengerewardbadge

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The reward badge is a 32dp square.
 */
object SwiftlyChallengeRewardBadgeDimensions {
    val badgeSize: Dp = 32.dp
}
