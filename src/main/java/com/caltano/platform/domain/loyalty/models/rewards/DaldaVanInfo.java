/*
 * Immutable snapshot of loyalty figures: a points balance, a float progress value, points still
 * needed for the next level, expiring points and a count of added rewards. Equality and hashing
 * cover all five fields in declaration order, so two snapshots match only when every figure
 * matches.
 */
package com.caltano.platform.domain.loyalty.models.rewards;

import org.jetbrains.annotations.NotNull;

public final class DaldaVanInfo {
    public final int pointsBalance;
    public final float pointsProgress;
    public final int pointsNeededForNextLevel;
    public final int expiringPoints;
    public final int addedRewardsCount;

    /**
     * Values are stored unchecked; no range is imposed on the progress value or on any of the
     * counts.
     */
    public DaldaVanInfo(
            int pointsBalance,
            float pointsProgress,
            int pointsNeededForNextLevel,
            int expiringPoints,
            int addedRewardsCount) {
        this.pointsBalance = pointsBalance;
        this.pointsProgress = pointsProgress;
        this.pointsNeededForNextLevel = pointsNeededForNextLevel;
        this.expiringPoints = expiringPoints;
        this.addedRewardsCount = addedRewardsCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DaldaVanInfo)) return false;
        DaldaVanInfo that = (DaldaVanInfo) other;
        if (this.pointsBalance != that.pointsBalance) return false;
        // Float.compare treats a NaN progress as equal to itself and separates 0.0f from -0.0f,
        // consistent with Float.hashCode in hashCode.
        if (Float.compare(this.pointsProgress, that.pointsProgress) != 0) return false;
        if (this.pointsNeededForNextLevel != that.pointsNeededForNextLevel) return false;
        if (this.expiringPoints != that.expiringPoints) return false;
        return this.addedRewardsCount == that.addedRewardsCount;
    }

    @Override
    public int hashCode() {
        // Folds each field with multiplier 31; for example, a balance of 10 with every other field
        // zero gives 10*31^4 = 9235210, and larger values wrap on int overflow.
        int result = Integer.hashCode(pointsBalance);
        result = 31 * result + Float.hashCode(pointsProgress);
        result = 31 * result + Integer.hashCode(pointsNeededForNextLevel);
        result = 31 * result + Integer.hashCode(expiringPoints);
        result = 31 * result + Integer.hashCode(addedRewardsCount);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "DaldaVanInfo(" +
                "pointsBalance=" + pointsBalance + ", " +
                "pointsProgress=" + pointsProgress + ", " +
                "pointsNeededForNextLevel=" + pointsNeededForNextLevel + ", " +
                "expiringPoints=" + expiringPoints + ", " +
                "addedRewardsCount=" + addedRewardsCount +
                ")";
    }
}
