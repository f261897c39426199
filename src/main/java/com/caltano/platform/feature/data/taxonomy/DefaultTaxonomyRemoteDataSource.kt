package com.caltano.platform.feature.data.taxonomy

import co.touchlab.kermit.Severity
import com.caltano.platform.feature.core.taxonomy.model.CategoryAction
import com.caltano.platform.feature.core.taxonomy.model.TaxonomyNode
import com.caltano.platform.feature.core.taxonomy.model.TaxonomyNodeType
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.TaxonomyConfiguration
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.swiftlyservice.taxonomy.api.TaxonomyApi
import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyNodeDto
import com.caltano.platform.util.logger
import kotlin.random.Random
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * This is the default taxonomy fetcher that fetches remotely from Taxonomy.
 * There is no caching involved, so it leaves caching and different sources up to the caller.
 */
class DefaultTaxonomyRemoteDataSource(
    private val taxonomyApi: TaxonomyApi,
    private val configurationProvider: AppConfigurationProvider
) {
    /**
     * Re-read on every access by casting the provider to AppConfigurationProviderImpl, so the
     * provider given to this class must be that implementation or the cast throws
     * ClassCastException.
     */
    private val taxonomyConfiguration: TaxonomyConfiguration
        get() = (configurationProvider as AppConfigurationProviderImpl).taxonomyConfiguration

    /**
     * Fetches the requested nodes in one request, store-scoped when storeId is present, and
     * decodes the body as a map from node id to DTO. Results follow the order of nodeIds, not the
     * map's order, and an id that is missing from the map or maps to null yields a null entry. For
     * example, ids [a, b] with body {"a": {...}} give [node a, null].
     */
    private suspend fun getTaxonomyNodes(
        taxonomyId: String,
        nodeIds: List<String>,
        storeId: String?
    ): Outcome<List<TaxonomyNode?>, Error> = if (storeId == null) {
        taxonomyApi.taxonomyApiV2TaxonomiesNodesGet(taxonomyId, nodeIds)
    } else {
        taxonomyApi.taxonomyApiV2StoresStoreIdTaxonomiesNodesGet(storeId, taxonomyId, nodeIds)
    }.let { outcome ->
        // Parsing failures become an error outcome instead of propagating
        try {
            outcome.mapSuccess {
                // The random number only pairs each "started" log line with its "done" line, so
                // that timings of overlapping parses can be matched.
                val seed = Random.nextInt()
                logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started ${seed.toString()}" }
                val body = it.body

                // A JSON null value decodes to a null DTO rather than failing, because the value
                // type is nullable.
                val taxonomyNodesMap: Map<String, TaxonomyNodeDto?> =
                    Json {
                        // Lets the DTO decode even when the server adds fields it does not
                        // declare.
                        ignoreUnknownKeys = true
                        isLenient = true
                    }.decodeFromString(body)
                logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done ${seed.toString()}" }
                taxonomyNodesMap
            }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }
    }.mapSuccess { taxonomyNodeMap: Map<String, TaxonomyNodeDto?> ->
        nodeIds.map { id ->
            taxonomyNodeMap[id]?.let {
                // The wire type must match "Product" or "Coupon" exactly, case included; any other
                // value becomes Unknown. A missing imageUrl becomes an empty string.
                TaxonomyNode(
                    id = id,
                    displayName = it.displayName,
                    type =
                        when (it.type.value) {
                            "Product" -> TaxonomyNodeType.Product
                            "Coupon" -> TaxonomyNodeType.Coupon
                            else -> TaxonomyNodeType.Unknown
                        },
                    imageUrl = it.imageUrl ?: "",
                    action =
                        it.action?.let {
                            // valueOf needs the wire value to equal a constant name exactly. When
                            // the action is absent, the node falls back to NAV.
                            CategoryAction.valueOf(it.value)
                        } ?: CategoryAction.NAV,
                    linkOutUrl = it.linkOutUrl
                )
            }
        }
    }

    /**
     * Looks up one node by id and returns a one-element list, whose single entry is null when the
     * server does not return that id. The trailing mapSuccess passes the value through unchanged.
     */
    suspend fun getCategory(categoryId: String, storeId: String?): Outcome<List<TaxonomyNode?>, Error> =
        getTaxonomyNodes(taxonomyConfiguration.taxonomyId, listOf(categoryId), storeId).mapSuccess { it }

    /**
     * Runs in two steps. The first request gets the category's nav-option child ids as a JSON
     * string list, and the second resolves those ids into nodes through getTaxonomyNodes. The
     * elvis below only takes over when storeId is null, because the store branch always produces a
     * non-null Outcome.
     */
    suspend fun getSubcategories(categoryId: String, storeId: String?): Outcome<List<TaxonomyNode?>, Error> =
        storeId?.let { storeId ->
            taxonomyApi.taxonomyApiV2StoresStoreIdCategoriesNavOptionsGet(
                storeId,
                taxonomyConfiguration.taxonomyId,
                categoryId
            ).let { outcome ->
                try {
                    // Decode failures are caught by the surrounding try and become Error.Unknown,
                    // the same as in getTaxonomyNodes.
                    outcome.mapSuccess {
                        val seed = Random.nextInt()
                        logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started ${seed.toString()}" }
                        val body = it.body
                        val subcategoryNodeIds: List<String> = Json {
                            ignoreUnknownKeys = true
                            isLenient = true
                        }.decodeFromString(body)
                        logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done ${seed.toString()}" }
                        subcategoryNodeIds
                    }
                } catch (e: Exception) {
                    Outcome.Error(Error.Unknown(e))
                }
            }.flatMapSuccess { ids ->
                if (ids.isEmpty()) {
                    // With no child ids, the second request is skipped and an empty success is
                    // returned.
                    Outcome.Success(emptyList())
                } else {
                    // storeId is non-null here, so the nodes are fetched from the store-scoped
                    // endpoint as well.
                    getTaxonomyNodes(taxonomyConfiguration.taxonomyId, ids, storeId)
                }
            }
        } ?: taxonomyApi.taxonomyApiV2CategoriesNavOptionsGet(
            taxonomyConfiguration.taxonomyId,
            categoryId
        ).let { outcome ->
            try {
                // This is the store-less path. It uses the same list-of-ids decoding as the store
                // branch above.
                outcome.mapSuccess {
                    val seed = Random.nextInt()
                    logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started ${seed.toString()}" }
                    val body = it.body
                    val subcategoryNodeIds: List<String> = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                    }.decodeFromString(body)
                    logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done ${seed.toString()}" }
                    subcategoryNodeIds
                }
            } catch (e: Exception) {
                Outcome.Error(Error.Unknown(e))
            }
        }.flatMapSuccess { ids ->
            if (ids.isEmpty()) {
                Outcome.Success(emptyList())
            } else {
                // storeId is null on this path, so getTaxonomyNodes picks the non-store endpoint.
                getTaxonomyNodes(taxonomyConfiguration.taxonomyId, ids, storeId)
            }
        }

    /**
     * The caller supplies the node ids directly. An empty list returns an empty success without
     * any network call; otherwise the result keeps the order of nodeIds.
     */
    suspend fun getTopCategories(storeId: String?, nodeIds: List<String>): Outcome<List<TaxonomyNode?>, Error> =
        if (nodeIds.isEmpty()) {
            Outcome.Success(emptyList())
        } else {
            getTaxonomyNodes(taxonomyConfiguration.taxonomyId, nodeIds, storeId)
        }

    /**
     * Follows the same two-step pattern as getSubcategories, but uses the browse endpoint. It
     * sends every CategoryAction constant name, joined with commas in declaration order, as the
     * filter argument; constants named A and B would send "A,B". The decoded ids are then resolved
     * into nodes.
     */
    suspend fun getMenuCategory(categoryId: String, storeId: String?): Outcome<List<TaxonomyNode?>, Error> =
        (
            storeId?.let { storeId ->
                taxonomyApi.taxonomyApiV2StoresStoreIdCategoriesBrowseGet(
                    storeId,
                    taxonomyConfiguration.taxonomyId,
                    categoryId,
                    CategoryAction.entries.joinToString(",")
                ).let { outcome ->
                    try {
                        // The body is decoded as a plain JSON array of node id strings.
                        outcome.mapSuccess {
                            val seed = Random.nextInt()
                            logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started ${seed.toString()}" }
                            val body = it.body
                            val flyerItemNodeIds: List<String> = Json {
                                ignoreUnknownKeys = true
                                isLenient = true
                            }.decodeFromString(body)
                            logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done ${seed.toString()}" }
                            flyerItemNodeIds
                        }
                    } catch (e: Exception) {
                        Outcome.Error(Error.Unknown(e))
                    }
                }.flatMapSuccess { ids ->
                    if (ids.isEmpty()) {
                        // An empty browse result ends here with an empty list, and no node lookup
                        // is made.
                        Outcome.Success(emptyList())
                    } else {
                        // The same storeId chooses the store-scoped node endpoint, so both
                        // requests use one store.
                        getTaxonomyNodes(taxonomyConfiguration.taxonomyId, ids, storeId)
                    }
                }
            }
            )
            ?: taxonomyApi.taxonomyApiV2CategoriesBrowseGet(
                taxonomyConfiguration.taxonomyId,
                categoryId,
                CategoryAction.entries.joinToString(",")
            ).let { outcome ->
                try {
                    // This is the store-less fallback. It decodes the same way, and any exception
                    // becomes Error.Unknown.
                    outcome.mapSuccess {
                        val seed = Random.nextInt()
                        logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started ${seed.toString()}" }
                        val body = it.body
                        val flyerItemNodeIds: List<String> = Json {
                            ignoreUnknownKeys = true
                            isLenient = true
                        }.decodeFromString(body)
                        logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done ${seed.toString()}" }
                        flyerItemNodeIds
                    }
                } catch (e: Exception) {
                    Outcome.Error(Error.Unknown(e))
                }
            }.flatMapSuccess { ids ->
                if (ids.isEmpty()) {
                    Outcome.Success(emptyList())
                } else {
                    // Null entries for unresolved ids stay in the list, and it keeps the order
                    // returned by browse.
                    getTaxonomyNodes(taxonomyConfiguration.taxonomyId, ids, storeId)
                }
            }
}
