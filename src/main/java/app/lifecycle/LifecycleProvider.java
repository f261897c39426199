/*
 * LifecycleOwner whose getLifecycle returns the lifecycle held in the static field
 * GlobalLifecycle.b, which all instances share.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import freeze.coil.request.GlobalLifecycle;

public final class LifecycleProvider implements LifecycleOwner {
    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        return GlobalLifecycle.b;
    }
}
