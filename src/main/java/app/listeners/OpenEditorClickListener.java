/*
 * Click handler that takes transition options and parameters from a TransformationLayout, then
 * starts the editor activity with placeholder text.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belnotix.quotewriter.Main2Activity;
import com.belnotix.quotewriter.QuoteEditActivity;
import com.belnotix.quotewriter.R;
import com.skydoves.transformationlayout.TransformationLayout;
import com.skydoves.transformationlayout.TransformationCompat;

import kotlin.jvm.internal.Intrinsics;

    /**
     * Opens QuoteEditActivity from the Transformation8 layout, with "Type Something..." as the
     * starting text.
     */
    public final class OpenEditorClickListener
    implements View.OnClickListener {
    	public OpenEditorClickListener(Main2Activity activity) {
    		this.activity = activity;
    	}
    
    	@Override
    	public final void onClick(View view) {
    		Main2Activity main2Activity = this.activity;
    		// Throws through Intrinsics if the listener was built with a null activity.
    		Intrinsics.checkNotNullParameter(main2Activity, "this$0");
    		// withActivity builds the options bundle under
    		// TransformationCompat.activityTransitionName. Passing it to startActivity below runs
    		// the transition.
    		Bundle optionsCompat = ((TransformationLayout) activity._$_findCachedViewById(R.id.Transformation8)).withActivity(activity, TransformationCompat.activityTransitionName);
    		Intent intent = new Intent(activity, QuoteEditActivity.class);
    		// The layout's parcelable params travel in the intent, and the started activity
    		// receives them under the key "TransformationParams".
    		intent.putExtra("TransformationParams", ((TransformationLayout) activity._$_findCachedViewById(R.id.Transformation8)).getParcelableParams());
    		intent.putExtra("text", "Type Something...");
    		activity.startActivity(intent, optionsCompat);
    	}
    
    	public final Main2Activity activity;
    }
