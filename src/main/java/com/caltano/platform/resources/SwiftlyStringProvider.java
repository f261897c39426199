package com.caltano.platform.resources;

/**
 * Marker interface that declares no members.
 */
public interface SwiftlyStringProvider {
}
