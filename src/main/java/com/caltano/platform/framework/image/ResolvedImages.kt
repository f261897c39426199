package com.caltano.platform.framework.image

/**
 * The images that loaded, in the order they were asked for.
 */
public data class ResolvedImages(val images: List<IdentifiableByteArray>)
