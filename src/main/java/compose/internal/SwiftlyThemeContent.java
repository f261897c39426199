/*
 * Re-runs SwiftlyTheme with a captured color, Android Context and composable content, using the
 * Composer passed to invoke. The flags given to SwiftlyTheme are built from a constant rather than
 * from a stored value.
 */
package compose.internal;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.caltano.platform.componentlibrary.compose.ComposeSwiftlyColor;
import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SwiftlyThemeContent implements Function2 {

    public final /* synthetic */ ComposeSwiftlyColor color;

    public final /* synthetic */ Context context;

    public final /* synthetic */ ComposableLambdaImpl content;

    public /* synthetic */ SwiftlyThemeContent(ComposeSwiftlyColor composeSwiftlyColor, Context context, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.color = composeSwiftlyColor;
        this.context = context;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // 384 | 1 is 385, so bit 0 is set along with the bits of 384 before updateChangedFlags
        // runs; the final 0 below is a separate argument.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(384 | 1);
        // The captured content is passed to SwiftlyTheme as a Function2, and Unit is returned
        // whatever the theme does.
        SwiftlyThemeKt.SwiftlyTheme(this.color, this.context, (Function2) this.content, composer, iUpdateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
