/*
 * Defines a stateless external MVI event with one shared instance, where any two instances are
 * equal by type, share a constant hash and print as StartCart.
 */
package com.caltano.platform.feature.cart.presentation.navigation;

import com.caltano.platform.framework.mvi.ExternalEvent;

import org.jetbrains.annotations.NotNull;

public final class CartStartEvent$StartCart implements ExternalEvent {

	public static final CartStartEvent$StartCart instance = new CartStartEvent$StartCart();

	/**
	 * Identity is checked first as a shortcut; any other instance of this class also counts as
	 * equal.
	 */
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CartStartEvent$StartCart)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 977210184;
	}

	@Override
	@NotNull
	public final String toString() {
		return "StartCart";
	}
}
