/*
 * Wraps a CheckableViewAdapter checked-change listener so it can be registered where a ShapeButton
 * checked-change listener is expected.
 */
package app.ui.bridge;

import com.urbanairship.android.layout.widget.CheckableViewAdapter;
import com.urbanairship.android.layout.widget.ShapeButton;

public final class CheckedChangeForwarder implements ShapeButton.OnCheckedChangeListener {
    public final CheckableViewAdapter.OnCheckedChangeListener listener;

    public CheckedChangeForwarder(CheckableViewAdapter.OnCheckedChangeListener onCheckedChangeListener) {
        this.listener = onCheckedChangeListener;
    }
}
