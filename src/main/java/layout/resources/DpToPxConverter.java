/*
 * Converts a dp value to pixels for the captured Context, as a Function1 that takes a boxed
 * Integer.
 */
package layout.resources;

import android.content.Context;

import com.urbanairship.android.layout.util.ResourceUtils;

import kotlin.jvm.functions.Function1;

public final class DpToPxConverter implements Function1 {
    public final Context context;

    public DpToPxConverter(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object dp) {
        // An argument that is not an Integer fails the cast with ClassCastException.
        return ResourceUtils.dpToPx((Integer) dp, context);
    }
}
