/*
 * Supplies two horizontal solid divider view states, thin and standard, from a static initializer
 * that builds the full grid of divider variants: two orientations times three thicknesses times
 * two stroke styles, twelve in all. The variants are constructed in a fixed order, horizontal
 * before vertical, thin then standard then thick, dash before solid, and only two of them are
 * stored in fields.
 */
package com.caltano.platform.ui.componentCore;

public abstract class FakeDividerViewState {
    /**
     * A blank final field, so the static block below must assign it exactly once; Java refuses to
     * compile the class if that assignment is removed or duplicated.
     */
    public static final SwiftlyDividerViewState horizontalThinSolid;

    public static final SwiftlyDividerViewState horizontalStandardSolid;

    static {
        // Only two variants are kept; the others are built and discarded.
        new SwiftlyDividerViewState(
            "HorizontalThinDash",
            SwiftlyDividerOrientation.Horizontal,
            SwiftlyDividerThickness.Thin,
            SwiftlyDividerStrokeStyle.Dash
        );

        // Assigned second, after the thin dash variant has already been built; the name string
        // lists orientation, thickness and stroke in the same order as the three enum arguments.
        horizontalThinSolid =
        new SwiftlyDividerViewState(
            "HorizontalThinSolid",
            SwiftlyDividerOrientation.Horizontal,
            SwiftlyDividerThickness.Thin,
            SwiftlyDividerStrokeStyle.Solid
        );

        new SwiftlyDividerViewState(
            "HorizontalStandardDash",
            SwiftlyDividerOrientation.Horizontal,
            SwiftlyDividerThickness.Standard,
            SwiftlyDividerStrokeStyle.Dash
        );

        // Same as the thin field above but with Standard thickness; it is the fourth construction
        // in the block.
        horizontalStandardSolid =
        new SwiftlyDividerViewState(
            "HorizontalStandardSolid",
            SwiftlyDividerOrientation.Horizontal,
            SwiftlyDividerThickness.Standard,
            SwiftlyDividerStrokeStyle.Solid
        );

        new SwiftlyDividerViewState(
            "HorizontalThickDash",
            SwiftlyDividerOrientation.Horizontal,
            SwiftlyDividerThickness.Thick,
            SwiftlyDividerStrokeStyle.Dash
        );

        new SwiftlyDividerViewState(
            "HorizontalThickSolid",
            SwiftlyDividerOrientation.Horizontal,
            SwiftlyDividerThickness.Thick,
            SwiftlyDividerStrokeStyle.Solid
        );

        new SwiftlyDividerViewState(
            "VerticalThinDash",
            SwiftlyDividerOrientation.Vertical,
            SwiftlyDividerThickness.Thin,
            SwiftlyDividerStrokeStyle.Dash
        );

        new SwiftlyDividerViewState(
            "VerticalThinSolid",
            SwiftlyDividerOrientation.Vertical,
            SwiftlyDividerThickness.Thin,
            SwiftlyDividerStrokeStyle.Solid
        );

        new SwiftlyDividerViewState(
            "VerticalStandardDash",
            SwiftlyDividerOrientation.Vertical,
            SwiftlyDividerThickness.Standard,
            SwiftlyDividerStrokeStyle.Dash
        );

        new SwiftlyDividerViewState(
            "VerticalStandardSolid",
            SwiftlyDividerOrientation.Vertical,
            SwiftlyDividerThickness.Standard,
            SwiftlyDividerStrokeStyle.Solid
        );

        new SwiftlyDividerViewState(
            "VerticalThickDash",
            SwiftlyDividerOrientation.Vertical,
            SwiftlyDividerThickness.Thick,
            SwiftlyDividerStrokeStyle.Dash
        );

        new SwiftlyDividerViewState(
            "VerticalThickSolid",
            SwiftlyDividerOrientation.Vertical,
            SwiftlyDividerThickness.Thick,
            SwiftlyDividerStrokeStyle.Solid
        );
    }
}
