/*
 * Runnable that performs one of two actions chosen by kind. Kind 0 resumes a
 * CancellableContinuationImpl undispatched with Unit on the given HandlerContext, and any other
 * kind hands a TransformationInfo to a camera TransformationInfoListener.
 */
package app.async.handlers;

import androidx.camera.core.SurfaceRequest;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.android.HandlerContext;

public final class ResumeOrTransformRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    /**
     * target and argument are cast in run() according to kind, so a pair that does not match the
     * kind throws ClassCastException when run.
     */
    public final Object target;
    public final Object argument;

    public ResumeOrTransformRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CancellableContinuationImpl) this.target).resumeUndispatched((HandlerContext) this.argument, Unit.INSTANCE);
                break;
            // Every nonzero kind lands here; kind 1 and kind 7 both notify the listener.
            default:
                ((SurfaceRequest.TransformationInfoListener) this.target).onTransformationInfoUpdate((SurfaceRequest.TransformationInfo) this.argument);
                break;
        }
    }
}
