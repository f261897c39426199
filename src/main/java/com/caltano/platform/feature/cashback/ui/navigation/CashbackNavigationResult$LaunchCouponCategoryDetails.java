/*
 * Defines a navigation result with no fields and no shared instance; all instances are equal by
 * type and hash to 0, while toString reports a null categoryId.
 */
package com.caltano.platform.feature.cashback.ui.navigation;

import org.jetbrains.annotations.NotNull;

public final class CashbackNavigationResult$LaunchCouponCategoryDetails extends CashbackNavigationResult {

	@Override
	public final boolean equals(Object o) {
		return this == o || o instanceof CashbackNavigationResult$LaunchCouponCategoryDetails;
	}

	@Override
	public final int hashCode() {
		return 0;
	}

	@Override
	@NotNull
	public final String toString() {
		return "LaunchCouponCategoryDetails(categoryId=null)";
	}
}
