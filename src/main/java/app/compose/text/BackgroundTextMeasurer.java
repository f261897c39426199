/*
 * Runs one text measurement inside a nested mutable snapshot. run takes the style, direction,
 * text, density and font resolver given to the constructor, builds paragraph intrinsics and reads
 * their maximum width, then applies the snapshot so any state written during measurement is
 * committed at once. The width itself is neither returned nor stored.
 */
package app.compose.text;

import android.os.Trace;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.collections.EmptyList;

public final class BackgroundTextMeasurer implements Runnable {
    public final TextStyle textStyle;
    public final LayoutDirection layoutDirection;
    public final String text;
    public final Density density;
    public final FontFamily.Resolver fontResolver;

    public BackgroundTextMeasurer(TextStyle textStyle, LayoutDirection layoutDirection, String text, Density density, FontFamily.Resolver fontResolver) {
        this.textStyle = textStyle;
        this.layoutDirection = layoutDirection;
        this.text = text;
        this.density = density;
        this.fontResolver = fontResolver;
    }

    /**
     * Requires the current snapshot to be a MutableSnapshot. If it is read-only, or taking a
     * nested snapshot yields null, IllegalStateException is thrown before any measuring. The outer
     * finally closes the trace section on every path, including that throw.
     */
    @Override
    public final void run() {
        TextStyle style = this.textStyle;
        LayoutDirection direction = this.layoutDirection;
        String content = this.text;
        Density d = this.density;
        FontFamily.Resolver resolver = this.fontResolver;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Object snap = SnapshotKt.currentSnapshot();
            MutableSnapshot mutableSnap = snap instanceof MutableSnapshot ? (MutableSnapshot) snap : null;
            MutableSnapshot snapshot;
            if (mutableSnap == null || (snapshot = mutableSnap.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                // makeCurrent is paired with restoreCurrent in the finally, so the thread's
                // previous snapshot comes back even when measuring throws.
                Snapshot previous = snapshot.makeCurrent();
                try {
                    // Defaults are resolved against the layout direction first, because the
                    // paragraph constructor takes a complete style. The same empty list is passed
                    // for both list arguments.
                    TextStyle resolved = TextStyleKt.resolveDefaults(style, direction);
                    EmptyList empty = EmptyList.INSTANCE;
                    new AndroidParagraphIntrinsics(content, resolved, empty, empty, resolver, d).getMaxIntrinsicWidth();
                } finally {
                    Snapshot.restoreCurrent(previous);
                }
            } catch (Throwable t) {
                snapshot.dispose();
                throw t;
            }
            // check throws if applying fails, as when the written state conflicts with changes
            // made elsewhere since the snapshot was taken.
            snapshot.apply().check();
            snapshot.dispose();
        } finally {
            Trace.endSection();
        }
    }
}
