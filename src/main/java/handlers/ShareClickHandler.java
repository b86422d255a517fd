/*
 * Wraps the cache file written by DetailImageTarget in a content URI and offers it to other apps
 * through a chooser.
 */
package handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.dravifen.kuromiwallpapers.activity.DetailItem;

/** Shares the cached wallpaper through the app's FileProvider. */
public class ShareClickHandler implements View.OnClickListener {

    private final DetailItem activity;

    public ShareClickHandler(DetailItem activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The authority is the package name plus ".fileprovider", and it must match the provider
        // the app declares. The result points at the cache file under the cache root.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", activity.cacheFile);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the URI without any storage permission.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, "Share wallpaper"));
    }
}
