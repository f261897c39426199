/*
 * Serializable pair of an integer index and a URL string.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
data class WalletBottomNavigationExternalUrls(
    val index: Int,
    val url: String,
)
