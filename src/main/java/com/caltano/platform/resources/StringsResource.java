/*
 * Holds a public, reassignable map from Strings keys to integers, empty at start.
 */
package com.caltano.platform.resources;

import java.util.Map;

import kotlin.collections.MapsKt;

abstract class StringsResource {

    public static Map<Strings, Integer> strings = MapsKt.emptyMap();
}
