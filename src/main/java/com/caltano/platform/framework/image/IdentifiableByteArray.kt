package com.caltano.platform.framework.image

/**
 * An image's bytes with the id of the url they were loaded from.
 */
public class IdentifiableByteArray(public val id: String, public val bytes: ByteArray)
