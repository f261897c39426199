package com.caltano.platform.feature.data.taxonomy

/**
 * Taxonomy repository backed by a remote data source.
 */
class DefaultTaxonomyRepository(
  taxonomyRemoteDataSource: DefaultTaxonomyRemoteDataSource,
) {
  internal val taxonomyDataSource = taxonomyRemoteDataSource
}
