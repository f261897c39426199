/*
 * Adapts List.addAll(index, elements) into a Function1 whose single argument is the list to insert
 * into.
 */
package app.auth.snapshot;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AddAllAtIndex implements Function1 {

    public final int index;

    public final Collection elements;

    public AddAllAtIndex(int i, Collection collection) {
        this.index = i;
        this.elements = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Boxes addAll's result, true if the list changed; an index outside 0..size makes addAll
        // throw IndexOutOfBoundsException.
        return Boolean.valueOf(((List) obj).addAll(this.index, this.elements));
    }
}
