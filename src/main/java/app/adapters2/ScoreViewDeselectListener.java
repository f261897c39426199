/*
 * Click listener that remembers one score. Each click, whatever view was clicked, calls the static
 * ScoreView.a with that score and the captured score view.
 */
package app.adapters2;

import android.view.View;

import com.urbanairship.android.layout.view.ScoreView;

public final class ScoreViewDeselectListener implements View.OnClickListener {
    public final ScoreView scoreView;
    public final int score;

    public ScoreViewDeselectListener(final int score, final ScoreView scoreView) {
        this.scoreView = scoreView;
        this.score = score;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(final View view) {
        ScoreView.a(score, scoreView);
    }
}
