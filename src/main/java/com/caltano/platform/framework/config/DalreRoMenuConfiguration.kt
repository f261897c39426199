package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.NavTileTypeSerializer
import kotlinx.serialization.Serializable

/**
 * Tiles decode through NavTileTypeSerializer; an absent dalreRo field yields an empty list.
 */
@Serializable
data class DalreRoMenuConfiguration(
    val dalreRo: List<@Serializable(with = NavTileTypeSerializer::class) NavTileType> = emptyList(),
) {
    companion object {
        fun default(): DalreRoMenuConfiguration = DalreRoMenuConfiguration()
    }
}
