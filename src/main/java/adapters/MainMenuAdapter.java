/*
 * Lists CategoryItems as plain text rows built in code. Tapping a row starts CategoryItems with
 * the row's name under the "catName" extra, which tells that screen which list to show. The
 * constructor keeps the caller's list rather than copying it, so later edits to it show only after
 * a notify call.
 */
package adapters;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.kuromiwallpapers.activity.CategoryItems;

import java.util.ArrayList;

import models.CategoryItem;

/** The category grid of the main screen: a tap opens the category. */
public class MainMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<CategoryItem> items;

    public MainMenuAdapter(ArrayList<CategoryItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = new TextView(parent.getContext());
        // Height and padding are in pixels, while the text size of 20 is in sp.
        name.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
        name.setPadding(24, 24, 24, 24);
        name.setTextSize(20);
        return new RecyclerView.ViewHolder(name) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryItem item = items.get(position);
        ((TextView) holder.itemView).setText(item.name);
        holder.itemView.setOnClickListener(view -> view.getContext().startActivity(
                new Intent(view.getContext(), CategoryItems.class).putExtra("catName", item.name)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
