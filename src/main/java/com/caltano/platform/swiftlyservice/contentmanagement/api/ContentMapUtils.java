/*
 * Stores an integer under a string key as a one-element list holding its decimal text; a null num
 * throws.
 */
package com.caltano.platform.swiftlyservice.contentmanagement.api;

import java.util.Map;

import kotlin.collections.CollectionsKt;

public abstract class ContentMapUtils {
    public static void putIntAsList(Integer num, Map map, String str) {
        map.put(str, CollectionsKt.listOf(String.valueOf(num.intValue())));
    }
}
