/*
 * Logs an impression event to standard output. The first argument, cast to String, is joined after
 * the prefix "onImpressionEvent ", and the other two arguments are ignored.
 */
package app.samples;

import app.logging.StringConcat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ImpressionEventLogger implements Function3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        String id = (String) p0;
        String message = StringConcat2.concat2("onImpressionEvent ", id);
        System.out.println(message);
        return Unit.INSTANCE;
    }
}
