/*
 * Builds the log message for an unexpected app state lazily; a helper joins the integer state with
 * fixed text only when invoke runs.
 */
package app.storage;

import app.logging.IntStringConcat3;

import kotlin.jvm.functions.Function0;

public final class AppStateMessageSupplier implements Function0 {
    public final int appState;

    public AppStateMessageSupplier(int appState) {
        this.appState = appState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return IntStringConcat3.concatIntWithStrings(this.appState, "Unexpected app state ", " ");
    }
}
