/*
 * Defines a stateless cashback start event with one shared instance; equality ignores identity
 * beyond the type check, and toString returns the class's short name.
 */
package com.caltano.platform.feature.cashback.ui.navigation;

import org.jetbrains.annotations.NotNull;

public final class CashbackNavigationStartEvent$StartCashOutMethodsUpdateMethods extends CashbackNavigationStartEvent {

	public static final CashbackNavigationStartEvent$StartCashOutMethodsUpdateMethods instance = new CashbackNavigationStartEvent$StartCashOutMethodsUpdateMethods();

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CashbackNavigationStartEvent$StartCashOutMethodsUpdateMethods)) {
			return false;
		}
		return true;
	}

	/**
	 * A fixed value keeps hashing consistent with equals, since any two instances of this class
	 * compare equal and so must share one hash.
	 */
	@Override
	public final int hashCode() {
		return 967004284;
	}

	@Override
	@NotNull
	public final String toString() {
		return "StartCashOutMethodsUpdateMethods";
	}
}
