/*
 * Tests MainMenu: its layout and toolbar menu, the category grid filled from the stub server, the
 * empty grid after a failed fetch, and the Intents its four menu items start. start builds the
 * activity and idles the main looper once, so work posted during creation has run before any
 * check.
 */
package com.dravifen.kuromiwallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import com.dravifen.kuromiwallpapers.R;
import com.dravifen.kuromiwallpapers.TestHost;
import com.dravifen.kuromiwallpapers.saved.ui.WallpaperSavedListActivity;

import loaders.JsonLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    private static MainMenu start() {
        MainMenu activity = Robolectric.buildActivity(MainMenu.class).setup().get();
        // idle runs only what is already queued, so network results still need TestHost.waitFor.
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startsWithToolbarAdViewsAndMenu() {
        MainMenu activity = start();

        assertNotNull(activity.findViewById(R.id.btm10));
        assertNotNull(activity.findViewById(R.id.ads2));
        assertNotNull(activity.findViewById(R.id.bannerads));
        assertEquals(activity.toolbar, activity.findViewById(R.id.toolbarMainMenu));
        Menu menu = activity.toolbar.getMenu();
        assertEquals(4, menu.size());
        assertNotNull(menu.findItem(R.id.gallery));
    }

    @Test
    public void showsCategoriesAndOpensTheTappedOne() throws Exception {
        TestHost.serverUp();
        MainMenu activity = start();
        // The adapter is set only after the loader returns, so a non-null adapter means the fetch
        // has finished.
        TestHost.waitFor(() -> activity.adapter != null);

        // The stub categories JSON gives two categories, Classic first and Pastel second.
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("Classic", ((TextView) TestHost.cell(activity.recyclerView, 0)).getText().toString());
        TestHost.cell(activity.recyclerView, 1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryItems.class.getName(), started.getComponent().getClassName());
        // The tapped cell's name travels as catName, the key that CategoryItems reads.
        assertEquals("Pastel", started.getStringExtra("catName"));
    }

    @Test
    public void failedFetchGivesNoCategories() throws Exception {
        // With the server stopped the fetch fails and the loader gives null. The adapter still
        // appears, but empty, and categoriesJson stays null for the category screen.
        TestHost.serverDown();
        MainMenu activity = start();
        TestHost.waitFor(() -> activity.adapter != null);
        assertEquals(0, activity.adapter.getItemCount());
        assertNull(MainMenu.categoriesJson);

        // A body that is not JSON gives null too.
        TestHost.serverUp();
        Bundle bundle = new Bundle();
        // An image address returns a body that isn't JSON, so parsing fails and loadInBackground
        // returns null. Calling it directly skips the loader machinery.
        bundle.putString("urlKey", "https://wallpapers.example/myapp/images/classic1.jpg");
        assertNull(new JsonLoader(activity, bundle).loadInBackground());
    }

    @Test
    public void menuItemsStartTheirIntents() {
        MainMenu activity = start();
        ShadowActivity shadow = shadowOf(activity);
        Menu menu = activity.toolbar.getMenu();

        // The menu handler is called directly, and each started Intent is taken from the shadow in
        // order.
        activity.onOptionsItemSelected(menu.findItem(R.id.privacyPolicy));
        Intent privacy = shadow.getNextStartedActivity();
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy)), privacy.getData());
        // The privacy page Intent is pinned to one browser package.
        assertEquals("com.android.chrome", privacy.getPackage());

        activity.onOptionsItemSelected(menu.findItem(R.id.itemMoreApps));
        // More apps sends a recommendation text with the store link through a chooser.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("\nLet me recommend you this application\n\n"
                        + "https://play.google.com/store/apps/details?id=com.dravifen.kuromiwallpapers\n\n",
                share.getStringExtra(Intent.EXTRA_TEXT));

        activity.onOptionsItemSelected(menu.findItem(R.id.gallery));
        assertEquals(WallpaperSavedListActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());

        // Like first tries a market: link to the app's store page.
        activity.onOptionsItemSelected(menu.findItem(R.id.itemLike));
        assertEquals("market://details?id=com.dravifen.kuromiwallpapers",
                shadow.getNextStartedActivity().getDataString());

        // With nothing to handle market: the web store page opens instead.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.dravifen.kuromiwallpapers"));
        // With activity checks on, starting an Intent with no registered handler throws. Only the
        // web Intent has one, so the market: attempt fails and the fallback runs.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.onOptionsItemSelected(menu.findItem(R.id.itemLike));
        assertEquals(web.getData(), shadow.getNextStartedActivity().getData());
    }
}
