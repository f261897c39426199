/*
 * Wraps the map pin content composable as a two-argument function that draws the captured semantic
 * image source at the captured size, with the captured modifier and flags, using the given
 * Composer.
 */
package app.ui.mappin;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.atom.swiftlymappin.SwiftlyMapPinKt;
import com.caltano.platform.ui.componentCore.MapPinSize;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

import kotlin.jvm.functions.Function2;

public final class SwiftlyMapPinContent implements Function2 {
    public final SwiftlyImageSource.Semantic semantic;
    public final MapPinSize size;
    public final Modifier modifier;
    public final int flags;

    public SwiftlyMapPinContent(SwiftlyImageSource.Semantic semantic, MapPinSize mapPinSize, Modifier modifier, int i) {
        this.semantic = semantic;
        this.size = mapPinSize;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The call order is flags, composer, modifier, size, semantic, which is the reverse of the
        // constructor order for the last three. A non-Composer first argument makes the cast
        // throw.
        return SwiftlyMapPinKt.mapPinContent(this.flags, (Composer) obj, this.modifier, this.size, this.semantic);
    }
}
