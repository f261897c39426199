/*
 * Function that takes a kotlin Pair and returns its second element cast to SessionState; a
 * non-Pair argument throws ClassCastException.
 */
package com.caltano.platform.domain.shoppinglist;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class SessionStateFromPair implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        return (SessionState) pair.getSecond();
    }
}
