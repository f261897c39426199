package com.caltano.platform.domain.flyers.model

/**
 * How a flyer is shown: pages of images, or pages with tappable items.
 */
enum class FlyerType {
    STATIC,
    INTERACTIVE;

    companion object
}
