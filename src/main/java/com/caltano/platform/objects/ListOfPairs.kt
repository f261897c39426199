package com.caltano.platform.objects

/**
 * Holds a list of Pairs, e.g. to be returned from a function.
 */
public interface ListOfPairs<A, B> {
    /**
     * Non-null; an empty list rather than null.
     */
    public val list: List<Pair<A, B>>
}
