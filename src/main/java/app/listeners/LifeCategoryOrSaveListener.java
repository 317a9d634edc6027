/*
 * Serves two unrelated clicks. The save path passes the dialog's current edit text to the dialog's
 * callback, then dismisses the dialog, so the callback gets the text before the dialog closes. The
 * other path launches LandingActivity for "life" with a transition from the Transformation2
 * layout, whose params go in the intent.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.popup.EditQuoteDialog;
import kotlin.jvm.functions.Function1;
import com.belnotix.quotewriter.LandingActivity;
import com.belnotix.quotewriter.Main2Activity;
import com.belnotix.quotewriter.R;
import com.skydoves.transformationlayout.TransformationLayout;
import com.skydoves.transformationlayout.TransformationCompat;
import androidx.appcompat.app.AlertDialog;
import app.databinding.EditQuoteBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * index decides what a click does. With 0, target is a Main2Activity and LandingActivity
 * opens for "life". Otherwise, target is an EditQuoteDialog and the edited text is saved.
 */
public final class LifeCategoryOrSaveListener implements View.OnClickListener {
    /**
     * Compared only with zero, so every non-zero value selects the save path.
     */
    public final int index;
    public final Object target;

    public LifeCategoryOrSaveListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i != 0) {
            EditQuoteDialog dialog = (EditQuoteDialog) this.target;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            Function1<String, Unit> callback = dialog.callback;
            EditQuoteBinding binding = dialog.binding;
            // A null binding throws here before the callback runs, so nothing is saved and the
            // dialog stays open.
            Intrinsics.checkNotNull(binding);
            callback.invoke(binding.editText.getText().toString());
            AlertDialog alertDialog = dialog.alertDialog;
            if (alertDialog == null) {
                // This throws after the callback already has the text, so the edit is saved but
                // the dialog stays open.
                Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            }
            alertDialog.dismiss();
        } else {
            Main2Activity activity = (Main2Activity) this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Main2Activity main2Activity = activity;
            // The options and the params extra both come from Transformation2, so they describe
            // the same starting view.
            Bundle makeBundle = ((TransformationLayout) main2Activity._$_findCachedViewById(R.id.Transformation2)).withActivity(activity, TransformationCompat.activityTransitionName);
            Intent intent = new Intent(main2Activity, LandingActivity.class);
            intent.putExtra("TransformationParams", ((TransformationLayout) main2Activity._$_findCachedViewById(R.id.Transformation2)).getParcelableParams());
            // These keys, including the "catagory" spelling, are the only ones the receiving side
            // can look up.
            intent.putExtra("catagory", "life");
            activity.startActivity(intent, makeBundle);
        }
    }
}
