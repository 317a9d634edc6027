/*
 * Steps the quote text through three alignments, one step per click, using the activity's
 * alignIndex as shared state. Each step sets the text gravity, swaps the align icon and updates
 * the label.
 */
package app.listeners;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnotix.quotewriter.QuoteEditActivity;
import com.belnotix.quotewriter.R;

public final class TextAlignClickListener implements View.OnClickListener {
    public final QuoteEditActivity activity;

    public TextAlignClickListener(QuoteEditActivity quoteEditActivity) {
        this.activity = quoteEditActivity;
    }

    // cycles the alignment: left, right, center
    @Override
    public final void onClick(View view) {
        QuoteEditActivity quoteEditActivity = this.activity;
        int i2 = quoteEditActivity.alignIndex;
        // Index 0 applies left and moves to 1, index 1 applies right and moves to 2, and index 2
        // applies center and wraps back to 0.
        if (i2 == 0) {
            ((TextView) quoteEditActivity.findViewCached(R.id.quoteTextTv)).setGravity(Gravity.LEFT);
            ImageView imageView = quoteEditActivity.alignIv;
            imageView.setImageResource(R.drawable.align_left_icon);
            quoteEditActivity.alignIndex++;
            ((TextView) quoteEditActivity.findViewCached(R.id.alignTvId)).setText("Left");
        } else if (i2 != 1) {
            // Any index outside 0 to 2 matches no branch, so the click changes nothing and the
            // index stays put.
            if (i2 == 2) {
                ((TextView) quoteEditActivity.findViewCached(R.id.quoteTextTv)).setGravity(Gravity.CENTER);
                ImageView imageView2 = quoteEditActivity.alignIv;
                imageView2.setImageResource(R.drawable.align_center_icon);
                // Reset to 0 rather than incremented, so the next click starts again at left.
                quoteEditActivity.alignIndex = 0;
                ((TextView) quoteEditActivity.findViewCached(R.id.alignTvId)).setText("Center");
            }
        } else {
            ((TextView) quoteEditActivity.findViewCached(R.id.quoteTextTv)).setGravity(Gravity.RIGHT);
            ImageView imageView3 = quoteEditActivity.alignIv;
            imageView3.setImageResource(R.drawable.align_right_icon);
            quoteEditActivity.alignIndex++;
            ((TextView) quoteEditActivity.findViewCached(R.id.alignTvId)).setText("Right");
        }
    }
}
