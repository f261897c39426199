/*
 * Holds the enabled flag and click callback for SwiftlyAppRating, so the Compose runtime can call
 * this object with a Composer to draw the rating again; each call returns Unit.
 */
package app.review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.container.swiftlyapprating.SwiftlyAppRatingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/*
 * Re-runs the app rating composable with the captured arguments on recomposition.
 */
public final class AppRatingContent implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;

    public AppRatingContent(final boolean enabled, final Function0 onClick, final int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer)p1;
        // Calling getClass on the second argument throws NullPointerException if it is null; its
        // value is not otherwise read.
        p2.getClass();
        // The flags come from the constant 1 alone, whatever changed value the constructor
        // received.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyAppRatingKt.SwiftlyAppRating(this.enabled, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
