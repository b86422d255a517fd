/*
 * Tests DetailItem's image flow and its three buttons against the stub server. open starts the
 * screen with a url and an id, then waits for the Glide target to store the bitmap, and each test
 * works on that loaded screen. Setting the wallpaper, sharing and downloading are checked through
 * Robolectric's shadows of WallpaperManager, the started activities and DownloadManager.
 */
package com.dravifen.kuromiwallpapers.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.dravifen.kuromiwallpapers.TestHost;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailItemTest {

    private static final String URL = "https://wallpapers.example/myapp/images/classic2.jpg";

    private static DetailItem open() throws Exception {
        TestHost.serverUp();
        DetailItem activity = Robolectric.buildActivity(DetailItem.class,
                new Intent().putExtra("url", URL).putExtra("id", 2)).setup().get();
        // Waiting on bitmap also means the cache file is written, since the target fills both in
        // one callback on the looper this test drives.
        TestHost.waitFor(() -> activity.bitmap != null);
        return activity;
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsAndCachesTheImage() throws Exception {
        DetailItem activity = open();

        // assertSame shows that the stored bitmap is the very one drawn in the view.
        assertSame(activity.bitmap, ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap());
        byte[] cached = Files.readAllBytes(activity.cacheFile.toPath());
        // Every JPEG starts with these two bytes as its start-of-image marker, so the cache file
        // holds JPEG data.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, new byte[]{cached[0], cached[1]});

        activity.back(null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setsTheWallpaperOnceTheBitmapHasArrived() throws Exception {
        DetailItem activity = open();
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        // Clearing bitmap brings back the state before the image arrived, when a tap must leave
        // the wallpaper unset.
        activity.bitmap = null;
        activity.wallpaperButton.performClick();
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

        // Taking the bitmap back from the view's drawable lets the second tap go through.
        activity.bitmap = ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
        activity.wallpaperButton.performClick();
        assertSame(activity.bitmap, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesTheCachedFile() throws Exception {
        DetailItem activity = open();
        activity.shareButton.performClick();

        // The chooser wraps the real share Intent in EXTRA_INTENT, so that inner Intent is the one
        // inspected.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        // The expected URI pairs the package's fileprovider authority with the cache file's path
        // under the cache root.
        assertEquals(Uri.parse("content://com.dravifen.kuromiwallpapers.fileprovider/cache/cache.jpg"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void downloadsWithPermissionAndAsksWithout() throws Exception {
        DetailItem activity = open();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));

        // With storage permission denied, the tap must ask for it with request code 1000 and queue
        // no download.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.downloadButton.performClick();
        assertEquals(1000, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(0, downloads.getRequestCount());

        // Once permission is granted, one request is queued for the original url. It is titled
        // with the id and saved as 2.jpg under Download, which is where the saved list looks.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.downloadButton.performClick();
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals(Uri.parse(URL), shadowOf(request).getUri());
        assertEquals("2", shadowOf(request).getTitle());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/2.jpg"));
    }
}
