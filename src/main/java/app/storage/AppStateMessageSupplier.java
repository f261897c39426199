package app.storage;

import app.logging.IntStringConcat;

import kotlin.jvm.functions.Function0;

public final class AppStateMessageSupplier implements Function0 {
    public final int appState;

    public AppStateMessageSupplier(int appState) {
        this.appState = appState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The text is built on every invoke, not at construction, from the stored state.
        return IntStringConcat.concat(this.appState, "Unexpected app state ", " ");
    }
}
