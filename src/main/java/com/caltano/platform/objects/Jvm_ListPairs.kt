package com.caltano.platform.objects

/**
 * JVM implementation to convert a List<Pair<A, B>> to a DefaultListOfPairs<A, B>
 */
fun <A, B> List<Pair<A, B>>.toListOfPairs(): DefaultListOfPairs<A, B> {
    // The receiver list is stored as it is, not copied.
    return DefaultListOfPairs(this)
}
