/*
 * Holds divider style values and a content function. When invoked with a composer, it forwards
 * them to TicketStyleContainerKt.updateOffsetClippableItemDivider and returns its result. It
 * differs from the plain container lambda only by the content argument, which it passes last.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard;

import androidx.compose.runtime.Composer;
import com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TicketStyleContainerWithDividerLambda implements Function2 {
    public final long backgroundColor;
    public final float borderWidth;
    /**
     * Passed through unchanged as the final argument of the forwarded call. This class never
     * invokes it.
     */
    public final Function1 content;
    public final float cornerRadius;
    public final float elevation;
    public final int index;
    public final SwiftlyDividerOrientation orientation;

    public TicketStyleContainerWithDividerLambda(SwiftlyDividerOrientation dividerOrientation, float elevation, float cornerRadius, float borderWidth, long backgroundColor, Function1 content, int index) {
        this.orientation = dividerOrientation;
        this.elevation = elevation;
        this.cornerRadius = cornerRadius;
        this.borderWidth = borderWidth;
        this.backgroundColor = backgroundColor;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        return TicketStyleContainerKt.updateOffsetClippableItemDivider(this.elevation, this.cornerRadius, this.borderWidth, this.index, this.backgroundColor, composer, this.orientation, this.content);
    }
}
