/*
 * Binds Quote items into the item_home_slider layout through SimpleAdapter. The quote text fills
 * the text view, and a tap on the item opens the editor through HomeQuoteClickListener.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnotix.quotewriter.R;
import com.sackcentury.shinebuttonlib.ShineButton;

import java.util.ArrayList;

import adapters.SimpleAdapter;

import model.Quote;

public final class HomeQuoteAdapter extends SimpleAdapter<Quote> {

    public Context context;
    public int layoutStyle;
    public HomeQuoteAdapter(Context mContext, ArrayList list) {
        super(list);
        context = mContext;
        // Starts at style 1, so the ShineButton stays visible unless layoutStyle is set to 2
        // before binding.
        layoutStyle = 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_home_slider;
    }

    @Override
    public final void bind(View view, Object item) {

        Quote q = (Quote) item;

        // A null item leaves the text untouched but still gets a click listener, which then
        // carries no quote.
        if (q!=null) {

            View findViewById = view.findViewById(R.id.movie_overview);

            ((TextView) findViewById).setText(q.text);

            int layoutStyle = this.layoutStyle;

            if (layoutStyle == 2) {
                View findViewById2 = view.findViewById(R.id.po_image2);
                ((ShineButton) findViewById2).setVisibility(View.GONE);
            }

        }

        // The whole item view is handed to the listener so it can find the transformation layout
        // later.
        View findViewById3 = view.findViewById(R.id.relativeParentId);
        ((RelativeLayout) findViewById3).setOnClickListener(new HomeQuoteClickListener(view, this, q));

    }
}
