/*
 * Captures a divider's stroke style, orientation, thickness, length and flags so they can later be
 * replayed as a two-argument composable callback. When invoked with a Composer and a second
 * argument, it null-checks that second argument, hands all captured values to
 * SwiftlyDividerKt.renderDivider, and returns whatever that call returns.
 */
package divider;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlydivider.SwiftlyDividerKt;
import com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation;
import com.caltano.platform.ui.componentCore.SwiftlyDividerStrokeStyle;
import com.caltano.platform.ui.componentCore.SwiftlyDividerThickness;

import kotlin.jvm.functions.Function2;

public final class DividerContentLambda implements Function2 {
    public final SwiftlyDividerStrokeStyle strokeStyle;
    public final SwiftlyDividerOrientation orientation;
    public final SwiftlyDividerThickness thickness;
    public final float length;
    /**
     * Passed to renderDivider exactly as given; no bits are added here.
     */
    public final int changedFlags;

    public DividerContentLambda(SwiftlyDividerStrokeStyle swiftlyDividerStrokeStyle, SwiftlyDividerOrientation swiftlyDividerOrientation, SwiftlyDividerThickness swiftlyDividerThickness, float length, int changedFlags) {
        this.strokeStyle = swiftlyDividerStrokeStyle;
        this.orientation = swiftlyDividerOrientation;
        this.thickness = swiftlyDividerThickness;
        this.length = length;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // getClass on a null second argument throws NullPointerException, so a missing flags value
        // fails before anything is rendered.
        obj2.getClass();
        return SwiftlyDividerKt.renderDivider(this.length, this.changedFlags, (Composer) obj, this.orientation, this.strokeStyle, this.thickness);
    }
}
