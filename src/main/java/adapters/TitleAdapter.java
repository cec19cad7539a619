/*
 * Shared by the category, video and saved-video lists: each subclass passes its list, a title
 * getter and a click callback. The list is held as given, not copied, so its size and items are
 * read at bind and tap time.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import teldevio.beststatusmaker.videostatusmaker.videomaster.R;

/** Shows each item by its title in item_title; a tap hands its position and item to onClick. */
public class TitleAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Protected so a subclass can read the bound item, as CategoryAdapter does for its gradient.
     */
    protected final List<T> items;
    private final Function<T, String> title;
    private final BiConsumer<Integer, T> onClick;

    public TitleAdapter(List<T> items, Function<T, String> title, BiConsumer<Integer, T> onClick) {
        this.items = items;
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of item_title must be a TextView, since binding casts itemView to one; the
        // empty body is needed because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(title.apply(items.get(position)));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, so a row that has moved since binding reports
            // where it is now.
            int at = holder.getAdapterPosition();
            onClick.accept(at, items.get(at));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
