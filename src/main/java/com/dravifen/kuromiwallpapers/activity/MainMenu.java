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
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.kuromiwallpapers.R;
import com.dravifen.kuromiwallpapers.saved.ui.WallpaperSavedListActivity;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import loaders.JsonLoader;

import models.CategoryItem;

import org.json.JSONObject;

import y.j_2;

public class MainMenu extends AppCompatActivity implements n1.a_2.a_3<JSONObject> {

    /**
     * This is static so CategoryItems can read the categories without a reference to this
     * activity. It is set in r, cleared in b, and stays null until the first delivery.
     */
    public static JSONObject categoriesJson;
    public ArrayList<CategoryItem> items;
    public MainMenuAdapter adapter;
    public RecyclerView recyclerView;
    public n1.b_2 loaderManager;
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

        if ((k0.a_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                (k0.a_2.a(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            if (currentapiVersion >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        0);
            }
        }

        String mfile = Environment.getExternalStorageDirectory() + "/Download//WallpaperApp/";
        File mfolder = new File(mfile);
        if (!mfolder.exists()) {
            mfolder.mkdir();
        }


        // Find the toolbar view inside the activity layout
        toolbar = findViewById(R.id.toolbarMainMenu);

        toolbar.setTitle("");
        // Sets the Toolbar to act as the ActionBar for this Activity window.
        // Make sure the toolbar exists in the activity and is not null
        setSupportActionBar(toolbar);


        loaderManager = n1.a_2.a(MainMenu.this);

        Bundle bundle = new Bundle();
        // The same bundle is handed to the loader and stored with its entry.
        bundle.putString("urlKey", "https://wallpapers.example/myapp/kuromi_wallpaper.json");

        // Restart the loader with id 100 that fetches the categories JSON
        if (loaderManager.b.e) {
            throw new IllegalStateException("Called while creating a loader");
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("restartLoader must be called on the main thread");
        }
        // Any entry already stored under 100 is looked up first, and its loader is passed to the
        // new entry as the prior one.
        j_2<n1.b_2.a_2> loaders = loaderManager.b.d;
        o1.b_2 priorLoader = null;
        n1.b_2.a_2 existingInfo = (n1.b_2.a_2) loaders.d(100, null);
        if (existingInfo != null) {
            priorLoader = existingInfo.k(false);
        }
        n1.b_2.a_2 loaderInfo;
        // The flag is raised only while the loader is built and is always lowered in finally, so a
        // throwing constructor leaves it clear. While it is raised, re-entering this block throws
        // at the check above.
        try {
            loaderManager.b.e = true;
            JsonLoader loader = new JsonLoader(this, bundle);
            // This rejects a loader class declared as a non-static inner class, because such an
            // instance keeps a reference to its enclosing object.
            if (JsonLoader.class.isMemberClass() && !Modifier.isStatic(JsonLoader.class.getModifiers())) {
                throw new IllegalArgumentException("Object returned from onCreateLoader must not be a non-static inner member class: "
                        + loader);
            }
            loaderInfo = new n1.b_2.a_2<>(bundle, loader, priorLoader);
            loaderManager.b.d.e(100, loaderInfo);
        } finally {
            loaderManager.b.e = false;
        }
        l1.f_2 lifecycleOwner = loaderManager.a;
        // The new observer is attached before the previous one is removed. It is then recorded as
        // the current one, so a later restart removes it in turn.
        n1.b_2.b_3 observer = new n1.b_2.b_3<>(loaderInfo.n, this);
        loaderInfo.d(lifecycleOwner, observer);
        n1.b_2.b_3 previousObserver = loaderInfo.p;
        if (previousObserver != null) {
            loaderInfo.h(previousObserver);
        }
        loaderInfo.o = lifecycleOwner;
        loaderInfo.p = observer;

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
                privacyPolicy.setPackage("com.android.chrome");
                startActivity(privacyPolicy);
                return true;
            case R.id.itemMoreApps:
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    String sAux = "\nLet me recommend you this application\n\n";
                    // The shared text ends with a store link built from the runtime package name,
                    // so it stays correct under a different application id.
                    sAux += "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch (Exception e) {
                }
                return true;
            case R.id.itemLike:
                Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + this.getPackageName()));
                // If no app handles the market: scheme, the catch below falls back to the web
                // store page.
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {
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
        // This finishes directly without calling super, so back always closes the main menu.
        MainMenu.this.finish();
    }

    @Override
    public o1.b_2<JSONObject> h(int i, Bundle bundle) {
        // This builds the same loader type from the given bundle as the restart in onCreate.
        return new JsonLoader(MainMenu.this, bundle);
    }

    @Override
    public void r(o1.b_2<JSONObject> loader, JSONObject data) {
        categoriesJson = data;
    }

    @Override
    public void b(o1.b_2<JSONObject> loader) {
        categoriesJson = null;
    }
}
