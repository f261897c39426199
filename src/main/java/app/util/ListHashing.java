/*
 * Adds initHash to the list hash and multiplies, wrapping on overflow: 3, 1, 31 gives 124.
 */
package app.util;

import java.util.ArrayList;

public abstract class ListHashing {
    static public int combineListHash(ArrayList l1, int initHash, int prime) {
        return (l1.hashCode() + initHash) * prime;
    }
}
