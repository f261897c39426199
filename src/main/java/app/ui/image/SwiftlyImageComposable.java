/*
 * Re-invokes SwiftlyImage with the captured view state, modifier and content scale whenever it is
 * called with a Composer. It keeps the original changed and default masks, so each run passes the
 * same arguments as the first call.
 */
package app.ui.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImageKt;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyImageComposable implements Function2 {
    public final SwiftlyImageViewState state;
    public final Modifier modifier;
    public final ContentScale contentScale;
    public final int changedFlags;
    /**
     * Passed on unmodified as the last argument, while changedFlags gains its low bit.
     */
    public final int defaultFlags;

    public SwiftlyImageComposable(SwiftlyImageViewState state, Modifier modifier, ContentScale contentScale, int changedFlags, int defaultFlags) {
        this.state = state;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * obj must be a Composer and obj2 an Integer; the integer is unboxed and discarded, so a null
     * obj2 throws NullPointerException.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SwiftlyImageKt.SwiftlyImage(this.state, this.modifier, this.contentScale, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
