/*
 * Defers drawing of a key-tile config. The config, action, modifier and changed value are captured
 * once, and each time invoke receives a Composer they are passed to valroVanConfigContent, whose
 * result becomes invoke's result.
 */
package app.valrovan;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlykeytile.SwiftlyValroVanKt;
import com.caltano.platform.ui.componentCore.SwiftlyValroVanConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders a key-tile config through valroVanConfigContent. Only the first invoke argument, the
 * Composer, is used.
 */
public final class ValroVanConfigRenderer implements Function2 {
    public final SwiftlyValroVanConfig config;
    /**
     * Passed through untouched; this class never invokes it and leaves that to
     * valroVanConfigContent.
     */
    public final Function0 action;
    public final Modifier modifier;
    public final int changed;

    public ValroVanConfigRenderer(SwiftlyValroVanConfig config, Function0 action, Modifier modifier, int changed) {
        this.config = config;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The call's argument order (changed, composer, modifier, config, action) differs from the
        // constructor's order (config, action, modifier, changed).
        return SwiftlyValroVanKt.valroVanConfigContent(this.changed, composer, this.modifier, this.config, this.action);
    }
}
