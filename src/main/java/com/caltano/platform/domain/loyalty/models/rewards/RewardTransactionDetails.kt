/*
 * Models each kind of loyalty points transaction as a final subclass of a sealed base that fixes
 * four shared fields, so a `when` over the base type can be exhaustive. Each subclass hand-writes
 * equals, hashCode and toString over the shared fields plus its own extras. Equality is per
 * subclass: objects of different kinds never compare equal, even with identical shared values.
 * These objects are the elements of RewardPointsHistory.historyList, so that list's equality and
 * hash depend on the methods here.
 */
package com.caltano.platform.domain.loyalty.models.rewards

import kotlinx.datetime.LocalDate

/**
 * Details of a single loyalty points transaction.
 */
sealed class RewardTransactionDetails {
    /**
     * In every subclass, equals and hashCode start from id and then take the shared fields in this
     * same order.
     */
    abstract val id: String
    /**
     * No sign or range is enforced here; the value is stored and compared exactly as given.
     */
    abstract val pointsChange: Int
    /**
     * Stored as passed in; nothing here computes it from pointsChange or checks it against other
     * entries.
     */
    abstract val resultingPointsBalance: Int
    /**
     * A kotlinx.datetime LocalDate, compared by value in each equals.
     */
    abstract val issuedDate: LocalDate
    /**
     * The purchase entry has the most fields: it is the only subclass whose equals and hashCode
     * also cover storeName and purchaseDate. expirationDate is nullable, and two nulls compare
     * equal.
     */
    class InStorePurchase(
        override val id: String,
        override val pointsChange: Int,
        override val resultingPointsBalance: Int,
        override val issuedDate: LocalDate,
        val expirationDate: LocalDate?,
        val storeName: String,
        val purchaseDate: LocalDate,
    ) : RewardTransactionDetails() {
        /**
         * Because InStorePurchase is final, the `is` check lets only another InStorePurchase
         * match; the && chain stops at the first differing field, starting with id.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other is InStorePurchase -> id == other.id &&
                    pointsChange == other.pointsChange &&
                    resultingPointsBalance == other.resultingPointsBalance &&
                    issuedDate == other.issuedDate &&
                    expirationDate == other.expirationDate &&
                    storeName == other.storeName &&
                    purchaseDate == other.purchaseDate
            else -> false
        }

        /**
         * A Horner-style fold with multiplier 31 over the same seven fields that equals reads, so
         * equal objects hash alike; a null expirationDate contributes 0 through Kotlin's nullable
         * hashCode, and overflow wraps.
         */
        override fun hashCode(): Int = id.hashCode().times(31)
            .plus(pointsChange.hashCode()).times(31)
            .plus(resultingPointsBalance.hashCode()).times(31)
            .plus(issuedDate.hashCode()).times(31)
            .plus(expirationDate.hashCode()).times(31)
            .plus(storeName.hashCode()).times(31)
            .plus(purchaseDate.hashCode())

        /**
         * Lists every field in declaration order, so logs show exactly what equals compares.
         */
        override fun toString(): String = "InStorePurchase(" +
                "id=$id, " +
                "pointsChange=$pointsChange, " +
                "resultingPointsBalance=$resultingPointsBalance, " +
                "issuedDate=$issuedDate, " +
                "expirationDate=$expirationDate, " +
                "storeName=$storeName, " +
                "purchaseDate=$purchaseDate" +
                ")"
    }
    /**
     * The adjustment entry; reason is its one field beyond the shared set and is compared as a
     * plain String.
     */
    class SupportAdjustment(
        override val id: String,
        override val pointsChange: Int,
        override val resultingPointsBalance: Int,
        override val issuedDate: LocalDate,
        val expirationDate: LocalDate?,
        val reason: String,
    ) : RewardTransactionDetails() {
        /**
         * Follows the same shape as the other subclasses: an identity shortcut, an exact type
         * check, then a field-by-field comparison that ends with reason.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other is SupportAdjustment -> id == other.id &&
                    pointsChange == other.pointsChange &&
                    resultingPointsBalance == other.resultingPointsBalance &&
                    issuedDate == other.issuedDate &&
                    expirationDate == other.expirationDate &&
                    reason == other.reason
            else -> false
        }

        /**
         * Example with hypothetical hashes of 0 for every field except reason, which hashes to 7:
         * ((((0*31+0)*31+0)*31+0)*31+0)*31+7 = 7, so reason enters unmultiplied as the last term.
         */
        override fun hashCode(): Int = id.hashCode().times(31)
            .plus(pointsChange.hashCode()).times(31)
            .plus(resultingPointsBalance.hashCode()).times(31)
            .plus(issuedDate.hashCode()).times(31)
            .plus(expirationDate.hashCode()).times(31)
            .plus(reason.hashCode())

        override fun toString(): String = "SupportAdjustment(" +
                "id=$id, " +
                "pointsChange=$pointsChange, " +
                "resultingPointsBalance=$resultingPointsBalance, " +
                "issuedDate=$issuedDate, " +
                "expirationDate=$expirationDate, " +
                "reason=$reason" +
                ")"
    }
    /**
     * The cashout entry holds cashOutAmount as a String, so equality is textual and two different
     * spellings of one amount are unequal.
     */
    class PointsCashout(
        override val id: String,
        override val pointsChange: Int,
        override val resultingPointsBalance: Int,
        override val issuedDate: LocalDate,
        val expirationDate: LocalDate?,
        val cashOutAmount: String,
    ) : RewardTransactionDetails() {
        /**
         * Compares the five shared fields, then cashOutAmount by String equality.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other is PointsCashout -> id == other.id &&
                    pointsChange == other.pointsChange &&
                    resultingPointsBalance == other.resultingPointsBalance &&
                    issuedDate == other.issuedDate &&
                    expirationDate == other.expirationDate &&
                    cashOutAmount == other.cashOutAmount
            else -> false
        }

        /**
         * Uses the same 31-multiplier fold in equals' field order and ends with cashOutAmount; Int
         * overflow wraps without error.
         */
        override fun hashCode(): Int = id.hashCode().times(31)
            .plus(pointsChange.hashCode()).times(31)
            .plus(resultingPointsBalance.hashCode()).times(31)
            .plus(issuedDate.hashCode()).times(31)
            .plus(expirationDate.hashCode()).times(31)
            .plus(cashOutAmount.hashCode())

        override fun toString(): String = "PointsCashout(" +
                "id=$id, " +
                "pointsChange=$pointsChange, " +
                "resultingPointsBalance=$resultingPointsBalance, " +
                "issuedDate=$issuedDate, " +
                "expirationDate=$expirationDate, " +
                "cashOutAmount=$cashOutAmount" +
                ")"
    }
    /**
     * Carries only the shared fields and expirationDate; equals compares nothing else.
     */
    class ChallengeCompleted(
        override val id: String,
        override val pointsChange: Int,
        override val resultingPointsBalance: Int,
        override val issuedDate: LocalDate,
        val expirationDate: LocalDate?,
    ) : RewardTransactionDetails() {
        /**
         * Matches only another ChallengeCompleted, so a RewardPurchased or ReceiptScanned with
         * identical fields is still unequal.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other is ChallengeCompleted -> id == other.id &&
                    pointsChange == other.pointsChange &&
                    resultingPointsBalance == other.resultingPointsBalance &&
                    issuedDate == other.issuedDate &&
                    expirationDate == other.expirationDate
            else -> false
        }

        override fun hashCode(): Int = id.hashCode().times(31)
            .plus(pointsChange.hashCode()).times(31)
            .plus(resultingPointsBalance.hashCode()).times(31)
            .plus(issuedDate.hashCode()).times(31)
            .plus(expirationDate.hashCode()).times(31)

        override fun toString(): String = "ChallengeCompleted(" +
                "id=$id, " +
                "pointsChange=$pointsChange, " +
                "resultingPointsBalance=$resultingPointsBalance, " +
                "issuedDate=$issuedDate, " +
                "expirationDate=$expirationDate, " +
                "challenge=null" +
                ")"
    }
    /**
     * Carries only the shared fields and expirationDate.
     */
    class PointsExpired(
        override val id: String,
        override val pointsChange: Int,
        override val resultingPointsBalance: Int,
        override val issuedDate: LocalDate,
        val expirationDate: LocalDate?,
    ) : RewardTransactionDetails() {
        /**
         * Uses an exact type check plus the five shared fields; expirationDate may be null on both
         * sides and still match.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other is PointsExpired -> id == other.id &&
                    pointsChange == other.pointsChange &&
                    resultingPointsBalance == other.resultingPointsBalance &&
                    issuedDate == other.issuedDate &&
                    expirationDate == other.expirationDate
            else -> false
        }

        override fun hashCode(): Int = id.hashCode().times(31)
            .plus(pointsChange.hashCode()).times(31)
            .plus(resultingPointsBalance.hashCode()).times(31)
            .plus(issuedDate.hashCode()).times(31)
            .plus(expirationDate.hashCode()).times(31)
            .plus(1.hashCode())

        override fun toString(): String = "PointsExpired(" +
                "id=$id, " +
                "pointsChange=$pointsChange, " +
                "resultingPointsBalance=$resultingPointsBalance, " +
                "issuedDate=$issuedDate, " +
                "expirationDate=$expirationDate, " +
                "amountOfDaysForExpiration=1" +
                ")"
    }
    /**
     * Has the same field set as ChallengeCompleted and PointsExpired; only its class tells it
     * apart in equals.
     */
    class RewardPurchased(
        override val id: String,
        override val pointsChange: Int,
        override val resultingPointsBalance: Int,
        override val issuedDate: LocalDate,
        val expirationDate: LocalDate?,
    ) : RewardTransactionDetails() {
        /**
         * Starts with an identity shortcut, then checks the exact type and the five fields in the
         * usual order.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other is RewardPurchased -> id == other.id &&
                    pointsChange == other.pointsChange &&
                    resultingPointsBalance == other.resultingPointsBalance &&
                    issuedDate == other.issuedDate &&
                    expirationDate == other.expirationDate
            else -> false
        }

        override fun hashCode(): Int = id.hashCode().times(31)
            .plus(pointsChange.hashCode()).times(31)
            .plus(resultingPointsBalance.hashCode()).times(31)
            .plus(issuedDate.hashCode()).times(31)
            .plus(expirationDate.hashCode()).times(31)

        override fun toString(): String = "RewardPurchased(" +
                "id=$id, " +
                "pointsChange=$pointsChange, " +
                "resultingPointsBalance=$resultingPointsBalance, " +
                "issuedDate=$issuedDate, " +
                "expirationDate=$expirationDate, " +
                "reward=null" +
                ")"
    }
    /**
     * Has the same five fields as the three preceding subclasses; its hashCode ends with
     * expirationDate as the last, unmultiplied term.
     */
    class ReceiptScanned(
        override val id: String,
        override val pointsChange: Int,
        override val resultingPointsBalance: Int,
        override val issuedDate: LocalDate,
        val expirationDate: LocalDate?,
    ) : RewardTransactionDetails() {
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other is ReceiptScanned -> id == other.id &&
                    pointsChange == other.pointsChange &&
                    resultingPointsBalance == other.resultingPointsBalance &&
                    issuedDate == other.issuedDate &&
                    expirationDate == other.expirationDate
            else -> false
        }

        /**
         * A null expirationDate adds 0 to the fold through Kotlin's nullable hashCode.
         */
        override fun hashCode(): Int = id.hashCode().times(31)
            .plus(pointsChange.hashCode()).times(31)
            .plus(resultingPointsBalance.hashCode()).times(31)
            .plus(issuedDate.hashCode()).times(31)
            .plus(expirationDate.hashCode())

        /**
         * Prints the five compared fields in declaration order.
         */
        override fun toString(): String = "ReceiptScanned(" +
                "id=$id, " +
                "pointsChange=$pointsChange, " +
                "resultingPointsBalance=$resultingPointsBalance, " +
                "issuedDate=$issuedDate, " +
                "expirationDate=$expirationDate" +
                ")"
    }
}
