package com.caltano.platform.presentation.ads;

import com.caltano.platform.framework.errors.Error;
import com.caltano.platform.framework.image.IdentifiableURLString;
import com.caltano.platform.framework.outcome.Outcome;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Loads the artwork of the ads that the ads view model shows.
 */
public interface AdImpressor {
    /**
     * Loads each ad's image, keyed by the ad's id; an image that cannot be loaded is left out.
     */
    @Nullable
    Object fetchImages(
            @NotNull List<IdentifiableURLString> adImages,
            @NotNull Function3<? super String, ? super String, ? super String, Unit> onAdImpressed,
            @NotNull Continuation<? super Outcome<? extends List<IdentifiableImageSource>, ? extends Error>> continuation
    );
}
