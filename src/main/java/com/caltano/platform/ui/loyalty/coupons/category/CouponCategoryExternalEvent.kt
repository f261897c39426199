/*
 * One-shot events the category screen sends outward: a changed category, which carries its id, or
 * a press on search. Being sealed, these two cases are the only subtypes, so a when over them can
 * be exhaustive.
 */
package com.caltano.platform.ui.loyalty.coupons.category

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class CouponCategoryExternalEvent : ExternalEvent {
    /**
     * A null categoryId is allowed. Equality and hashing both use only that id, and a null id
     * hashes to 0.
     */
    public class DidChangeCategory(
        public val categoryId: String?,
    ) : CouponCategoryExternalEvent() {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DidChangeCategory) return false
            if (this.categoryId != other.categoryId) return false
            return true
        }

        public override fun hashCode(): Int = categoryId.hashCode()

        public override fun toString(): String = "DidChangeCategory(categoryId=$categoryId)"
    }

    public object DidPressSearch : CouponCategoryExternalEvent() {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is DidPressSearch
        }

        /**
         * A fixed constant, which suits a singleton whose equals accepts only this type.
         */
        public override fun hashCode(): Int = -1759350884

        public override fun toString(): String = "DidPressSearch"
    }
}
