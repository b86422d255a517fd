/*
 * Shows one wallpaper full size and offers to set it, share it or download it. The "url" and "id"
 * intent extras fill imageUrl and wallpaperId. Glide fetches the URL as a bitmap into a
 * DetailImageTarget, and the set and share buttons get handlers built with this activity, so its
 * public fields are the state they share. Each launch also resets an empty cache.jpg in the app
 * cache directory. Downloads go through the system DownloadManager once write permission is held.
 */
package com.dravifen.kuromiwallpapers.activity;

import ads.AdsManager;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravifen.kuromiwallpapers.R;

import handlers.DetailImageTarget;
import handlers.SetWallpaperClickHandler;
import handlers.ShareClickHandler;

import java.io.File;

public class DetailItem extends AppCompatActivity {

    public Intent intent;
    public String imageUrl, wallpaperId;
    public ImageView imageView, downloadButton, wallpaperButton, shareButton;
    /**
     * onDestroy clears Glide's memory cache only when this holds a bitmap that has not been
     * recycled.
     */
    public Bitmap bitmap;
    public boolean downloading = false;
    public File cacheFile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_item);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        AdsManager mAds = AdsManager.getInstance();
        mAds.init(this);
        final RelativeLayout mRootAds = findViewById(R.id.btm10);
        final RelativeLayout mAdsLayout = findViewById(R.id.ads2);
        final ImageView mBannerAds = findViewById(R.id.bannerads);
        AdsManager.getInstance().loadBanner(this, mAdsLayout);


        downloadButton = findViewById(R.id.mDownload);
        wallpaperButton = findViewById(R.id.mWallpaper);
        shareButton = findViewById(R.id.mShare);

        // Deleting and recreating the file leaves an empty one under one fixed name each time the
        // screen opens. If creating it fails, the error is only printed.
        cacheFile = new File(this.getCacheDir(), "cache.jpg");
        if (cacheFile.exists()) {
            cacheFile.delete();
        }

        try {
            cacheFile.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }



        intent = getIntent();
        imageUrl = intent.getStringExtra("url");

        imageView = findViewById(R.id.imageViewDetail);
        // An absent "id" gives "0". The string becomes the download title and the file name, so id
        // 7 is saved as 7.jpg.
        wallpaperId = String.valueOf(intent.getIntExtra("id", 0));
        // Using the application context means this load is not tied to the activity's lifecycle.
        Context context = getApplicationContext();
        // Load the wallpaper as a bitmap into the detail view
        Glide.with(context).asBitmap().load(imageUrl).apply(new RequestOptions().centerCrop())
                .into(new DetailImageTarget(this, imageView));


        wallpaperButton.setOnClickListener(new SetWallpaperClickHandler(this));
        shareButton.setOnClickListener(new ShareClickHandler(this));


        downloadButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View View) {

                DownloadData(View);
            }
        });


    }

    public void DownloadData(View View) {


        // Before API 23, storage permission is granted at install, so the download starts at once.
        // Otherwise a denied permission triggers a request, and nothing downloads on that tap.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startDownload();
        } else {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                requestPermissions(permissions, 1000);
            } else {
                startDownload();
            }
        }

    }

    public void startDownload() {
        Toast.makeText(this, "Downloading....", Toast.LENGTH_SHORT).show();

        DownloadManager.Request newrequest = new DownloadManager.Request(Uri.parse(imageUrl));
        // Either Wi-Fi or mobile data may carry the download.
        newrequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

        newrequest.setTitle(wallpaperId);
        newrequest.setDescription("Wallpaper is downloading");

        newrequest.allowScanningByMediaScanner();
        // The notification stays during the transfer and after it finishes, and media scanning
        // lets the saved image show up in galleries.
        newrequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        newrequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, wallpaperId + ".jpg");

        DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // enqueue returns immediately and the system service does the transfer, so it continues
        // after this screen closes.
        manager.enqueue(newrequest);
    }

    public void back(View View) {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DetailItem.this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This empties Glide's whole memory cache, not just the image shown here.
        if (bitmap != null && !bitmap.isRecycled()) {
            // Free the cached images; only allowed on the main thread
            Glide.get(getApplicationContext()).clearMemory();
        }
    }
}
