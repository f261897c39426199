/*
 * Wraps a collection as a one-argument predicate that returns a boxed Boolean. The result comes
 * from the collection's own contains, so null and equality handling follow that collection.
 */
package app.predicate;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class CollectionContainsPredicate implements Function1 {
    public final Collection collection;

    public CollectionContainsPredicate(Collection collection) {
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object element) {
        return this.collection.contains(element);
    }
}
