/*
 * Opens QuoteEditActivity for a tapped quote card, passing the quote text and transition
 * parameters and animating from the card.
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

public final class QuoteCardClickListener implements View.OnClickListener {
    public final View itemView;
    public final QuoteCardAdapter adapter;
    public final Quote quote;

    public QuoteCardClickListener(View v, QuoteCardAdapter a, Quote q) {

        itemView = v;
        adapter = a;
        quote = q;
    }

    @Override
    public final void onClick(View view) {

        View itemContentView = itemView;
        QuoteCardAdapter adapter = this.adapter;

        // The layout is found in the item view captured at bind time, not in the tapped view.
        TransformationLayout transformationLayout = (TransformationLayout) itemContentView.findViewById(R.id.transformationLayout);
        // Passing this Bundle to startActivity below is what runs the transition.
        Bundle transformationOptions = transformationLayout.withView(itemContentView, TransformationCompat.activityTransitionName);

        Intent intent = new Intent(adapter.context, QuoteEditActivity.class);

        // With a null quote, the editor opens with no extras.
        if (quote != null)
        {

            intent.putExtra("text", quote.text);

            // The params go under TransformationParams, and the started activity must read that
            // same key.
            intent.putExtra("TransformationParams", transformationLayout.getParcelableParams());
        }

        adapter.context.startActivity(intent, transformationOptions);

    }
}
