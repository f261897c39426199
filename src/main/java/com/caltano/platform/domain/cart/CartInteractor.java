/*
 * Interface that declares no methods, so implementers take on no obligations.
 */
package com.caltano.platform.domain.cart;

public interface CartInteractor {
}
