/*
 * Either runs a stored Runnable and returns Unit (kind 0), or builds a log message that names the
 * stored embedded view's log tag. The object must match the kind's cast.
 */
package androidx.room;

import com.urbanairship.embedded.AirshipEmbeddedView;

import app.logging.StringConcat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class f_2 implements Function0 {
    public final int a;
    public final Object b;

    public f_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 0:
                ((Runnable) obj).run();
                return Unit.INSTANCE;
            // Every nonzero kind, negative included, reaches this branch.
            default:
                return StringConcat2.concat("Stopped collecting display requests for ", ((AirshipEmbeddedView) obj).getLogTag());
        }
    }
}
