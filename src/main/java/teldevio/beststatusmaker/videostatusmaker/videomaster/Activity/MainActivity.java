/*
 * Shows the home screen: a horizontal category strip and a two-column video grid, both filled from
 * one network call, plus a native ad and an interstitial. onCreate wires the views and, when
 * online, calls loadVideos with the current category. Swipe-refresh and category taps call
 * loadVideos again, and the filter popup hands the activity to the filter listeners. loadVideos
 * blocks touches while no videos are loaded, rebuilds both adapters on a response, and on failure
 * hides the spinners and shows the retry layout for non-swipe loads. onResume registers a
 * connectivity receiver that onPause unregisters, so those two calls must stay paired.
 */
package teldevio.beststatusmaker.videostatusmaker.videomaster.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.CategoryAdapter;
import adapters.VideoAdapter;

import api.ApiService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import listeners.LatestFilterClickListener;
import listeners.MainAdListener;
import listeners.MainInterstitialAdListener;
import listeners.MainNativeAdLoadedListener;
import listeners.OldestFilterClickListener;
import listeners.PopularFilterClickListener;
import listeners.RandomFilterClickListener;

import models.Category;
import models.Video;
import models.VideoListResponse;

import teldevio.beststatusmaker.videostatusmaker.videomaster.R;
import teldevio.beststatusmaker.videostatusmaker.videomaster.abcabc.NetworkChangeReceiver;

import n5.e_2;

import q5.l_2;
import q5.s_2;

import com.google.gson.Gson;

import s5.d_2;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;

/**
 * The activity is both the video-click and the category-click listener, and passes itself into
 * VideoAdapter and CategoryAdapter.
 */
public class MainActivity extends AppCompatActivity implements VideoAdapter.OnVideoClickListener, CategoryAdapter.OnCategoryClickListener {
    public ArrayList<Category> categories;
    public CategoryAdapter categoryAdapter;
    public RecyclerView categoryList;
    public LinearLayoutManager categoryLayoutManager;
    /**
     * Category name sent to getVideos. It starts as "popular" from the constructor and is replaced
     * by onCategoryClick, so a later swipe refresh reloads the last chosen category.
     */
    public String category;
    public Toolbar toolbar;
    public LinearLayout tryAgainLayout;
    public TextView tryAgainButton;
    public PopupWindow filterPopup;
    public ImageView filterButton;
    /**
     * Static reference set in onCreate and used as the Context for adapters, toasts and intents.
     * It points at the most recently created MainActivity.
     */
    public static MainActivity instance;
    /**
     * Twelve drawable IDs with a fixed size, since Arrays.asList cannot grow. Each category's
     * gradientIndex indexes into this list.
     */
    public static final List<Integer> gradients;
    /**
     * Static cursor into gradients that outlives a single load, so each response continues the
     * colour cycle where the previous one stopped.
     */
    public static int gradientIndex;
    public RecyclerView videoList;
    public StaggeredGridLayoutManager videoLayoutManager;
    public ArrayList<Video> videos;
    public SwipeRefreshLayout swipeRefresh;
    public VideoAdapter videoAdapter;
    /**
     * Last parsed response body. onResponse null-checks it before reading data.
     */
    public VideoListResponse response;
    public ProgressBar progressBar;
    public ApiService apiService;
    public l_2 interstitialAd;
    /**
     * Created anew in every onResume and unregistered in onPause.
     */
    public NetworkChangeReceiver networkReceiver;

    static {
        gradients = Arrays.asList(
                R.drawable.grad1, R.drawable.grad2, R.drawable.grad3,
                R.drawable.grad4, R.drawable.grad5, R.drawable.grad6, R.drawable.grad7,
                R.drawable.grad8, R.drawable.grad9, R.drawable.grad10, R.drawable.grad11,
                R.drawable.grad12);
    }

