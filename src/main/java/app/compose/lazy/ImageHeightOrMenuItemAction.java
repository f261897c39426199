/*
 * Returns a value chosen by kind. Kind 0 computes an image height from the Integer in first and
 * the size held in the b of the ThomasImageSizeResolver in second. Any other kind invokes the d of
 * the context menu item in first with the session in second and returns Unit.
 */
package app.compose.lazy;

import android.util.Size;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import com.urbanairship.android.layout.util.ThomasImageSizeResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageHeightOrMenuItemAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ImageHeightOrMenuItemAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Integer num = (Integer) this.first;
                ThomasImageSizeResolver thomasImageSizeResolver = (ThomasImageSizeResolver) this.second;
                // A null width, or a resolver b that is still null, gives null instead of a
                // height.
                if (num != null) {
                    Size size = thomasImageSizeResolver.b;
                    // For example, a size 400 wide and 300 high with width 200 gives 300*200 =
                    // 60000, which over 400 is 150. The int cast truncates any fraction.
                    if (size != null) {
                        // Height for the given width, keeping the image's aspect ratio
                        return Integer.valueOf((int) ((float) (size.getHeight() * num.intValue()) / size.getWidth()));
                    }
                }
                return null;
            default:
                ((TextContextMenuItem) this.first).d.invoke((TextContextMenuSession) this.second);
                return Unit.INSTANCE;
        }
    }
}
