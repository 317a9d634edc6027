package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belnotix.quotewriter.R;

/**
 * Binding for popup_edit_quote, written by hand in place of the one data binding would generate.
 */
public final class EditQuoteBinding {
    public final View root;
    public final EditText editText;
    public final Button saveBtn;

    public EditQuoteBinding(View root) {
        this.root = root;
        this.editText = root.findViewById(R.id.editText);
        this.saveBtn = root.findViewById(R.id.saveBtn);
    }

    public static EditQuoteBinding inflate(LayoutInflater inflater) {
        return new EditQuoteBinding(inflater.inflate(R.layout.popup_edit_quote, null, false));
    }
}