    public MainActivity() {
        category = "popular";
        categories = new ArrayList<>();
        videos = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The fullscreen flag is set before setContentView, so the layout is inflated into a
        // window without a status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // Set before the ad and list code below, which pass instance as a Context.
        instance = this;
        LinearLayout linearLayout = findViewById(R.id.linearNative);

        // Native ad shown in the linearNative container
        String adUnitId = getString(R.string.admob_native);
        e_2.m(this, "context cannot be null");
        nk2 adClient = yk2.j.b;
        qa_2 adapterCreator = new qa_2();
        ml2 adLoader = new tk2(adClient, this, adUnitId, adapterCreator).b(this, false);
        MainNativeAdLoadedListener nativeAdListener = new MainNativeAdLoadedListener(this, linearLayout);
        // Each ad-loader step has its own try. A RemoteException at one step is only logged, and
        // the following steps still run.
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

        MainAdListener adListener = new MainAdListener(this);
        try {
            adLoader.e5(new uj2(adListener));
        } catch (RemoteException e) {
            h6.a.Q1("Failed to set AdListener.", e);
        }

        // If building the loader throws, aadLoader stays null and the load request below is
        // skipped instead of failing.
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

        LinearLayout main_layout = findViewById(R.id.main_layout);
        categoryList = findViewById(R.id.rv_category_list);
        tryAgainLayout = findViewById(R.id.layout_try_again);
        swipeRefresh = findViewById(R.id.swipe_video_list);
        LinearLayout categoryBtn = findViewById(R.id.category_btn);
        tryAgainButton = findViewById(R.id.btn_try_again);
        filterButton = findViewById(R.id.img_filter);
        progressBar = findViewById(R.id.progress_video_list);
        videoList = findViewById(R.id.rv_video_list);
        toolbar = findViewById(R.id.toolbar);
        tryAgainLayout = findViewById(R.id.layout_try_again);
        // Must be created before loadVideos, which calls apiService.getVideos.
        apiService = AppUtils.getRetrofit().create(ApiService.class);
        // On a fresh activity, videos is still the empty list from the constructor. Starting
        // offline therefore shows both the retry layout and the toast.
        if (AppUtils.isOnline(this)) {
            loadVideos(false, category);
        } else {
            tryAgainLayout.setVisibility(View.VISIBLE);
            if (videos == null || videos.size() == 0) {
                Toast.makeText(instance, "Please check internet connection!!!", Toast.LENGTH_SHORT).show();
            }
        }

        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // Passing true makes loadVideos toggle the swipe spinner instead of progressBar. It also
        // means a failed refresh does not show the retry layout.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadVideos(true, category);
            }
        });

        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MainActivity.this, "Please check internet connection!!!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is registered on each resume, matching the unregister in onPause.
        networkReceiver = new NetworkChangeReceiver(this);
        registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        // Rebuilt on every resume, so onVideoClick always sees the interstitial created for the
        // current resume.
        interstitialAd = new l_2(this);
        interstitialAd.d(getResources().getString(R.string.admob_interstitial));
        interstitialAd.b(new q5.e_2(new q5.e_2.a()));
        interstitialAd.c(new MainInterstitialAdListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with registerReceiver in onResume. Unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(this.networkReceiver);
    }

    @Override
    public void onBackPressed() {
        BackPressHelper.handle(this);
    }

    @Override
    public void onVideoClick(int i, Video video) {
        resetSelection();
        Intent start = new Intent(instance, PlayVideoActivity.class);
        // An existing PlayVideoActivity in the task is reused and activities above it are closed.
        start.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The Video is sent as Gson JSON under the "video_object" key, which the player screen
        // must read back with the same key.
        start.putExtra("video_object", new Gson().toJson(video));
        instance.startActivity(start);
        // Null-checked before use. It runs only after the player activity has already been
        // started.
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.f();
        }
    }

    @Override
    public void onCategoryClick(int i, Category c) {
        // The new name is stored in the field before loading, so the swipe listener later reloads
        // this category.
        category = c.getName();
        loadVideos(false, category);
    }

    /**
     * Dispatches on the view ID: back, filter popup, or search. Any other ID does nothing.
     */
    public void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.img_filter) {
            try {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View popupView = inflater.inflate(R.layout.layout_filter_popup, null);
                LinearLayout layout_random = popupView.findViewById(R.id.layout_random);
                LinearLayout layout_popular = popupView.findViewById(R.id.layout_popular);
                LinearLayout layout_latest = popupView.findViewById(R.id.layout_latest);
                LinearLayout layout_oldest = popupView.findViewById(R.id.layout_oldest);
                // The popup is sized to its content and is focusable, so it receives key events.
                // It is placed at the top-right, 15 dp from the edge and 20 dp (via
                // AppUtils.dpToPx) below the toolbar's current height.
                filterPopup = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                filterPopup.setFocusable(true);
                filterPopup.setOutsideTouchable(false);
                filterPopup.showAtLocation(filterButton, Gravity.TOP | Gravity.RIGHT, AppUtils.dpToPx(15), toolbar.getHeight() + AppUtils.dpToPx(20));
                // Each filter listener receives the activity, so it can act on this screen.
                layout_random.setOnClickListener(new RandomFilterClickListener(this));

                layout_popular.setOnClickListener(new PopularFilterClickListener(this));

                layout_latest.setOnClickListener(new LatestFilterClickListener(this));

                layout_oldest.setOnClickListener(new OldestFilterClickListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.img_search) {
            // Search opens only when videos are loaded. It passes the whole list as the
            // "videoList" extra.
            if (videos != null && videos.size() > 0) {
                startActivity(new Intent(instance, SearchActivity.class).putExtra("videoList", videos));
            }
        }
    }

    /**
     * The boolean parameter shadows the swipeRefresh field, which is why the field is reached
     * through this. The category parameter likewise shadows the field.
     */
    public void loadVideos(final boolean swipeRefresh, String category) {
        if (swipeRefresh) {
            this.swipeRefresh.setRefreshing(true);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        // Touches are blocked only when nothing is loaded yet, so an existing list stays usable
        // during a refresh.
        if (videos != null && videos.size() > 0) {
            setInputBlocked(false);
        } else {
            setInputBlocked(true);
        }

        // The request runs asynchronously. Retrofit on Android delivers these callbacks on the
        // main thread, so the view updates below are made there.
        apiService.getVideos(category).enqueue(new Callback<VideoListResponse>() {
            @Override
            public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
                MainActivity.this.response = response.body();
                // A null body, for example on a non-2xx status, is routed to onFailure with the
                // HTTP code, so spinner and retry handling stay in one place.
                if (MainActivity.this.response == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                MainActivity.this.videos = MainActivity.this.response
                        .getData().getVideos();
                MainActivity.this.categories = MainActivity.this.response
                        .getData().getCategories();
                if (MainActivity.this.videos != null) {
                    // The list is reversed in place, so the grid shows the server's order
                    // backwards.
                    Collections.reverse(videos);
                    // Each response gets a fresh layout manager and adapter rather than updating
                    // the previous ones.
                    MainActivity.this.videoLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    MainActivity.this.videoList.setLayoutManager(MainActivity.this.videoLayoutManager);
                    MainActivity.this.videoAdapter = new VideoAdapter(MainActivity.this.videos, MainActivity.instance, MainActivity.this);
                    MainActivity.this.videoList.setAdapter(MainActivity.this.videoAdapter);
                }
                if (MainActivity.this.categories != null && MainActivity.this.categories.size() > 0) {
                    // Assign the gradients to the categories in turn
                    for (int i = 0; i < categories.size(); i++) {
                        // Example: with the cursor at 10 and three categories, they get indices
                        // 10, 11 and 0, and the cursor ends at 1. The wrap at size()-1 keeps
                        // indices within 0 to 11.
                        categories.get(i)
                                .gradientIndex = (MainActivity.gradientIndex);
                        if (gradientIndex == MainActivity.gradients.size() - 1) {
                            MainActivity.gradientIndex = 0;
                        } else {
                            MainActivity.gradientIndex++;
                        }
                    }
                    MainActivity.this.categoryLayoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    MainActivity.this.categoryList.setLayoutManager(MainActivity.this.categoryLayoutManager);
                    MainActivity.this.categoryAdapter = new CategoryAdapter(MainActivity.instance, MainActivity.this.categories, MainActivity.gradients, MainActivity.this);
                    MainActivity.this.categoryList.setAdapter(MainActivity.this.categoryAdapter);
                }
                // Stops the same spinner that loadVideos started, chosen by the same flag.
                if (swipeRefresh) {
                    MainActivity.this.swipeRefresh.setRefreshing(false);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
                // A successful load hides the retry layout and lifts the touch block set at the
                // start.
                tryAgainLayout.setVisibility(View.GONE);
                setInputBlocked(false);
            }

            @Override
            public void onFailure(Call<VideoListResponse> call, Throwable t) {
                // Also reached from onResponse when the body is null.
                call.cancel();
                if (swipeRefresh) {
                    MainActivity.this.swipeRefresh.setRefreshing(false);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
                // Only non-swipe failures show the retry layout. A failed swipe refresh leaves the
                // current list on screen.
                if (!swipeRefresh) {
                    tryAgainLayout = findViewById(R.id.layout_try_again);
                    tryAgainLayout.setVisibility(View.VISIBLE);
                }
                // Clears the block set at the start of loadVideos; otherwise the window would stay
                // untouchable after a failure.
                setInputBlocked(false);
            }
        });
    }

    public void resetSelection() {
    }

    // Blocks touches on the window while true
    public void setInputBlocked(boolean blocked) {
        if (blocked) {
            // It stays set until a later call with false clears it.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }
}
