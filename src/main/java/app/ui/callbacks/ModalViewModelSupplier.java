/*
 * Resolves the activity's LayoutViewModel through a ViewModelProvider. The provider is backed by
 * the activity's ViewModelStore, so repeated calls return the same instance until that store is
 * cleared.
 */
package app.ui.callbacks;

import androidx.lifecycle.ViewModelProvider;

import com.urbanairship.android.layout.ui.LayoutViewModel;
import com.urbanairship.android.layout.ui.ModalActivity;

import kotlin.jvm.functions.Function0;

public final class ModalViewModelSupplier implements Function0 {

    public final ModalActivity activity;

    public ModalViewModelSupplier(ModalActivity modalActivity) {
        this.activity = modalActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = ModalActivity.C;
        return (LayoutViewModel) new ViewModelProvider(this.activity).get(LayoutViewModel.class);
    }
}
