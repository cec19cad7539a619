/*
 * Lists the .mp4 and .3gp files from the "My Video/Created" folder on external storage as a
 * two-column grid, with a native ad and an interstitial built the same way as the home screen.
 * onCreate and onResume both rescan the folder, toggle the empty-state layout and rebuild the
 * adapter, so files added while the screen was away appear on return. scanVideos clears and
 * refills the shared videos list, reading each file's height and width with
 * MediaMetadataRetriever. Tapping an item opens it in another app through a FileProvider URI, and
 * both create buttons go to MainActivity and finish this screen.
 */
package teldevio.beststatusmaker.videostatusmaker.videomaster.Activity;

import android.content.Intent;
import android.net.Uri;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.MyVideoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import listeners.MyVideosAdListener;
import listeners.MyVideosInterstitialAdListener;
import listeners.MyVideosNativeAdLoadedListener;

import models.MyVideo;

import teldevio.beststatusmaker.videostatusmaker.videomaster.R;

import n5.e_2;

import q5.l_2;
import q5.s_2;

import s5.d_2;

import sorting.FileComparator;

import t6.ck2;
import t6.gn2;
import t6.i5_2;
import t6.jn2;
import t6.ml2;
import t6.nk2;
import t6.o2_2;
import t6.qa_2;
import t6.tk2;
import t6.uj2;
import t6.yk2;

/**
 * The activity passes itself to MyVideoAdapter as the click listener.
 */
public class MyVideosActivity extends AppCompatActivity implements MyVideoAdapter.OnVideoClickListener {
    /**
     * Shared list that scanVideos clears, refills in place and returns. Assigning its result back
     * to this field keeps the same object.
     */
    public ArrayList<MyVideo> videos;
    public TextView createButton;
    public ImageView backButton;
    public TextView createNewButton;
    public LinearLayout emptyLayout;
    /**
     * Static reference set in onCreate and passed to the adapter as its Context.
     */
    public static MyVideosActivity instance;
    public RecyclerView videoList;
    public StaggeredGridLayoutManager layoutManager;
    public SwipeRefreshLayout swipeRefresh;
    public MyVideoAdapter adapter;
    /**
     * Kept as a field across loop iterations, so the previous retriever can be released before a
     * new one is made.
     */
    public MediaMetadataRetriever retriever;
    public l_2 interstitialAd;

    public MyVideosActivity() {
        videos = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_videos);
        instance = this;
        LinearLayout linearLayout = findViewById(R.id.linearNative);

        // Native ad shown in the linearNative container
        String adUnitId = getString(R.string.admob_native);
        e_2.m(this, "context cannot be null");
        nk2 adClient = yk2.j.b;
        qa_2 adapterCreator = new qa_2();
        ml2 adLoader = new tk2(adClient, this, adUnitId, adapterCreator).b(this, false);
        MyVideosNativeAdLoadedListener nativeAdListener = new MyVideosNativeAdLoadedListener(this, linearLayout);
        try {
            adLoader.M5(new i5_2(nativeAdListener));
        } catch (RemoteException e) {
            h6.a.Q1("Failed to add google native ad listener", e);
        }

        s_2 requestConfiguration = new s_2.a().a();
        d_2.a builder = new d_2.a();
        builder.d = requestConfiguration;
        d_2 nativeAdOptions = builder.a();
        try {
            adLoader.Q2(new o2_2(nativeAdOptions));
        } catch (RemoteException e) {
            h6.a.Q1("Failed to specify native ad options", e);
        }

        MyVideosAdListener adListener = new MyVideosAdListener(this);
        try {
            adLoader.e5(new uj2(adListener));
        } catch (RemoteException e) {
            h6.a.Q1("Failed to set AdListener.", e);
        }

        q5.d_2 aadLoader;
        try {
            aadLoader = new q5.d_2(this, adLoader.X5());
        } catch (RemoteException e) {
            h6.a.M1("Failed to build AdLoader.", e);
            aadLoader = null;
        }
        jn2 requestBuilder = new jn2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        gn2 adRequest = new gn2(requestBuilder);
        try {
            if (aadLoader != null) {
                aadLoader.b.K5(ck2.a(aadLoader.a_4, adRequest));
            }
        } catch (RemoteException e) {
            h6.a.M1("Failed to load ad.", e);
        }


        emptyLayout = findViewById(R.id.noimage);

