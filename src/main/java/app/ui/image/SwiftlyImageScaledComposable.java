/*
 * Captures an image view state, modifier, content scale and changed mask. On each invoke with a
 * Composer, it hands them to SwiftlyImageKt.errorImageContent and returns that result as is.
 */
package app.ui.image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImageKt;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;

import kotlin.jvm.functions.Function2;

public final class SwiftlyImageScaledComposable implements Function2 {
    public final SwiftlyImageViewState state;
    public final Modifier modifier;
    public final ContentScale contentScale;
    public final int changedFlags;

    public SwiftlyImageScaledComposable(SwiftlyImageViewState state, Modifier modifier, ContentScale contentScale, int changedFlags) {
        this.state = state;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask comes first and the view state last, the reverse of SwiftlyImage's order, and
        // unlike the full composable calls no low bit is added here.
        return SwiftlyImageKt.errorImageContent(this.changedFlags, composer, this.modifier, this.contentScale, this.state);
    }
}
