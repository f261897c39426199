/*
 * Computes (map hash + initHash) * prime, with int overflow wrapping silently.
 */
package app.zipline;

import java.util.Map;

public abstract class MapHashing {
    static public int combineMapHash(Map m1, int initHash, int prime) {
        return (m1.hashCode() + initHash) * prime;
    }
}
