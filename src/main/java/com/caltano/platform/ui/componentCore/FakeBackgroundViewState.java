/*
 * Defines sample SwiftlyBackgroundViewState constants, each built from a display name, two colors,
 * a border width style, a Corners value and a corner radius style. The set steps through options
 * mostly one at a time: the fill and border toggles, three border widths, three radius styles on
 * all corners, and then single corners, sides, diagonal pairs and Not-prefixed Corners values.
 * Apart from the toggles, every constant uses AccentsPrimarySurface and AccentsAccent as its
 * colors. Neighbouring constants therefore differ mainly in the option their name spells out. The
 * class is abstract and holds nothing but these static fields.
 */
package com.caltano.platform.ui.componentCore;

import com.caltano.platform.resources.color.SemanticColor;

public abstract class FakeBackgroundViewState {
    /**
     * Identical to standardBorder in every value except its name: standard border, Corners.None
     * and no radius.
     */
    public static final SwiftlyBackgroundViewState optional = new SwiftlyBackgroundViewState("Optional", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.StandardBorder, Corners.None, CornerRadiusStyle.None);
    /**
     * A clear fill color with a border color set gives the border-only case.
     */
    public static final SwiftlyBackgroundViewState borderOnly = new SwiftlyBackgroundViewState("Border Only", SemanticColor.Clear, SemanticColor.AccentsAccent, BorderWidthStyle.StandardBorder, Corners.None, CornerRadiusStyle.None);
    /**
     * Fill only: border color, width, corners and corner radius keep their defaults.
     */
    public static final SwiftlyBackgroundViewState noBorder = new SwiftlyBackgroundViewState("No Border", SemanticColor.AccentsPrimarySurface, SemanticColor.Clear, BorderWidthStyle.None, Corners.All, CornerRadiusStyle.None);
    /**
     * Uses an explicit corner radius.
     */
    public static final SwiftlyBackgroundViewState thinBorder = new SwiftlyBackgroundViewState("Thin Border", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.ThinBorder, Corners.None, CornerRadiusStyle.StandardRadius);
    /**
     * Unlike thinBorder and thickBorder, this one uses CornerRadiusStyle.None rather than
     * StandardRadius; all three use Corners.None.
     */
    public static final SwiftlyBackgroundViewState standardBorder = new SwiftlyBackgroundViewState("Standard Border", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.StandardBorder, Corners.None, CornerRadiusStyle.None);
    /**
     * Same values as thinBorder apart from the name and the ThickBorder width.
     */
    public static final SwiftlyBackgroundViewState thickBorder = new SwiftlyBackgroundViewState("Thick Border", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.ThickBorder, Corners.None, CornerRadiusStyle.StandardRadius);
    /**
     * The three radius constants differ only in name and radius style; all use Corners.All and a
     * standard border, and MiniRadius appears only here.
     */
    public static final SwiftlyBackgroundViewState miniRadius = new SwiftlyBackgroundViewState("Mini Radius", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.StandardBorder, Corners.All, CornerRadiusStyle.MiniRadius);
    /**
     * StandardRadius is also the radius style of every corner constant below.
     */
    public static final SwiftlyBackgroundViewState standardRadius = new SwiftlyBackgroundViewState("Standard Radius", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.StandardBorder, Corners.All, CornerRadiusStyle.StandardRadius);
    /**
     * EditorialRadius appears only in this constant.
     */
    public static final SwiftlyBackgroundViewState editorialRadius = new SwiftlyBackgroundViewState("Editorial Radius", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.StandardBorder, Corners.All, CornerRadiusStyle.EditorialRadius);
    /**
     * From here on, each constant keeps a standard border, both accent colors and StandardRadius,
     * changing only the Corners value and a name that spells that value out.
     */
    public static final SwiftlyBackgroundViewState topLeft = new SwiftlyBackgroundViewState("Top Left", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.StandardBorder, Corners.TopLeft, CornerRadiusStyle.StandardRadius);
    public static final SwiftlyBackgroundViewState topRight = new SwiftlyBackgroundViewState("Top Right", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.StandardBorder, Corners.TopRight, CornerRadiusStyle.StandardRadius);
    public static final SwiftlyBackgroundViewState bottomLeft = new SwiftlyBackgroundViewState("Bottom Left", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.StandardBorder, Corners.BottomLeft, CornerRadiusStyle.StandardRadius);
    public static final SwiftlyBackgroundViewState bottomRight = new SwiftlyBackgroundViewState("Bottom Right", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.StandardBorder, Corners.BottomRight, CornerRadiusStyle.StandardRadius);
    /**
     * Side constants follow the four single-corner ones, in the order Top, Right, Bottom, Left.
     */
    public static final SwiftlyBackgroundViewState top = new SwiftlyBackgroundViewState("Top", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.StandardBorder, Corners.Top, CornerRadiusStyle.StandardRadius);
    public static final SwiftlyBackgroundViewState right = new SwiftlyBackgroundViewState("Right", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.StandardBorder, Corners.Right, CornerRadiusStyle.StandardRadius);
    public static final SwiftlyBackgroundViewState bottom = new SwiftlyBackgroundViewState("Bottom", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.StandardBorder, Corners.Bottom, CornerRadiusStyle.StandardRadius);
    public static final SwiftlyBackgroundViewState left = new SwiftlyBackgroundViewState("Left", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.StandardBorder, Corners.Left, CornerRadiusStyle.StandardRadius);
    /**
     * Two combined Corners values come next, TopLeftBottomRight and TopRightBottomLeft.
     */
    public static final SwiftlyBackgroundViewState topLeftBottomRight = new SwiftlyBackgroundViewState("Top Left Bottom Right", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.StandardBorder, Corners.TopLeftBottomRight, CornerRadiusStyle.StandardRadius);
    public static final SwiftlyBackgroundViewState topRightBottomLeft = new SwiftlyBackgroundViewState("Top Right Bottom Left", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.StandardBorder, Corners.TopRightBottomLeft, CornerRadiusStyle.StandardRadius);
    /**
     * The closing four use Not-prefixed Corners values, one for each corner name.
     */
    public static final SwiftlyBackgroundViewState notTopLeft = new SwiftlyBackgroundViewState("Not Top Left", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.StandardBorder, Corners.NotTopLeft, CornerRadiusStyle.StandardRadius);
    public static final SwiftlyBackgroundViewState notTopRight = new SwiftlyBackgroundViewState("Not Top Right", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.StandardBorder, Corners.NotTopRight, CornerRadiusStyle.StandardRadius);
    public static final SwiftlyBackgroundViewState notBottomLeft = new SwiftlyBackgroundViewState("Not Bottom Left", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.StandardBorder, Corners.NotBottomLeft, CornerRadiusStyle.StandardRadius);
    public static final SwiftlyBackgroundViewState notBottomRight = new SwiftlyBackgroundViewState("Not Bottom Right", SemanticColor.AccentsPrimarySurface, SemanticColor.AccentsAccent, BorderWidthStyle.StandardBorder, Corners.NotBottomRight, CornerRadiusStyle.StandardRadius);
}
