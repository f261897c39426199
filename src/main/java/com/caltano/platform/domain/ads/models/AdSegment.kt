package com.caltano.platform.domain.ads.models

/**
 * A shopper segment id that an ad placement is targeted with.
 */
typealias AdSegment = String
