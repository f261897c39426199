/*
 * Defines the stateless cart screen as a singleton whose equality depends only on type, with a
 * fixed hash and the label Cart.
 */
package com.caltano.platform.feature.cart.presentation.navigation;

import com.caltano.platform.framework.log.ScreenName;

import org.jetbrains.annotations.NotNull;

public final class CartScreen$Cart extends CartScreen {

	public static final CartScreen$Cart instance;

	static {
		ScreenName name = ScreenName.Splash;
		instance = new CartScreen$Cart();
	}

	/**
	 * Instances carry no state and are interchangeable, so the type check alone decides equality,
	 * even against a separately constructed copy.
	 */
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CartScreen$Cart)) {
			return false;
		}
		return true;
	}

	/**
	 * A constant keeps hashing consistent with equals, because every instance is equal to every
	 * other.
	 */
	@Override
	public final int hashCode() {
		return 1198865446;
	}

	@Override
	@NotNull
	public final String toString() {
		return "Cart";
	}
}
