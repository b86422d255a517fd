/*
 * Takes the bitmap that DetailImageTarget stored on DetailItem, hands it to WallpaperManager and
 * reports the outcome in a short toast.
 */
package handlers;

import android.app.WallpaperManager;
import android.view.View;
import android.widget.Toast;

import com.dravifen.kuromiwallpapers.activity.DetailItem;

import java.io.IOException;

/** Sets the device wallpaper from the loaded bitmap; before it has arrived a tap does nothing. */
public class SetWallpaperClickHandler implements View.OnClickListener {

    private final DetailItem activity;

    public SetWallpaperClickHandler(DetailItem activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.bitmap == null) {
            return;
        }
        try {
            // setBitmap replaces the device wallpaper. An IOException from it becomes the failure
            // toast instead of a crash.
            WallpaperManager.getInstance(activity).setBitmap(activity.bitmap);
            Toast.makeText(activity, "Wallpaper set", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(activity, "Could not set the wallpaper", Toast.LENGTH_SHORT).show();
        }
    }
}
