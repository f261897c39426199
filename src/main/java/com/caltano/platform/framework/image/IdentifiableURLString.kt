package com.caltano.platform.framework.image

/**
 * An image url with the id that its resolved bytes are matched back by.
 */
public data class IdentifiableURLString(val id: String, val url: String)
