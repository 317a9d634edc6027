/*
 * Binds Quote items into item_card_content through SimpleAdapter. Each bind first points the
 * static Prefs.prefs at the app's private shared preferences. It then fills the quote text and
 * hides the favourite button when layoutStyle is 2. Finally it attaches a QuoteCardClickListener
 * to the card and a FavoriteOrCategoryListener to the button.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnotix.quotewriter.R;
import com.sackcentury.shinebuttonlib.ShineButton;

import java.util.ArrayList;

import app.listeners.FavoriteOrCategoryListener;
import app.prefs.Prefs;

import adapters.SimpleAdapter;

import model.Quote;

public final class QuoteCardAdapter extends SimpleAdapter<Quote> {

    public Context context;
    public int layoutStyle;
    /**
     * ls sets the layout style: 2 hides the favourite button, and any other value keeps it.
     */
    public QuoteCardAdapter(Context mContext, ArrayList<Quote> list, int ls) {

        super(list);

        context = mContext;
        layoutStyle = ls;
    }


    @Override
    public final int getLayoutId() {

        return R.layout.item_card_content;
    }

    /**
     *  bind the quote data into a view
     */
    @Override
    public final void bind(View view, Object item) {

        // Prefs.prefs is static, so assigning it here affects every other reader of Prefs.
        Context context = this.context;

        // Set context prefs

        String packageName = context.getPackageName();

        if (context == null) {
            throw new RuntimeException("Context not set, please set context before building the Prefs instance.");
        } else {

            // Stores the preferences named packageName + "_preferences" in Prefs.prefs, in private
            // mode, on every bind.
            Prefs.prefs = context.getSharedPreferences((TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName) + "_preferences", Context.MODE_PRIVATE);
        }

        // Fill data into views

        Quote model = (Quote) item;

        // A null item leaves the text as it was, yet both listeners below are still set and
        // receive null.
        if (model != null) {

            TextView textView = (TextView) view.findViewById(R.id.movie_overview);
            textView.setText(model.text);

            // Style 2 hides the favourite button.
            if (this.layoutStyle == 2)
            {

                ((ShineButton) view.findViewById(R.id.po_image2)).setVisibility(View.GONE);

            }

        }

        // OnClick for the content

        ((RelativeLayout) view.findViewById(R.id.relativeParentId)).setOnClickListener(new QuoteCardClickListener(view, this, model));

        // OnClick for favs

        ((ShineButton) view.findViewById(R.id.po_image2)).setOnClickListener(new FavoriteOrCategoryListener(model, 1));

    }

}
