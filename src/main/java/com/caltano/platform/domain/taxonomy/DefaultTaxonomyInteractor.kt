/*
 * Turns taxonomy data-source results into the shapes callers want: one category node, or NotFound
 * when the source returns no nodes, and a list of top categories without nulls.
 */
package com.caltano.platform.domain.taxonomy

import com.caltano.platform.feature.data.taxonomy.DefaultTaxonomyRepository
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess

/**
 * Keeps no state of its own; both functions read through the repository's taxonomyDataSource field
 * rather than repository methods.
 */
class DefaultTaxonomyInteractor(taxonomyRepository: DefaultTaxonomyRepository) {
    /**
     * Internal, so code in the same module can reach the repository.
     */
    internal val taxonomyRepository = taxonomyRepository

    /** The category's node; a category that isn't found is NotFound. */
    suspend fun getCategory(categoryId: String, storeId: String?) =
        taxonomyRepository.taxonomyDataSource.getCategory(categoryId, storeId)
            .flatMapSuccess { nodes -> nodes.firstOrNull()?.let { Outcome.Success(it) } ?: Outcome.Error(Error.NotFound) }

    /** The preferred categories that exist, in the order given. */
    suspend fun getTopCategories(storeId: String?, preferredCategories: List<String>) =
        taxonomyRepository.taxonomyDataSource.getTopCategories(storeId, preferredCategories)
            .mapSuccess { nodes -> nodes.filterNotNull() }
}
