/*
 * Lists categories by name through TitleAdapter and paints each item with the gradient that its
 * gradientIndex picks from the list passed in.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import models.Category;

public class CategoryAdapter extends TitleAdapter<Category> {
    public interface OnCategoryClickListener {
        void onCategoryClick(int position, Category category);
    }

    private final List<Integer> gradients;

    public CategoryAdapter(Context context, List<Category> categories, List<Integer> gradients, OnCategoryClickListener listener) {
        super(categories, Category::getName, listener::onCategoryClick);
        this.gradients = gradients;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Set after the shared binding, so each item is only as wide as its name.
        holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // gradientIndex must be a valid index into gradients, or get throws.
        holder.itemView.setBackgroundResource(gradients.get(items.get(position).gradientIndex));
    }
}
