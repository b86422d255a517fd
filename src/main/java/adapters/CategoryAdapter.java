/*
 * Shows WallpaperItems as image cells: onCreateViewHolder makes a bare ImageView the whole cell,
 * and onBindViewHolder loads the item's imgUrl into it with Glide and wires a tap to clickHandler.
 * Callers fill items and set clickHandler directly, and nothing here tells the view that items
 * changed.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import handlers.CategoryItemClickHandler;

import java.util.ArrayList;

import models.WallpaperItem;

/** A grid of wallpapers, each loaded with Glide; a tap hands the item to clickHandler. */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<WallpaperItem> items = new ArrayList<>();
    public CategoryItemClickHandler clickHandler;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 480));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallpaperItem item = items.get(position);
        // The cast holds because the cell view is the ImageView itself.
        Glide.with(holder.itemView.getContext()).load(item.imgUrl).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(view -> {
            // With no handler set, as in the saved list, taps do nothing.
            if (clickHandler != null) {
                clickHandler.onClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
