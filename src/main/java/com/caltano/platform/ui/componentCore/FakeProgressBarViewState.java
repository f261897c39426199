/*
 * Builds progress bar samples that vary the size type, text position, texts and a float value
 * (0.5f or 1.0f). Only the thin bottom-trailing sample is published as a field.
 */
package com.caltano.platform.ui.componentCore;

public abstract class FakeProgressBarViewState {
    public static final SwiftlyProgressBarViewState thinBottomTrailing;

    static {
        String str = "Thin Top Trailing";
        float f = 1.0f;
        Object companion = SwiftlyProgressBarViewState.Companion;
        SwiftlyProgressBarSizeType swiftlyProgressBarSizeType = SwiftlyProgressBarSizeType.Bold;
        SwiftlyProgressBarTextPosition swiftlyProgressBarTextPosition = SwiftlyProgressBarTextPosition.BottomTrailing;
        new SwiftlyProgressBarViewState("Bold Bottom Trailing", "1,000 points to enlightenment", null, 0.5f, swiftlyProgressBarSizeType, swiftlyProgressBarTextPosition);
        String str2 = "/60";
        String str3 = null;
        float f2 = 0.5f;
        SwiftlyProgressBarSizeType swiftlyProgressBarSizeType2 = swiftlyProgressBarSizeType;
        SwiftlyProgressBarTextPosition swiftlyProgressBarTextPosition2 = SwiftlyProgressBarTextPosition.TopTrailing;
        new SwiftlyProgressBarViewState("Bold Top Trailing", "30", str2, f2, swiftlyProgressBarSizeType2, swiftlyProgressBarTextPosition2);
        String str4 = "Thin Bottom Trailing";
        str2 = "1,000 points to enlightenment";
        str3 = null;
        f2 = 0.5f;
        swiftlyProgressBarSizeType2 = SwiftlyProgressBarSizeType.Thin;
        swiftlyProgressBarTextPosition2 = swiftlyProgressBarTextPosition;
        thinBottomTrailing = new SwiftlyProgressBarViewState(str4, str2, str3, f2, swiftlyProgressBarSizeType2, swiftlyProgressBarTextPosition2);
        new SwiftlyProgressBarViewState(str, "60", "/60", f, swiftlyProgressBarSizeType2, SwiftlyProgressBarTextPosition.TopTrailing);
    }
}
