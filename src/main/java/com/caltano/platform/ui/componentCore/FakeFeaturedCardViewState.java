/*
 * Provides two featured card view states: a card with its image on the left and no icon, and a
 * skeleton card from the class's companion factory. Both are set in a static block that also
 * builds three other layouts, right image and left or right image with an arrow icon, before the
 * skeleton is created.
 */
package com.caltano.platform.ui.componentCore;

import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.resources.images.SemanticImage;

import kotlin.jvm.functions.Function1;


import app.debugmenu2.ResetFlagReducer;

import app.callbacks5.ButtonTapNoOp;
import app.callbacks5.ItemTapNoOp;

public abstract class FakeFeaturedCardViewState {
    /**
     * Blank final fields, so the static block must assign each exactly once.
     */
    public static final SwiftlyFeaturedCardViewState imageOnTheLeft;

    public static final SwiftlyFeaturedCardViewState skeleton;

    static {
        // The null slot is the icon, which the icon variants fill with SemanticIcon.ArrowOut; the
        // last argument is false in every card here.
        imageOnTheLeft =
        new SwiftlyFeaturedCardViewState(
            "Image On The Left",
            "Title",
            "A detailed description of something that would be featured on the card.",
            new SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
            ImageHorizontalAlignment.Left,
            null,
            (Function1) new ButtonTapNoOp(),
            false
        );

        // The remaining variants are built but not kept.
        new SwiftlyFeaturedCardViewState(
            "Image On The Right",
            "Title",
            "A detailed description of something that would be featured on the card.",
            new SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
            ImageHorizontalAlignment.Right,
            null,
            (Function1) new ButtonTapNoOp(),
            false
        );

        new SwiftlyFeaturedCardViewState(
            "Image On The Left With Icon",
            "Title",
            "A detailed description of something that would be featured on the card.",
            new SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
            ImageHorizontalAlignment.Left,
            SemanticIcon.ArrowOut,
            (Function1) new ItemTapNoOp(),
            false
        );

        new SwiftlyFeaturedCardViewState(
            "Image On The Right With Icon",
            "Title",
            "A detailed description of something that would be featured on the card.",
            new SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
            ImageHorizontalAlignment.Right,
            SemanticIcon.ArrowOut,
            (Function1) new ResetFlagReducer(1),
            false
        );

        // Built through the companion's skeleton factory from just a name instead of the full
        // constructor.
        skeleton = SwiftlyFeaturedCardViewState.Companion
            .skeleton("Skeleton");
    }
}
