/*
 * Runs one preview composable by reflection. It fetches the preview parameter values for the given
 * provider class and index, then invokes the named method of the named class on the stored
 * composer. On any failure it stores an unwrapped cause in the adapter's exception holder inside a
 * synchronized block, then rethrows the original throwable. The caller therefore still sees the
 * failure, while the adapter keeps the underlying cause.
 */
package app.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.tooling.ComposableInvoker;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.PreviewUtils_androidKt;
import androidx.compose.ui.tooling.ThreadSafeException;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposablePreviewInvoker implements Function0 {
    public final String className;
    public final String methodName;
    public final Composer composer;
    public final Class parameterProvider;
    public final int parameterIndex;
    public final ComposeViewAdapter adapter;

    public ComposablePreviewInvoker(String className, String methodName, ComposerImpl composer, Class parameterProvider, int parameterIndex, ComposeViewAdapter adapter) {
        this.className = className;
        this.methodName = methodName;
        this.composer = composer;
        this.parameterProvider = parameterProvider;
        this.parameterIndex = parameterIndex;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        String className = this.className;
        String methodName = this.methodName;
        Composer composer = this.composer;
        Class parameterProvider = this.parameterProvider;
        int parameterIndex = this.parameterIndex;
        ComposeViewAdapter adapter = this.adapter;
        try {
            // copyOf with the full length passes every value the provider
            // returns.
            Object[] previewParameters = PreviewUtils_androidKt.getPreviewProviderParameters(parameterProvider, parameterIndex);
            ComposableInvoker.invokeComposable(className, methodName, composer, Arrays.copyOf(previewParameters, previewParameters.length));
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Unwrap reflection wrappers to record the underlying cause.
            Throwable cause = error;
            // The loop strips reflection wrappers only while a cause exists. For example, an
            // InvocationTargetException wrapping an IllegalStateException stops at the
            // IllegalStateException. A reflective exception with no cause is kept as is, and a
            // non-reflective throwable is never unwrapped.
            while ((cause instanceof ReflectiveOperationException) && cause.getCause() != null) {
                cause = cause.getCause();
            }
            ThreadSafeException threadSafeException = adapter.i;
            // The cause is stored inside the synchronized block before the rethrow, so it is
            // already in place when the exception propagates.
            synchronized (threadSafeException.b) {
                threadSafeException.a = cause;
            }
            // The original throwable is rethrown, not the unwrapped cause, so callers see the
            // exact error raised.
            throw error;
        }
    }
}
