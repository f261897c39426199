package app.camera3;

import java.util.Iterator;

public abstract class ClassCastHelper {
    // Consumes the next element and builds the exception for a failed cast
    public static ClassCastException newClassCastException(Iterator<?> it) {
        // Throws NoSuchElementException when exhausted, NullPointerException when the element is
        // null.
        it.next().getClass();
        return new ClassCastException();
    }
}
