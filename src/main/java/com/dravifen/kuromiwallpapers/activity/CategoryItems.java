/*
 * Shows the wallpapers of one category in a two-column grid. The category name comes from the
 * "catName" intent extra and is looked up as a key in MainMenu.categoriesJson, so MainMenu's
 * loader must have delivered that JSON first or the grid stays empty. Each entry of that
 * category's array becomes a WallpaperItem, and the list goes to a CategoryAdapter whose clicks go
 * to a CategoryItemClickHandler built with this activity. Before that, onCreate colours the status
 * bar, loads a banner ad and asks for storage permissions.
 */
package com.dravifen.kuromiwallpapers.activity;

import adapters.CategoryAdapter;

import ads.AdsManager;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.kuromiwallpapers.R;

import handlers.CategoryItemClickHandler;

import java.io.File;
import java.util.ArrayList;

import models.WallpaperItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryItems extends AppCompatActivity {

    public ArrayList<WallpaperItem> items;
    public CategoryAdapter adapter;
    public RecyclerView recyclerView;
    public String categoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_items);

         int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        Window window = getWindow();
        // The flag is needed for setStatusBarColor on the next line to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        AdsManager mAds = AdsManager.getInstance();
        mAds.init(this);
        final RelativeLayout mRootAds = findViewById(R.id.btm10);
        final RelativeLayout mAdsLayout = findViewById(R.id.ads2);
        final ImageView mBannerAds = findViewById(R.id.bannerads);
        AdsManager.getInstance().loadBanner(this, mAdsLayout);

        // The request is asynchronous, so onCreate continues at once and the folder below may be
        // created before the user answers. Below API 23 there is no runtime request.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (currentapiVersion >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            }
        }

        String mfile = Environment.getExternalStorageDirectory() + "/Download//WallpaperApp/";
        File mfolder = new File(mfile);
        if (!mfolder.exists()) {
            mfolder.mkdir();
        }
        categoryName = getIntent().getStringExtra("catName");
        Log.e("sh",""+categoryName);

        // A null categoriesJson or a name with no matching array yields an empty list rather than
        // an error.
        items = getCategoryItems(MainMenu.categoriesJson, categoryName);

        recyclerView = findViewById(R.id.recyclerViewCategoryItems);
        adapter = new CategoryAdapter();
        adapter.items = items;
        adapter.notifyDataSetChanged();
        adapter.clickHandler = new CategoryItemClickHandler(this);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    public void back(View View) {
        finish();
    }

    // Get data from JSON object
    private ArrayList<WallpaperItem> getCategoryItems(JSONObject jsonObject, String categoryName) {

        ArrayList<WallpaperItem> wallpaperItems = new ArrayList<>();

        if (jsonObject != null) {
            try {
                // Any JSONException ends the loop, so entries read before the failing one are
                // kept, and a missing key gives an empty list.
                JSONArray jsonArray = jsonObject.getJSONArray(categoryName);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonItemObject = jsonArray.getJSONObject(i);
                    String imgUrl = jsonItemObject.getString("imgUrl");
                    // Every entry needs both "imgUrl" and an integer "Badge". If either is
                    // missing, parsing throws and stops at that entry.
                    int badges = jsonItemObject.getInt("Badge");
                    // The second argument is the 1-based position, not a value from the JSON: the
                    // third entry gets 3.
                    wallpaperItems.add(new WallpaperItem(imgUrl, i + 1));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        return wallpaperItems;
    }
}
