/*
 * Supplies the window touch slop for the modal activity, in pixels scaled to its display, boxed as
 * an Integer. Each call asks ViewConfiguration again.
 */
package app.adapters2;

import android.view.ViewConfiguration;

import com.urbanairship.android.layout.ui.ModalActivity;

import kotlin.jvm.functions.Function0;

public final class ModalTouchSlopSupplier implements Function0 {
    public final ModalActivity modalActivity;

    public ModalTouchSlopSupplier(final ModalActivity modalActivity) {
        this.modalActivity = modalActivity;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ViewConfiguration.get(modalActivity).getScaledWindowTouchSlop();
    }
}
