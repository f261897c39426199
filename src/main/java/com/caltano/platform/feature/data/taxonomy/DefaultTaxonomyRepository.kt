package com.caltano.platform.feature.data.taxonomy

/**
 * Taxonomy repository backed by a remote data source.
 */
class DefaultTaxonomyRepository(
  private val taxonomyRemoteDataSource: DefaultTaxonomyRemoteDataSource,
)
