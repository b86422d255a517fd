/*
 * Fills the detail screen's shared state: SetWallpaperClickHandler later reads the bitmap field,
 * and ShareClickHandler later reads the cacheFile written here.
 */
package handlers;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravifen.kuromiwallpapers.activity.DetailItem;

import java.io.FileOutputStream;
import java.io.IOException;

/** Shows the loaded wallpaper, keeps it in the activity and writes it to its cache file as JPEG. */
public class DetailImageTarget extends BitmapImageViewTarget {

    private final DetailItem activity;

    public DetailImageTarget(DetailItem activity, ImageView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        super.onResourceReady(resource, transition);
        // This is set before the write, so the wallpaper can still be set if writing the cache
        // file fails.
        activity.bitmap = resource;
        try (FileOutputStream out = new FileOutputStream(activity.cacheFile)) {
            // Quality 100 is the highest JPEG setting.
            resource.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
