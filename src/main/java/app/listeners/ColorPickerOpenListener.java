package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.belnotix.quotewriter.QuoteEditActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the colour picker for the quote editor.
 */
public final class ColorPickerOpenListener implements View.OnClickListener {
    public final QuoteEditActivity activity;

    public ColorPickerOpenListener(QuoteEditActivity quoteEditActivity) {
        this.activity = quoteEditActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // quoteBackground must be initialised first, otherwise an uninitialized-property exception
        // is thrown before the dialog opens.
        if (activity.quoteBackground == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quoteBackground");
        }
        // Dialog id 1 is reported back with the chosen colour. Type 1 opens on the presets, as the
        // text colour picker does; the alpha slider shows in its custom picker.
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder().setDialogType(ColorPickerDialog.TYPE_PRESETS).setAllowPresets(false).setDialogId(1).setColor(Color.WHITE).setShowAlphaSlider(true);
        builder.create().show(activity.getSupportFragmentManager(), "color-picker-dialog");
    }
}
