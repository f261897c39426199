/*
 * Restart lambda that, when the runtime invokes it with a composer, calls the static
 * ComposeViewAdapter.b with the stored adapter, content and change flags, and returns whatever
 * that method returns.
 */
package app.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import kotlin.jvm.functions.Function2;

public final class ComposableViewLambda implements Function2 {
    public final ComposeViewAdapter adapter;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ComposableViewLambda(ComposeViewAdapter adapter, ComposableLambdaImpl content, int changed) {
        this.adapter = adapter;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The runtime's flag argument is unboxed only as a type check; the flags stored at
        // construction are the ones forwarded.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        return ComposeViewAdapter.b(this.adapter, this.content, this.changed, composer);
    }
}
