/*
 * Runs ComposerImpl.d with a composer, a change list and a slot reader captured at construction,
 * passes null as the last argument, and returns whatever that call returns.
 */
package compose.runtime.lambdas;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.changelist.ChangeList;

import kotlin.jvm.functions.Function0;

public final class ComposeContentRunner implements Function0 {
    public final ComposerImpl composer;
    public final ChangeList changes;
    public final SlotReader reader;

    /**
     * Only the composer, changes and reader are kept, so every invoke reuses the same three
     * objects.
     */
    public ComposeContentRunner(ComposerImpl composer, ChangeList changes, SlotReader reader,
            MovableContentStateReference reference) {
        this.composer = composer;
        this.changes = changes;
        this.reader = reader;
    }

    @Override
    public final Object invoke() {
        SlotReader reader = this.reader;
        return ComposerImpl.d(composer, changes, reader, null);
    }
}
