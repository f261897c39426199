/*
 * Provides two unrelated Function0 behaviors in one class, chosen by the int fixed at
 * construction; the single Object field is read as a Rect or as a MutableState depending on that
 * choice.
 */
package app.compose.interaction;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RectOrStateResetter implements Function0 {
    public final int classId;
    public final Object $restorableContent;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // classId 0 returns the held Rect; otherwise the held state is cleared
        switch (this.classId) {
            case 0:
                // Throws ClassCastException if a non-Rect was stored with classId 0.
                return (Rect) this.$restorableContent;
            default:
                ((MutableState) this.$restorableContent).setValue(null);
                return Unit.INSTANCE;
        }
    }

    public RectOrStateResetter(Object restorableContent, int i) {
        this.classId = i;
        this.$restorableContent = restorableContent;
    }
}
