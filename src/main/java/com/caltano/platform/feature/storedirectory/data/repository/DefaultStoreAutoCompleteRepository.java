/*
 * Final class with no fields or methods beyond its default constructor.
 */
package com.caltano.platform.feature.storedirectory.data.repository;

public final class DefaultStoreAutoCompleteRepository {

}
