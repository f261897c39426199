/*
 * Computes, on demand, an image width that matches the given Integer height and the size held in
 * the resolver's b. It returns null when either of these is missing.
 */
package app.compose.lazy;

import android.util.Size;

import com.urbanairship.android.layout.util.ThomasImageSizeResolver;

import kotlin.jvm.functions.Function0;

public final class ImageWidthScaler implements Function0 {
    public final Integer multiplier;
    public final ThomasImageSizeResolver resolver;

    public ImageWidthScaler(Integer num, ThomasImageSizeResolver thomasImageSizeResolver) {
        this.multiplier = num;
        this.resolver = thomasImageSizeResolver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Integer num = this.multiplier;
        if (num != null) {
            Size size = this.resolver.b;
            // For example, a size 400 wide and 300 high with height 150 gives 400*150 = 60000,
            // which over 300 is 200. The int cast truncates any fraction.
            if (size != null) {
                // Width for the given height, keeping the image's aspect ratio
                return Integer.valueOf((int) ((float) (size.getWidth() * num.intValue()) / size.getHeight()));
            }
        }
        return null;
    }
}
