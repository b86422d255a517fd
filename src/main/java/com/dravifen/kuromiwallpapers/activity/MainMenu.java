/*
 * Lists the wallpaper categories and holds the categories JSON that the category screen reads.
 * onCreate does the same status bar, banner ad, permission and folder setup as the other screens,
 * then restarts loader 100 with a bundle holding the JSON URL; onCreateLoader turns that bundle
 * into a JsonLoader. When data arrives, onLoadFinished publishes it in the static categoriesJson
 * and rebuilds the grid through a fresh MainMenuAdapter, with one CategoryItem per top-level key.
 * The options menu opens a privacy policy page, a share sheet, the store rating page or the saved
 * wallpapers list.
 */
package com.dravifen.kuromiwallpapers.activity;

import adapters.MainMenuAdapter;

import ads.AdsManager;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.kuromiwallpapers.R;
import com.dravifen.kuromiwallpapers.saved.ui.WallpaperSavedListActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import loaders.JsonLoader;

import models.CategoryItem;

import org.json.JSONObject;

/**
 * Acts as its own loader callbacks, so the fetched JSON is delivered back to this activity.
 */
public class MainMenu extends AppCompatActivity implements LoaderManager.LoaderCallbacks<JSONObject> {

    /**
     * This is static so CategoryItems can read the categories without a reference to this
     * activity. It is set in onLoadFinished, cleared in onLoaderReset, and stays null until the
     * first delivery.
     */
    public static JSONObject categoriesJson;
    /**
     * Rebuilt from scratch on each delivery, and null until the first one.
     */
    public ArrayList<CategoryItem> items;
    public MainMenuAdapter adapter;
    public RecyclerView recyclerView;
    public LoaderManager loaderManager;
    public Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));


        AdsManager mAds = AdsManager.getInstance();
        mAds.init(this);
        final RelativeLayout mRootAds = findViewById(R.id.btm10);
        final RelativeLayout mAdsLayout = findViewById(R.id.ads2);
        final ImageView mBannerAds = findViewById(R.id.bannerads);
        AdsManager.getInstance().loadBanner(this, mAdsLayout);

        // If either permission is missing, both are requested. The answer comes asynchronously
        // while onCreate goes on.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            if (currentapiVersion >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        0);
            }
        }

        // mkdir creates only the last directory level, so this relies on Download already existing
        // under external storage.
        String mfile = Environment.getExternalStorageDirectory() + "/Download//WallpaperApp/";
        File mfolder = new File(mfile);
        if (!mfolder.exists()) {
            mfolder.mkdir();
        }


        // Find the toolbar view inside the activity layout
        toolbar = findViewById(R.id.toolbarMainMenu);

        // An empty title keeps the action bar from showing a default label over the toolbar.
        toolbar.setTitle("");
        // Sets the Toolbar to act as the ActionBar for this Activity window.
        // Make sure the toolbar exists in the activity and is not null
        setSupportActionBar(toolbar);


        recyclerView = findViewById(R.id.recyclerViewMainMenu);
        // The grid has no adapter until onLoadFinished sets one.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        loaderManager = LoaderManager.getInstance(MainMenu.this);

        Bundle bundle = new Bundle();
        // restartLoader drops any loader already running under id 100 and starts a new one. Each
        // onCreate, such as after rotation, therefore fetches the JSON again instead of reusing an
        // earlier result. The bundle reaches onCreateLoader unchanged.
        bundle.putString("urlKey", "https://wallpapers.example/myapp/kuromi_wallpaper.json");

        // Restart the loader with id 100 that fetches the categories JSON
        loaderManager.restartLoader(100, bundle, this);

    }


    // Create options menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Respond to a click on the "Privacy Policy" menu option
            case R.id.privacyPolicy:
                Intent privacyPolicy = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy)));
                // Pins the page to a single browser package instead of letting the system choose a
                // handler.
                privacyPolicy.setPackage("com.android.chrome");
                startActivity(privacyPolicy);
                return true;
            case R.id.itemMoreApps:
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    String sAux = "\nLet me recommend you this application\n\n";
                    sAux += "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                    // Any exception from the share sheet is swallowed, and the item still counts
                    // as handled.
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch (Exception e) {
                }
                return true;
            case R.id.itemLike:
                Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + this.getPackageName()));
                // These flags open the store in its own task and keep it out of history, so
                // returning lands back on this menu.
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {
                    // Fallback when no app handles the market: scheme, showing the same listing as
                    // a web page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                return true;
            case R.id.gallery:
                Intent intent = new Intent(this, WallpaperSavedListActivity.class);
                startActivity(intent);
                return true;

        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly rather than through the default back handling.
        MainMenu.this.finish();
    }

    @Override
    public Loader<JSONObject> onCreateLoader(int i, Bundle bundle) {
        // The id is not checked, so any loader started through these callbacks becomes a
        // JsonLoader with the given bundle.
        return new JsonLoader(MainMenu.this, bundle);
    }

    @Override
    public void onLoadFinished(Loader<JSONObject> loader, JSONObject data) {
        categoriesJson = data;
        // One category per key of the JSON, in its order; a failed fetch gives none.
        items = new ArrayList<>();
        if (data != null) {
            // For data {"Cute":[...],"Dark":[...]} this yields two items named Cute and Dark.
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                items.add(new CategoryItem(keys.next()));
            }
        }
        // A new adapter replaces any earlier one on each delivery, so the grid reflects the latest
        // JSON.
        adapter = new MainMenuAdapter(items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoaderReset(Loader<JSONObject> loader) {
        // After a reset, a category screen opened next finds null and shows an empty grid.
        categoriesJson = null;
    }
}
