/*
 * Final class with no fields or methods, holding no state.
 */
package com.caltano.platform.domain.storelocator;

public final class DefaultStoreAutoCompleteInteractor {
}
