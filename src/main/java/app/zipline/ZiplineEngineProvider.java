/*
 * Supplies the held Zipline's e field on demand, reading it on every invoke rather than once at
 * construction.
 */
package app.zipline;

import app.cash.zipline.Zipline;

import kotlin.jvm.functions.Function0;

public final class ZiplineEngineProvider implements Function0 {
    public final Zipline zipline;

    public ZiplineEngineProvider(Zipline zipline) {
        this.zipline = zipline;
    }

    @Override
    public final Object invoke() {
        return this.zipline.e;
    }
}
