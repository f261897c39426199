package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * The ad network seat that ad requests are made for: one for the dev environment, one for the
 * others.
 */
@Serializable
public enum class XandrSdkSeatId(public val value: Int) {
    DEV(1),
    PROD(2),
}
