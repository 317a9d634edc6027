/*
 * Fades the background of one QuoteEditActivity view as a seek bar moves. Only progress changes
 * act; the start and stop touch callbacks just check their argument for null.
 */
package app.listeners;

import android.widget.SeekBar;

import com.belnotix.quotewriter.QuoteEditActivity;
import com.belnotix.quotewriter.R;

import kotlin.jvm.internal.Intrinsics;

public final class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final QuoteEditActivity activity;

    public AlphaSeekBarListener(QuoteEditActivity quoteEditActivity) {
        this.activity = quoteEditActivity;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Maps the 0..100 progress onto the 0..255 alpha range
        double value = (double) progress;
        // The int cast truncates toward zero. For example, progress 50 gives about 127.5, which
        // becomes alpha 127, and progress 0 gives 0.
        activity.findViewCached(R.id.alphaViewId).getBackground().setAlpha((int) (value * 2.55d));
    }
}
