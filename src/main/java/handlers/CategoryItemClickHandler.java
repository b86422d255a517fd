/*
 * Turns a tapped WallpaperItem into an Intent for DetailItem that carries "url" and "id" extras,
 * then starts it from the stored CategoryItems.
 */
package handlers;

import android.content.Intent;

import com.dravifen.kuromiwallpapers.activity.CategoryItems;
import com.dravifen.kuromiwallpapers.activity.DetailItem;

import models.WallpaperItem;

/** Opens the tapped wallpaper of a category. */
public class CategoryItemClickHandler {

    /**
     * This activity serves both as the Intent's context and as the one that starts it.
     */
    private final CategoryItems activity;

    public CategoryItemClickHandler(CategoryItems activity) {
        this.activity = activity;
    }

    public void onClick(WallpaperItem item) {
        Intent intent = new Intent(activity, DetailItem.class);
        intent.putExtra("url", item.imgUrl);
        intent.putExtra("id", item.id);
        activity.startActivity(intent);
    }
}
