/*
 * Supplies a DisplayArgs value fixed at construction; every call returns that same reference, with
 * no copy or lookup.
 */
package app.layout.display;

import com.urbanairship.android.layout.display.DisplayArgs;

import kotlin.jvm.functions.Function0;

/**
 * Returns the captured display arguments.
 */
public final class DisplayArgsProvider implements Function0<DisplayArgs> {
    public final DisplayArgs args;

    public DisplayArgsProvider(DisplayArgs args) {
        this.args = args;
    }

    @Override
    public DisplayArgs invoke() {
        return args;
    }
}
