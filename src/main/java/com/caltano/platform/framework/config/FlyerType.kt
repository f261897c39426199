package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Where the weekly flyer comes from: a partner's interactive flyer (Flipp) or plain images.
 */
@Serializable
public enum class FlyerType {
    Flipp,
    Image,
}
