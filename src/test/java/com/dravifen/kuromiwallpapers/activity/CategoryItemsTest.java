/*
 * Tests CategoryItems by setting the static MainMenu.categoriesJson directly, so the grid is built
 * without a main screen or a fetch. Only image loading goes through the stub server.
 */
package com.dravifen.kuromiwallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravifen.kuromiwallpapers.TestHost;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryItemsTest {

    private static final String URL = "https://wallpapers.example/myapp/images/";

    private static CategoryItems open(String json, String category) throws Exception {
        // A null json clears the static, as after a failed fetch. Because the value is static,
        // each test sets it before opening the screen.
        MainMenu.categoriesJson = json == null ? null : new JSONObject(json);
        return Robolectric.buildActivity(CategoryItems.class,
                new Intent().putExtra("catName", category)).setup().get();
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsTheCategoryAndOpensTheTappedWallpaper() throws Exception {
        TestHost.serverUp();
        // The two Classic entries have Badge 1 and Badge 0, and both appear, so the badge value
        // itself filters nothing.
        CategoryItems activity = open("{\"Classic\": [{\"imgUrl\": \"" + URL + "classic1.jpg\", \"Badge\": 1},"
                + " {\"imgUrl\": \"" + URL + "classic2.jpg\", \"Badge\": 0}], \"Pastel\": []}", "Classic");

        assertEquals(2, activity.adapter.getItemCount());
        ImageView first = (ImageView) TestHost.cell(activity.recyclerView, 0);
        // A drawable in the first cell shows that Glide fetched its image from the stub server.
        TestHost.waitFor(() -> first.getDrawable() != null);
        TestHost.cell(activity.recyclerView, 1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailItem.class.getName(), started.getComponent().getClassName());
        assertEquals(URL + "classic2.jpg", started.getStringExtra("url"));
        // The id is the 1-based position, so the second cell sends 2.
        assertEquals(2, started.getIntExtra("id", 0));

        activity.back(null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownCategoryOrNoJsonGivesAnEmptyGrid() throws Exception {
        // An unknown category name and missing JSON both give zero items instead of an error.
        assertEquals(0, open("{\"Classic\": []}", "Pastel").adapter.getItemCount());
        assertEquals(0, open(null, "Classic").adapter.getItemCount());
    }

    @Test
    public void entryWithoutBadgeKeepsTheEntriesBeforeIt() throws Exception {
        // The second entry has no Badge, so reading stops there. The third entry is dropped even
        // though it is complete, which leaves only classic1 with id 1.
        CategoryItems activity = open("{\"Classic\": [{\"imgUrl\": \"" + URL + "classic1.jpg\", \"Badge\": 1},"
                + " {\"imgUrl\": \"" + URL + "classic2.jpg\"}, {\"imgUrl\": \"" + URL + "pastel1.jpg\", \"Badge\": 1}]}", "Classic");
        assertEquals(1, activity.items.size());
        assertEquals(URL + "classic1.jpg", activity.items.get(0).imgUrl);
        assertEquals(1, activity.items.get(0).id);
    }
}
