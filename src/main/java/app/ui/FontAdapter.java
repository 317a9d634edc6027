/*
 * Lists font files from the app's assets, drawing each row's label in the font at that path.
 * Tapping a row passes the loaded Typeface to onFontSelected through FontClickListener. The
 * callback is read at tap time, so it may be assigned before or after binding.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.belnotix.quotewriter.R;

import java.util.List;

import kotlin.Unit;

public final class FontAdapter extends RecyclerView.Adapter {
    /**
     * These are paths relative to the assets root, as createFromAsset expects.
     */
    public final List<String> fonts;
    public final Context context;

    public static final class FontViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public FontViewHolder(View v) {
            super(v);

            View itemView = v.findViewById(R.id.font_text);
            label = (TextView) itemView;
        }
    }

    /**
     * May stay null, in which case taps do nothing.
     */
    public Function1<? super Typeface, Unit> onFontSelected;

    public FontAdapter(List<String> fonts, Context context)
    {
        this.fonts = fonts;
        this.context = context;
    }

    @Override
    public final int getItemCount()
    {
        return fonts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {

        String fontPath = fonts.get(position);

        // The holder is always one created by onCreateViewHolder, so this cast holds.
        FontViewHolder fontHolder = (FontViewHolder) holder;
        // The font is loaded again on each bind, including for recycled rows. A path with no
        // matching asset makes createFromAsset throw.
        Typeface fontTypeFace = Typeface.createFromAsset(context.getAssets(), fontPath);

        fontHolder.label.setTypeface(fontTypeFace);
        // The listener carries this row's Typeface, so the callback receives the same face the
        // label shows.
        fontHolder.label.setOnClickListener(new FontClickListener(this,fontTypeFace));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font, parent, false);

        return new FontViewHolder(view);

    }

}
