package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Represents the dimensions of an advertisement.
 */
@Serializable
public data class AdSize(val width: Int, val height: Int)