        swipeRefresh = findViewById(R.id.swipe_video_list);
        backButton = findViewById(R.id.ib_back);
        createButton = findViewById(R.id.btn_start_creating);
        videoList = findViewById(R.id.rv_video_list);
        LinearLayout layout = findViewById(R.id.layout_start_creating);

        // Pull-to-refresh is turned off. The list is refreshed on resume instead.
        swipeRefresh.setEnabled(false);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              onBackPressed();
            }
        });

        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyVideosActivity.this, MainActivity.class));
                // finish removes this screen, so back from MainActivity does not return here.
                finish();
            }
        });

        createNewButton = findViewById(R.id.txtcreatenew);
        createNewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyVideosActivity.this, MainActivity.class));
                finish();
            }
        });

        // On first start this scan is repeated in onResume, so the folder is read twice.
        this.videos = scanVideos();
        if (videos.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        setupVideoList();
    }

    @Override
    public void onResume() {
        super.onResume();

        interstitialAd = new l_2(this);
        interstitialAd.d(getResources().getString(R.string.admob_interstitial));
        interstitialAd.b(new q5.e_2(new q5.e_2.a()));
        interstitialAd.c(new MyVideosInterstitialAdListener(this));

        // Rescans on every resume, so the grid reflects files added or removed while away.
        this.videos = scanVideos();
        if (videos.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        setupVideoList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        BackPressHelper.handle(this);
    }

    @Override
    public void onVideoClick(int i, MyVideo video) {
        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared in the manifest whose paths cover this folder, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(video.getPath()));
        // The read-permission flag lets the viewing app open the content URI.
        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /**
     * Builds "<external storage>/My Video/Created/" and creates each missing level with mkdir,
     * ignoring its result. The returned path ends with a separator.
     */
    public final String getCreatedFolderPath() {
        String mediaStorageDir =
                Environment.getExternalStorageDirectory().toString() + File.separator + "My Video";
        File dir = new File(mediaStorageDir);
        if (!dir.exists()) {
            dir.mkdir();
        }

        dir = new File(dir, "Created");
        if (!dir.exists()) {
            dir.mkdir();
        }

        return dir.getAbsolutePath() + File.separator;
    }

    public ArrayList<MyVideo> scanVideos() {
        // Cleared first because the returned list is this same field, which the previous adapter
        // also holds.
        this.videos.clear();
        String videosPath = getCreatedFolderPath();
        File folder = new File(videosPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // listFiles returns null if the path is not a directory or cannot be read. Both checks
        // below guard against that.
        File[] videos = folder.listFiles();
        if (null != videos) {
            // The display order is whatever FileComparator defines.
            Arrays.sort(videos, FileComparator.INSTANCE);
        }
        if (null != videos && videos.length > 0) {
            for (int i = 0; i < videos.length; i++) {
                File video = videos[i];
                if (video != null && video.getAbsolutePath() != null && !video.getAbsolutePath().isEmpty()) {
                    try {
                        // The extension match is case-sensitive, so a file named "clip.MP4" is
                        // skipped.
                        if (video.getName().endsWith(".mp4") || video.getName().endsWith(".3gp")) {
                            // Releases the previous file's retriever before creating the next one.
                            if (retriever != null) {
                                retriever.release();
                            }
                            retriever = new MediaMetadataRetriever();
                            retriever.setDataSource(video.getAbsolutePath());
                            // Integer.valueOf throws if a dimension is missing or not numeric. The
                            // empty catch then drops just that file, as it also does when
                            // setDataSource fails. The constructor receives height before width.
                            this.videos.add(new MyVideo(video.getName(), video.getAbsolutePath(), Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)), Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))));
                        }
                    } catch (Exception e) {
                    }
                }
            }
            // Releases the retriever left from the last matched file.
            if (retriever != null) {
                // release() declares IOException from API 29 on.
                try {
                    retriever.release();
                } catch (java.io.IOException e) {
                }
            }
        }
        return this.videos;
    }

    public void setupVideoList() {
        // Two columns; a new adapter is built on every scan.
        this.layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        this.videoList.setLayoutManager(this.layoutManager);
        // The adapter receives the same videos list that scanVideos refills.
        this.adapter = new MyVideoAdapter(this.videos, instance, this);
        this.videoList.setAdapter(this.adapter);
    }
}
