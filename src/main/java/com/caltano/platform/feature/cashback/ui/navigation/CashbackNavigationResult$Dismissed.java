/*
 * Defines a stateless cashback navigation result with one shared instance, compared by type only,
 * so a fresh instance still equals the shared one.
 */
package com.caltano.platform.feature.cashback.ui.navigation;

import org.jetbrains.annotations.NotNull;

public final class CashbackNavigationResult$Dismissed extends CashbackNavigationResult {

	public static final CashbackNavigationResult$Dismissed instance = new CashbackNavigationResult$Dismissed();

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CashbackNavigationResult$Dismissed)) {
			return false;
		}
		return true;
	}

	/**
	 * A constant hash is required here because equals treats every instance as equal.
	 */
	@Override
	public final int hashCode() {
		return 2052789058;
	}

	@Override
	@NotNull
	public final String toString() {
		return "Dismissed";
	}
}
