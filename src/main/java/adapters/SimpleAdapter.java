/*
 * Gives every row the single layout from getLayoutId and passes each list item, with the row's
 * root view, to the subclass's bind. The list is kept by reference, not copied, so RecyclerView
 * sees changes to it only after the adapter is notified.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list with one row layout. Subclasses give the layout and bind each
 * item into its row.
 */
public abstract class SimpleAdapter<T> extends RecyclerView.Adapter<SimpleAdapter.ItemHolder> {
    public final List<T> items;

    public SimpleAdapter(List<T> items) {
        this.items = items;
    }

    public abstract int getLayoutId();

    public abstract void bind(View view, Object item);

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row itself; the parent
        // is still passed so the row gets layout params from it.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        bind(holder.itemView, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
