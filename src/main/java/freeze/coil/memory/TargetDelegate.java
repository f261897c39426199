/*
 * Defines a base for forwarding image request events to a target, in which every method is an
 * overridable default that does nothing. Subclasses override start, success, error or clear to
 * react to each stage.
 */
package freeze.coil.memory;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import freeze.coil.request.ErrorResult;
import freeze.coil.request.SuccessResult;
import freeze.coil.target.ImageViewTarget;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public abstract class TargetDelegate {
    public void clear() {
    }

    /**
     * Returning Unit.INSTANCE tells the suspending caller the call finished at once without
     * suspending, and success does the same.
     */
    public Object error(@NotNull ErrorResult errorResult, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    /**
     * Returns null, so callers must handle the case where a delegate has no ImageViewTarget.
     */
    public ImageViewTarget getTarget() {
        return null;
    }

    public void start(Drawable drawable, Bitmap bitmap) {
    }

    public Object success(@NotNull SuccessResult successResult, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
