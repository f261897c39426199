/*
 * A lazy callback whose behaviour depends on kind. Kind 0 builds a shader for a ShaderBrushSpan
 * from the size held in that span's state. Any other kind fires the search bar's
 * text-field-pressed handler and returns Unit.
 */
package app.brush;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.text.platform.style.ShaderBrushSpan;

import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShaderSpanFunction implements Function0 {
    /**
     * Selects the branch in invoke. The target must be a ShaderBrushSpan for kind 0 and a
     * SwiftlySearchBarViewState for any other kind, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ShaderSpanFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ShaderBrushSpan shaderBrushSpan = (ShaderBrushSpan) target;
                // When the size fails the check below, the shader branch returns null instead of a
                // shader, so callers of invoke must handle a null result.
                MutableState sizeState = shaderBrushSpan.c;
                // no shader while the size is unspecified or empty
                return ((Size) ((SnapshotMutableStateImpl) sizeState).getValue()).packedValue == 9205357640488583168L
                        || Size.isEmpty_impl(((Size) ((SnapshotMutableStateImpl) sizeState).getValue()).packedValue) ? null
                        : shaderBrushSpan.a.createShader_uvyYCjk(((Size) ((SnapshotMutableStateImpl) sizeState).getValue()).packedValue);
            default:
                ((SwiftlySearchBarViewState) target).getOnTextFieldPressed().invoke();
                return Unit.INSTANCE;
        }
    }
}
