/*
 * Singleton transition that applies an image result to an ImageViewTarget at once, with no
 * animation. It picks the target call from the runtime type of the result.
 */
package freeze.coil.transition;

import freeze.coil.request.ErrorResult;
import freeze.coil.request.ImageResult;
import freeze.coil.request.SuccessResult;
import freeze.coil.target.ImageViewTarget;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Transition that immediately applies the result's drawable to the target.
 */
public final class NoneTransition {
    public static final NoneTransition INSTANCE = new NoneTransition();

    @Override
    @NotNull
    public final String toString() {
        return "freeze.coil.transition.NoneTransition";
    }

    public final Unit transition(@NotNull ImageViewTarget target, @NotNull ImageResult result) {
        // A success goes through onSuccess, while an error sets its drawable directly; any other
        // ImageResult type leaves the target unchanged.
        if (result instanceof SuccessResult) {
            target.onSuccess(((SuccessResult) result).drawable);
        } else if (result instanceof ErrorResult) {
            target.setDrawable(((ErrorResult) result).drawable);
        }
        return Unit.INSTANCE;
    }
}
