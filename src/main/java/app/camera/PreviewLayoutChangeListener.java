/*
 * Layout listener that redraws a PreviewView only when its size changes, then asserts it is on the
 * main thread and reads the view port.
 */
package app.camera;

import android.view.View;

import androidx.camera.core.impl.utils.Threads;
import androidx.camera.view.PreviewView;

public final class PreviewLayoutChangeListener implements View.OnLayoutChangeListener {
   public final PreviewView view;

   public PreviewLayoutChangeListener(PreviewView view) {
      this.view = view;
   }

   @Override
   public final void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Only width and height are compared. A pure move, say left 0 to 10 with right 100 to 110,
      // keeps the width at 100 and triggers nothing.
      if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
         PreviewView previewView = this.view;
         previewView.redrawPreview();
         Threads.checkMainThread();
         previewView.getViewPort();
      }

   }
}
