package com.caltano.platform.objects

/**
 * Helper function to create an empty DefaultListOfPairs
 */
fun <A, B> emptyListOfPairs(): DefaultListOfPairs<A, B> {
    return DefaultListOfPairs(emptyList())
}

/**
 * Helper function to create a DefaultListOfPairs from a list of pairs
 */
fun <A, B> listOfPairsOf(vararg pairs: Pair<A, B>): DefaultListOfPairs<A, B> {
    // The vararg becomes a list in call order, keeping any duplicate pairs.
    return DefaultListOfPairs(pairs.toList())
}
