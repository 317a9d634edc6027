package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.belnotix.quotewriter.R;

/**
 * Binding for popup_please_wait, written by hand in place of the one data binding would generate.
 */
public final class PleaseWaitBinding {
    public final View root;
    public final ProgressBar progress;

    public PleaseWaitBinding(View root) {
        this.root = root;
        this.progress = root.findViewById(R.id.progress);
    }

    public static PleaseWaitBinding inflate(LayoutInflater inflater) {
        return new PleaseWaitBinding(inflater.inflate(R.layout.popup_please_wait, null, false));
    }
}
