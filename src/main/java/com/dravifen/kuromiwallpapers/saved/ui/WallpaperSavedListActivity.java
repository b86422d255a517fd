/*
 * Shows the .jpg files found directly inside the public Downloads folder as a two-column grid. It
 * reuses CategoryAdapter, with each file path standing in for an image address. No click handler
 * is set, so the cells only display.
 */
package com.dravifen.kuromiwallpapers.saved.ui;

import adapters.CategoryAdapter;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravifen.kuromiwallpapers.R;

import java.io.File;
import java.util.Arrays;

import models.WallpaperItem;

/** The wallpapers saved by DetailItem's download: the .jpg files of the public Downloads folder. */
public class WallpaperSavedListActivity extends AppCompatActivity {

    public CategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_saved_list);

        adapter = new CategoryAdapter();
        // listFiles gives null when the folder is missing or unreadable, and the suffix test is
        // case-sensitive.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .listFiles((dir, name) -> name.endsWith(".jpg"));
        if (files != null) {
            // Sorting by path makes ids follow name order: 1.jpg gets id 1, and 10.jpg sorts
            // before 2.jpg.
            Arrays.sort(files);
            for (File file : files) {
                adapter.items.add(new WallpaperItem(file.getPath(), adapter.items.size() + 1));
            }
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerViewSaved);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
    }

    public void back(View view) {
        finish();
    }
}
