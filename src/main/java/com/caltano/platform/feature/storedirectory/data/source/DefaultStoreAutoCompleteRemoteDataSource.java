/*
 * Satisfies the autocomplete remote data source contract, which has no methods, without members.
 */
package com.caltano.platform.feature.storedirectory.data.source;

public final class DefaultStoreAutoCompleteRemoteDataSource implements StoreAutoCompleteRemoteDataSource {
}
