/*
 * Returns, on each invoke, the classifier of the first KType in the list given at construction; an
 * empty list makes get(0) throw.
 */
package inbox;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class TypeClassifierGetter implements Function0 {
    public final List arguments;

    public TypeClassifierGetter(List list) {
        this.arguments = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ((KType) this.arguments.get(0)).getClassifier();
    }
}
