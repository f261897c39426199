/*
 * User actions the category screen accepts: choosing a category, possibly null, or tapping search.
 * Being sealed, these are the only two cases a handler must cover.
 */
package com.caltano.platform.ui.loyalty.coupons.category

import com.caltano.platform.framework.mvi.Intent

public sealed class CouponCategoryIntent : Intent {
    /**
     * Equality and hashing use only categoryId, so two changes to the same id are equal. A null id
     * hashes to 0.
     */
    public class OnCategoryChanged(
        public val categoryId: String?,
    ) : CouponCategoryIntent() {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnCategoryChanged) return false
            if (this.categoryId != other.categoryId) return false
            return true
        }

        public override fun hashCode(): Int = categoryId.hashCode()

        public override fun toString(): String = "OnCategoryChanged(categoryId=$categoryId)"
    }

    public object OnSearchClicked : CouponCategoryIntent() {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is OnSearchClicked
        }

        /**
         * A constant hash keeps equals and hashCode consistent for this singleton.
         */
        public override fun hashCode(): Int = 1334710911

        public override fun toString(): String = "OnSearchClicked"
    }
}
