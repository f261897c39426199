/*
 * Holds one constant, badgeSize, assigned 32 when the class initializes.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlychallengerewardbadge;

public abstract class SwiftlyChallengeRewardBadgeDimensions {
    public static final float badgeSize;

    static {
        badgeSize = 32;
    }
}
