package mapping;

import java.util.function.Function;

public final class NullToStringFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        // Only null is ever expected here; anything else is rejected.
        if (obj != null) {
            throw new ClassCastException();
        }
        return "null";
    }
}
