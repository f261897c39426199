/*
 * Builds a ClassCastException after reading element from of fromArray; the exception is returned,
 * not thrown, so the caller must throw it.
 */
package app.dialog;

import java.util.ArrayList;

public abstract class ClassCastHelper {
    public static ClassCastException castFailure(int from, ArrayList fromArray) {
        // An out-of-range index throws IndexOutOfBoundsException here, and a null element throws
        // NullPointerException, in both cases before any exception is built.
        fromArray.get(from).getClass();
        return new ClassCastException();
    }
}
