package com.caltano.platform.domain.loyalty.models.rebates

/**
 * Who clipped an offer; the name is sent to the service as is.
 */
enum class ClipSource {
    USER,
}
