package com.caltano.platform.domain.ads

/**
 * The placement collections whose ads are fetched in batches; any other placement is Unknown.
 */
enum class PlacementCollectionType {
    MidPageAds,
    CategoryPreview,
    Unknown,
}
