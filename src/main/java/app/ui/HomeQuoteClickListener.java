/*
 * Opens QuoteEditActivity for a tapped home quote, animating from the item view with a
 * transformation transition.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belnotix.quotewriter.QuoteEditActivity;
import com.belnotix.quotewriter.R;
import com.skydoves.transformationlayout.TransformationLayout;
import com.skydoves.transformationlayout.TransformationCompat;

import model.Quote;

public final class HomeQuoteClickListener  implements View.OnClickListener {


    public final View itemView;

    public final HomeQuoteAdapter adapter;

    public final Quote quote;

    public HomeQuoteClickListener(View v, HomeQuoteAdapter a, Quote q) {

        itemView = v;
        adapter = a;
        quote = q;
    }

    @Override
    public final void onClick(View view) {

        View itemContentView = this.itemView;

        HomeQuoteAdapter adapter = this.adapter;

        Quote quote = this.quote;

        // The layout is looked up in the item view captured at bind time, not in the tapped view.
        TransformationLayout transformationLayout = itemContentView.findViewById(R.id.transformationLayout);

        // The returned Bundle holds the activity options, and passing it to startActivity below
        // runs the transition.
        Bundle transformationOptions = transformationLayout.withView(itemContentView, TransformationCompat.activityTransitionName);

        Intent intent = new Intent(adapter.context, QuoteEditActivity.class);

        // With no quote, the editor starts without text or transition parameters.
        if (quote != null) {

            intent.putExtra("text", quote.text);

            TransformationLayout paramsLayout = itemContentView.findViewById(R.id.transformationLayout);

            // The layout's parcelable params travel under TransformationParams, and the started
            // activity must read that same key.
            intent.putExtra("TransformationParams", paramsLayout.getParcelableParams());
        }
        adapter.context.startActivity(intent, transformationOptions);
    }
}
