/*
 * Holds a button icon, label text, state config and Compose changed flags, and when invoked with a
 * Composer forwards them to SwiftlyButtonKt.SwiftlyIconText, returning whatever that call returns.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButtonKt;
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButtonStateConfig;
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon;

import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {
    public final SwiftlyButtonIcon icon;
    public final String text;
    public final SwiftlyButtonStateConfig stateConfig;
    public final int changedFlags;

    public IconButtonContent(SwiftlyButtonIcon swiftlyButtonIcon, String str, SwiftlyButtonStateConfig swiftlyButtonStateConfig, int i) {
        this.icon = swiftlyButtonIcon;
        this.text = str;
        this.stateConfig = swiftlyButtonStateConfig;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        return SwiftlyButtonKt.SwiftlyIconText(this.changedFlags, (Composer) obj, this.stateConfig, this.icon, this.text);
    }
}
