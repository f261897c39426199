package com.caltano.platform.objects;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a list of Pairs, e.g. to be returned from a function.
 */


public interface ListOfPairs<A, B> {
    /**
     * Annotated non-null; return an empty list rather than null.
     */
    @NotNull
    List<Pair<A, B>> getList();
}
