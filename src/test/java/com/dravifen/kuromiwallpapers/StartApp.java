/*
 * Drives the app end to end under Robolectric as a printed walkthrough. The main screen loads
 * categories from the stub server, the first category cell opens CategoryItems, the first
 * wallpaper opens DetailItem, and the walk waits for the image to arrive. Each screen is built
 * from the Intent the previous tap recorded, because Robolectric records started activities
 * instead of launching them.
 */
package com.dravifen.kuromiwallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dravifen.kuromiwallpapers.activity.CategoryItems;
import com.dravifen.kuromiwallpapers.activity.DetailItem;
import com.dravifen.kuromiwallpapers.activity.MainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start: the app in Robolectric against the stub server, walked as a user would. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void walk() throws Exception {
        TestHost.serverUp();
        MainMenu main = Robolectric.buildActivity(MainMenu.class).setup().get();
        // The adapter appears only once the category load has ended, so its presence marks the
        // fetch as done.
        TestHost.waitFor(() -> main.adapter != null);
        System.out.println("Main screen: " + main.getString(R.string.app_name) + ", menu " + main.toolbar.getMenu().size()
                + " items, categories:");
        for (int i = 0; i < main.adapter.getItemCount(); i++) {
            System.out.println("  " + ((TextView) TestHost.cell(main.recyclerView, i)).getText());
        }

        TestHost.cell(main.recyclerView, 0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // Building from the recorded Intent carries over the catName extra that the tap put in.
        CategoryItems category = Robolectric.buildActivity(CategoryItems.class, opened).setup().get();
        System.out.println("Category " + category.categoryName + ": " + category.items.size() + " wallpapers");
        for (int i = 0; i < category.items.size(); i++) {
            System.out.println("  " + category.items.get(i).id + ": " + category.items.get(i).imgUrl);
        }

        TestHost.cell(category.recyclerView, 0).performClick();
        opened = shadowOf(category).getNextStartedActivity();
        DetailItem detail = Robolectric.buildActivity(DetailItem.class, opened).setup().get();
        // The Glide target runs on the looper that waitFor drives, so once bitmap is seen, the
        // cache file write in that same callback has finished.
        TestHost.waitFor(() -> detail.bitmap != null);
        System.out.println("Wallpaper " + detail.wallpaperId + ": " + detail.bitmap.getWidth() + "x"
                + detail.bitmap.getHeight() + " shown, cache.jpg " + detail.cacheFile.length() + " bytes;"
                + " buttons: download, set as wallpaper, share");
    }
}
