package com.caltano.platform.domain.federatedcontent.model

/**
 * Which side of a featured card its image sits on.
 */
enum class ImageAlignment {
    Left,
    Right,
}
