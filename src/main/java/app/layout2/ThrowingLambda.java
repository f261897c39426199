/*
 * A one-argument function whose invoke never returns normally; it always throws what
 * CastExceptions.create builds from the argument.
 */
package app.layout2;

import app.animation.CastExceptions;

import kotlin.jvm.functions.Function1;

public final class ThrowingLambda implements Function1 {
    public final Function1 block;

    public ThrowingLambda(Function1 block) {
        this.block = block;
    }

    @Override
    public final Object invoke(Object o) { throw CastExceptions.create(o); }
}
