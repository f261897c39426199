/*
 * Passes "Operation ", the stored operation and " finished" to StringConcat3.concat3 only when
 * invoked, so the message is built on demand.
 */
package operationLog;

import app.logging.StringConcat3;

import kotlin.jvm.functions.Function0;

public final class FinishedMessageSupplier implements Function0 {

    public final String operation;

    public FinishedMessageSupplier(String operation) {
        this.operation = operation;
    }

    @Override
    public final Object invoke() {
        return StringConcat3.concat3("Operation ", this.operation, " finished");
    }
}
