/*
 * One click class for two jobs. It either dismisses an AlertDialogFragment's dialog or launches
 * LandingActivity for "science" with a transition from the Transformation4 layout, whose params
 * travel in the intent.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belnotix.quotewriter.LandingActivity;
import com.belnotix.quotewriter.Main2Activity;
import com.belnotix.quotewriter.R;
import com.skydoves.transformationlayout.TransformationLayout;
import com.skydoves.transformationlayout.TransformationCompat;
import androidx.appcompat.app.AlertDialog;
import app.popup.AlertDialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * index decides what a click does. With a non-zero value, target is an
 * AlertDialogFragment and its dialog is dismissed. With 0, target is a Main2Activity and
 * LandingActivity opens for "science".
 */
public final class ScienceCategoryOrDismissListener implements View.OnClickListener {
    /**
     * Compared only with zero, so every non-zero value selects the dismiss path.
     */
    public final int index;
    public final Object target;

    public ScienceCategoryOrDismissListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i != 0) {
            AlertDialogFragment fragment = (AlertDialogFragment) this.target;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            AlertDialog alertDialog = fragment.alertDialog;
            if (alertDialog == null) {
                // An alertDialog that was never assigned throws
                // UninitializedPropertyAccessException here, and the dialog stays up.
                Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            }
            alertDialog.dismiss();
            // Returning here keeps the dismiss path out of the launch code, where the
            // Main2Activity cast would fail.
            return;
        }
        Main2Activity activity = (Main2Activity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Main2Activity main2Activity = activity;
        // The options and the params extra both come from Transformation4, so they describe the
        // same starting view.
        Bundle makeBundle = ((TransformationLayout) main2Activity._$_findCachedViewById(R.id.Transformation4)).withActivity(activity, TransformationCompat.activityTransitionName);
        Intent intent = new Intent(main2Activity, LandingActivity.class);
        intent.putExtra("TransformationParams", ((TransformationLayout) main2Activity._$_findCachedViewById(R.id.Transformation4)).getParcelableParams());
        // The target finds these values only under these exact keys, "catagory" spelling included.
        intent.putExtra("catagory", "science");
        activity.startActivity(intent, makeBundle);
    }
}
