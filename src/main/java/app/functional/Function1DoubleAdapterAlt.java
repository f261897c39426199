/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator by boxing the double argument, calling the
 * function and reading the result back as a double.
 */
package app.functional;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class Function1DoubleAdapterAlt implements DoubleUnaryOperator {
    public final Function1 function;

    public Function1DoubleAdapterAlt(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final double applyAsDouble(double value) {
        // A Long 7 result becomes 7.0. A result that is not a Number throws ClassCastException,
        // and null throws NullPointerException.
        return ((Number) this.function.invoke(Double.valueOf(value))).doubleValue();
    }
}
