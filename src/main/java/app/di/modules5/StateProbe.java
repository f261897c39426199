/*
 * Zero-argument function whose behaviour is chosen by classId, with each case casting receiver to
 * its own type. Case 0 checks a Koin scope for a NetworkMonitor. Case 1 reports whether a text
 * field scroller has moved past offset zero. Any other value clears the F field of a
 * TextAnnotatedStringNode and invalidates the node's semantics, measurement and draw.
 */
package app.di.modules5;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

import com.caltano.platform.net.client.observer.NetworkMonitor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class StateProbe implements Function0 {
    /**
     * Picks the case in invoke; receiver must have the type that case casts to, otherwise invoke
     * throws ClassCastException.
     */
    public final int classId;
    public final Object receiver;

    public StateProbe(Object obj, int i) {
        this.classId = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // A registered monitor cannot be cast to the expected result type
                if (((Scope) this.receiver).getOrNull(Reflection.getOrCreateKotlinClass(NetworkMonitor.class), null, null) != null) {
                    throw new ClassCastException();
                }
                // With no monitor registered, case 0 returns null.
                return null;
            case 1:
                // True only for a strictly positive offset; an offset of 0.0 gives false.
                return Boolean.valueOf(((TextFieldScrollerPosition) this.receiver).getOffset() > 0.0f);
            default:
                TextAnnotatedStringNode textAnnotatedStringNode = (TextAnnotatedStringNode) this.receiver;
                // The field is cleared before the three invalidations, so the later semantics,
                // layout and draw passes see the cleared value; this case always returns true.
                textAnnotatedStringNode.F = null;
                SemanticsModifierNodeKt.invalidateSemantics(textAnnotatedStringNode);
                LayoutModifierNodeKt.invalidateMeasurement(textAnnotatedStringNode);
                DrawModifierNodeKt.invalidateDraw(textAnnotatedStringNode);
                return Boolean.TRUE;
        }
    }
}
