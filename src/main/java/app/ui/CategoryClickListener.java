/*
 * Handles a tap on a category card: it ties the card to the shared transition name, then opens
 * either the quote editor or the category's quote list.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.listeners.QuoteConstants;

import com.belnotix.quotewriter.LandingActivity;
import com.belnotix.quotewriter.QuoteEditActivity;
import com.skydoves.transformationlayout.TransformationCompat;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter.CategoryViewHolder holder;

    public final QuoteConstants.QuoteCategory item;

    public final CategoryAdapter adapter;

    public CategoryClickListener(CategoryAdapter.CategoryViewHolder h,
                                 QuoteConstants.QuoteCategory n, CategoryAdapter a) {
        holder = h;
        item = n;
        adapter  = a;
    }
    @Override
    public final void onClick(View view) {

        CategoryAdapter.CategoryViewHolder holder = this.holder;

        QuoteConstants.QuoteCategory quoteCategory = this.item;

        CategoryAdapter adapter = this.adapter;

        // Links the card view to the activity transition name before the next activity starts.
        holder.transformationLayout.withView(holder.cardView, TransformationCompat.activityTransitionName);

        Intent intent;

        // This is an exact, case-sensitive match on the enum constant's name, so only the constant
        // named Create opens the editor.
        if (quoteCategory.name().equals("Create")) {

            intent = new Intent(adapter.context, QuoteEditActivity.class);

            // The editor receives placeholder text under the key text.
            intent.putExtra("text", "Type Something...");

        } else {

            intent = new Intent(adapter.context, LandingActivity.class);

            // The key is spelled catagory, and the receiving activity must read that same
            // spelling.
            intent.putExtra("catagory", quoteCategory.name());

        }

        adapter.context.startActivity(intent);

    }

}
