/*
 * Holds a tag and a wrapped supplier and, on invoke, passes both to UALog.b, returning whatever
 * that call returns.
 */
package deferred;

import com.urbanairship.UALog;

import kotlin.jvm.functions.Function0;

public final class LoggedSupplier implements Function0 {

    public final Function0 supplier;
    public final String tag;

    public LoggedSupplier(Function0 supplier, String tag) {
        this.supplier = supplier;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        Function0 supplier = this.supplier;
        return UALog.b(this.tag, supplier);
    }
}
