package com.caltano.platform.componentlibrary.compose.util;

/**
 * Declares no members, so any object can implement it.
 */
public interface SwiftlyImageFileProvider {
}
