/*
 * Opens LandingActivity for the "fav" category with a transition from the Transformation7 layout.
 * That layout supplies both the options bundle and the params extra.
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
import kotlin.jvm.internal.Intrinsics;

public final class FavTransitionListener implements View.OnClickListener {
    public final Main2Activity activity;

    public FavTransitionListener(Main2Activity main2Activity) {
        this.activity = main2Activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Main2Activity main2Activity = activity;
        // The options and the params come from one layout, so they describe the same starting
        // view.
        Bundle makeBundle = ((TransformationLayout) main2Activity._$_findCachedViewById(R.id.Transformation7)).withActivity(activity, TransformationCompat.activityTransitionName);
        Intent intent = new Intent(main2Activity, LandingActivity.class);
        intent.putExtra("TransformationParams", ((TransformationLayout) main2Activity._$_findCachedViewById(R.id.Transformation7)).getParcelableParams());
        // The target can read these values only under these exact keys, "catagory" spelling
        // included.
        intent.putExtra("catagory", "fav");
        activity.startActivity(intent, makeBundle);
    }
}
