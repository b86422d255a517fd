/*
 * Checks the saved list against the Downloads folder that Robolectric provides. Two copies of a
 * stub JPEG are written in reverse name order next to a text file. The activity must then list
 * only the JPEGs, sorted, and load the first one through Glide.
 */
package com.dravifen.kuromiwallpapers.saved.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravifen.kuromiwallpapers.R;
import com.dravifen.kuromiwallpapers.TestHost;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSavedListActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsTheJpgFilesOfDownloads() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // Writing 2.jpg before 1.jpg shows that the list order comes from sorting, not from the
        // order the files were created.
        for (String name : new String[]{"2.jpg", "1.jpg"}) {
            Files.copy(Paths.get("stubs/server/www/myapp/images/classic1.jpg"), new File(downloads, name).toPath());
        }
        // The .jpg filter must skip notes.txt.
        Files.write(new File(downloads, "notes.txt").toPath(), new byte[]{1});

        WallpaperSavedListActivity activity = Robolectric.buildActivity(WallpaperSavedListActivity.class).setup().get();
        assertEquals(2, activity.adapter.items.size());
        assertEquals(new File(downloads, "1.jpg").getPath(), activity.adapter.items.get(0).imgUrl);
        ImageView first = (ImageView) TestHost.cell(activity.findViewById(R.id.recyclerViewSaved), 0);
        TestHost.waitFor(() -> first.getDrawable() != null);

        activity.back(null);
        assertTrue(activity.isFinishing());
    }
}
