package com.caltano.platform.domain.taxonomy

import com.caltano.platform.feature.data.taxonomy.DefaultTaxonomyRepository

/**
 * Keeps the injected repository private to this interactor.
 */
class DefaultTaxonomyInteractor(taxonomyRepository: DefaultTaxonomyRepository) {
    private val taxonomyRepository = taxonomyRepository
}
