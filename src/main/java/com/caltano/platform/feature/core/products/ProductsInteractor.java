/*
 * Declares an empty interface with no methods, so any class may implement it.
 */
package com.caltano.platform.feature.core.products;

public interface ProductsInteractor {
}
