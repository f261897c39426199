/*
 * Click listener that remembers one score. Each click, whatever view was clicked, calls the static
 * ScoreView.b with that score and the captured score view.
 */
package app.adapters2;

import android.view.View;

import com.urbanairship.android.layout.view.ScoreView;

public final class ScoreViewSelectListener implements View.OnClickListener {
    public final ScoreView scoreView;
    public final int score;

    public ScoreViewSelectListener(final int score, final ScoreView scoreView) {
        this.scoreView = scoreView;
        this.score = score;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(final View view) {
        ScoreView.b(score, scoreView);
    }
}
