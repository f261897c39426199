/*
 * Holds the style values of a ticket container divider. When invoked with a composer, it forwards
 * them to TicketStyleContainerKt.updateClippableItemDivider and returns that call's result
 * unchanged.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard;

import androidx.compose.runtime.Composer;
import com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation;

import kotlin.jvm.functions.Function2;

public final class TicketStyleContainerLambda implements Function2 {
    public final long backgroundColor;
    public final float borderWidth;
    public final float cornerRadius;
    public final float elevation;
    public final int index;
    public final SwiftlyDividerOrientation orientation;

    /**
     * Orientation comes first here but near the end of the forwarded call. Keep both lists in step
     * when adding or reordering parameters.
     */
    public TicketStyleContainerLambda(SwiftlyDividerOrientation dividerOrientation, float elevation, float cornerRadius, float borderWidth, long backgroundColor, int index) {
        this.orientation = dividerOrientation;
        this.elevation = elevation;
        this.cornerRadius = cornerRadius;
        this.borderWidth = borderWidth;
        this.backgroundColor = backgroundColor;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        return TicketStyleContainerKt.updateClippableItemDivider(this.elevation, this.cornerRadius, this.borderWidth, this.index, this.backgroundColor, composer, this.orientation);
    }
}
