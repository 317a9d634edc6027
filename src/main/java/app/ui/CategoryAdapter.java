/*
 * Shows quote categories as cards. Each QuoteCategory's name becomes the card title, and its
 * ordinal picks a bundled background drawable. Each card also gets a CategoryClickListener holding
 * the holder, the category and this adapter. That listener uses the context stored here to start
 * the next activity.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.QuoteConstants;

import imaging.ImageLoader;

import com.belnotix.quotewriter.R;
import com.skydoves.transformationlayout.TransformationLayout;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {

    public final List<QuoteConstants.QuoteCategory> categories;

    public final Context context;

    /**
     * Holds the four views looked up once per inflated item_quotes_category view. Each cast throws
     * ClassCastException if the layout's view types change.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public final ImageView imageView;

        public final TransformationLayout transformationLayout;

        public final CardView cardView;

        public CategoryViewHolder(View itemView) {

            super(itemView);

            View findViewById = itemView.findViewById(R.id.categoryTitle);

            titleView = (TextView) findViewById;


            View findViewById2 = itemView.findViewById(R.id.bg_image);
            imageView = (ImageView) findViewById2;


            View findViewById3 = itemView.findViewById(R.id.Transformation1);
            transformationLayout = (TransformationLayout) findViewById3;

            View findViewById4 = itemView.findViewById(R.id.parentId);
            cardView = (CardView) findViewById4;

        }

    }

    /**
     * The unchecked cast only narrows the generic type. The caller's list object itself is kept,
     * so later changes to it show after the adapter is notified.
     */
    public CategoryAdapter(List<? extends QuoteConstants.QuoteCategory> categories, Context mContext) {
        this.categories = (List<QuoteConstants.QuoteCategory>) categories;
        context = mContext;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only returns CategoryViewHolder instances.
        CategoryViewHolder holderr = (CategoryViewHolder) holder;

        QuoteConstants.QuoteCategory title = this.categories.get(position);
        holderr.titleView.setText(title.name());


        // Holders are recycled, so the image view is cleared first. A category whose ordinal has
        // no case below gets no new drawable.
        ImageLoader.clear(holderr.imageView);

        Drawable icon ;

        // The image depends on the enum's declaration order, not its name. Ordinal 0 gives
        // attitude, 4 gives love_image and 9 gives create_image, so inserting or reordering
        // QuoteCategory constants shifts every image after that point.
        switch (title.ordinal()) {

            case 0:

                // Passing null as the theme loads the drawable without applying any theme
                // attributes.
                icon = context.getResources().getDrawable(R.drawable.attitude,null);

                holderr.imageView.setImageDrawable(icon);

                break;

            case 1:

                icon = context.getResources().getDrawable(R.drawable.best_image,null);

                holderr.imageView.setImageDrawable(icon);

                break;
            case 2:

                icon = context.getResources().getDrawable(R.drawable.morning_image,null);

                holderr.imageView.setImageDrawable(icon);

                break;
            case 3:

                icon = context.getResources().getDrawable(R.drawable.life,null);

                holderr.imageView.setImageDrawable(icon);

                break;
            case 4:

                icon = context.getResources().getDrawable(R.drawable.love_image,null);

                holderr.imageView.setImageDrawable(icon);

                break;
            case 5:

                icon = context.getResources().getDrawable(R.drawable.motivation_image,null);

                holderr.imageView.setImageDrawable(icon);


                break;

            case 6:

                icon = context.getResources().getDrawable(R.drawable.positive,null);

                holderr.imageView.setImageDrawable(icon);

                break;

            case 7:

                icon = context.getResources().getDrawable(R.drawable.science,null);

                holderr.imageView.setImageDrawable(icon);

                break;


            case 8:

                icon = context.getResources().getDrawable(R.drawable.favorite_image,null);

                holderr.imageView.setImageDrawable(icon);

                break;


            case 9:

                icon = context.getResources().getDrawable(R.drawable.create_image,null);

                holderr.imageView.setImageDrawable(icon);

                break;


        }

        // A new listener is made on every bind, so a recycled card opens the category now at this
        // position rather than the one it showed before.
        holderr.cardView.setOnClickListener(new CategoryClickListener(holderr, title, this));

    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so the item layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quotes_category, parent, false);

        return new CategoryViewHolder(view);

    }

}
