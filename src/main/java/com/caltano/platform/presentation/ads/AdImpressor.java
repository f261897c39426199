package com.caltano.platform.presentation.ads;

/**
 * Marker interface with no members; it only serves as a type.
 */
public interface AdImpressor {
}
