package app.material.layout;

import com.google.android.material.textfield.TextInputLayout;

/* Runnable that requests a new layout pass on a child view of the TextInputLayout */
public final class TextInputLayoutRelayout implements Runnable {
    public final TextInputLayout textInputLayout;

    public TextInputLayoutRelayout(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void run() {
        // This only requests a layout pass; measuring and layout happen later on the UI thread.
        textInputLayout.e.requestLayout();
    }
}
