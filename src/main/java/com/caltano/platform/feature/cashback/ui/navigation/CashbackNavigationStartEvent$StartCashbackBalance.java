/*
 * Defines a stateless cashback start event with one shared instance; any two instances are equal
 * by type and print as StartCashbackBalance.
 */
package com.caltano.platform.feature.cashback.ui.navigation;

import org.jetbrains.annotations.NotNull;

public final class CashbackNavigationStartEvent$StartCashbackBalance extends CashbackNavigationStartEvent {

	public static final CashbackNavigationStartEvent$StartCashbackBalance instance = new CashbackNavigationStartEvent$StartCashbackBalance();

	/**
	 * No fields exist, so the instanceof check is the whole comparison and the constant hash below
	 * matches it.
	 */
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CashbackNavigationStartEvent$StartCashbackBalance)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -985426292;
	}

	@Override
	@NotNull
	public final String toString() {
		return "StartCashbackBalance";
	}
}
