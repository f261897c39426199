/*
 * Turns a share-sheet image render into a function that Compose can call with a Composer and an
 * int. The constructor captures the shared image, the context, the file provider and a changed
 * mask. invoke passes all of them, along with the Composer, to
 * SwiftlyShareSheetKt.recomposeShareImage and returns that call's result.
 */
package app.compose.sheets;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.container.swiftlysharesheet.SwiftlyShareSheetKt;
import com.caltano.platform.componentlibrary.compose.util.SwiftlyImageFileProvider;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;

import kotlin.jvm.functions.Function2;

public final class ShareSheetContent implements Function2 {
    public final Context context;
    public final int changed;
    public final SwiftlyImageFileProvider fileProvider;
    public final SwiftlyShareSheetViewState.SharedImage sharedImage;

    public ShareSheetContent(SwiftlyShareSheetViewState.SharedImage sharedImage, Context context, SwiftlyImageFileProvider swiftlyImageFileProvider, int i) {
        this.sharedImage = sharedImage;
        this.context = context;
        this.fileProvider = swiftlyImageFileProvider;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        // The second argument is only unboxed and then dropped. A value that is not an Integer
        // throws ClassCastException, and null throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        return SwiftlyShareSheetKt.recomposeShareImage(this.changed, this.context, composer, this.fileProvider, this.sharedImage);
    }
}
