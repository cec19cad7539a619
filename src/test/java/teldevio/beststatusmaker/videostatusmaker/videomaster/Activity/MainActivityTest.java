/*
 * Robolectric tests of the home screen, search and player, run against the stub API server that
 * each test starts on port 8080. Retrofit callbacks are posted to the main looper, so tests poll
 * with waitFor. shown and titles read the bound rows and are reused by MyVideosActivityTest and
 * AppStart.
 */
package teldevio.beststatusmaker.videostatusmaker.videomaster.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import stub.ApiServer;
import teldevio.beststatusmaker.videostatusmaker.videomaster.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 8080 matches AppUtils.BASE_URL; a fresh server for each test lets a test stop it or
        // swap its /videos handler without affecting the others.
        server = ApiServer.start(8080);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            // Up to 1000 rounds of idling the main looper and sleeping 10 ms, about ten seconds,
            // before failing with "timed out".
            assertTrue("timed out", i < 1000);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The item views that the list shows, in order. */
    static List<TextView> shown(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        List<TextView> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
            // these helpers expect every item to fit in the list's view.
            items.add((TextView) list.findViewHolderForAdapterPosition(i).itemView);
        }
        return items;
    }

    static List<String> titles(RecyclerView list) {
        return shown(list).stream().map(item -> item.getText().toString()).toList();
    }

    private MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test takes a non-null videoAdapter as the sign that the first load has arrived.
        waitFor(() -> activity.videoAdapter != null);
        return activity;
    }

    private static void refresh(MainActivity activity) throws Exception {
        // No public method fires the refresh listener, so the private mListener field is read by
        // reflection and its onRefresh is called, as a pull would do.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.swipeRefresh)).onRefresh();
        // A refresh counts as done once the spinner is off again.
        waitFor(() -> !activity.swipeRefresh.isRefreshing());
    }

    @Test
    public void homeListShowsPopularBackToFrontAndCategoriesOnCyclingGradients() throws Exception {
        // Starting the shared index at 10 gives the four categories grad11 and grad12, then wraps
        // to grad1 and grad2, so the check covers the wrap.
        MainActivity.gradientIndex = 10;
        MainActivity activity = launch();
        assertEquals(List.of("Best Friends", "Diwali Lights", "Sunrise Love", "Rainy Day", "True Love"),
                titles(activity.videoList));
        assertEquals(List.of("Love", "Sad", "Friendship", "Festival"), titles(activity.categoryList));
        int[] gradients = {R.drawable.grad11, R.drawable.grad12, R.drawable.grad1, R.drawable.grad2};
        for (int i = 0; i < gradients.length; i++) {
            assertEquals(gradients[i], shadowOf(shown(activity.categoryList).get(i).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void refreshLoadsAgainAndAFailedOneKeepsTheList() throws Exception {
        MainActivity activity = launch();
        Object first = activity.videoAdapter;
        refresh(activity);
        assertNotSame(first, activity.videoAdapter);
        // With the server gone the next refresh fails; the old adapter and rows stay, and
        // try-again stays hidden, unlike after a failed first load.
        server.stop(0);
        Object second = activity.videoAdapter;
        refresh(activity);
        assertSame(second, activity.videoAdapter);
        assertEquals(View.GONE, activity.tryAgainLayout.getVisibility());
    }

    @Test
    public void failedLoadShowsTryAgainAndBackOnlineLoads() throws Exception {
        // Stopping the server before launch makes the first load fail.
        server.stop(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.tryAgainLayout.getVisibility() == View.VISIBLE);
        activity.tryAgainButton.performClick();
        // Try again while the server is down shows the connection toast.
        assertEquals("Please check internet connection!!!", ShadowToast.getTextOfLatestToast());

        server = ApiServer.start(8080);
        // The broadcast reaches NetworkChangeReceiver, which finds the device online and try-again
        // showing, so it hides the layout and reloads the current category.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> activity.videoAdapter != null);
        assertEquals(View.GONE, activity.tryAgainLayout.getVisibility());
    }

    @Test
    public void errorStatusOrNoNetworkAtStartShowsTryAgain() throws Exception {
        // A handler that answers 500 with no body (length -1) checks that an HTTP error status is
        // handled like a refused connection.
        server.removeContext("/videos");
        server.createContext("/videos", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.tryAgainLayout.getVisibility() == View.VISIBLE);

        // With no active network AppUtils.isOnline is false, so this launch shows try-again and
        // the toast during setup and needs no waitFor.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, offline.tryAgainLayout.getVisibility());
        assertEquals("Please check internet connection!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void latestFilterShowsNewestFirstAndClosesThePopup() throws Exception {
        MainActivity activity = launch();
        // The filter icon opens the popup whose latest row is clicked next.
        activity.findViewById(R.id.img_filter).performClick();
        Object before = activity.videoAdapter;
        activity.filterPopup.getContentView().findViewById(R.id.layout_latest).performClick();
        // FilterClickListener dismisses the popup before starting the load, so this holds at once.
        assertFalse(activity.filterPopup.isShowing());
        // A different adapter object marks the arrival of the filtered list.
        waitFor(() -> activity.videoAdapter != before);
        assertEquals(List.of("True Love", "Rainy Day", "Diwali Lights", "Sunrise Love", "Best Friends"),
                titles(activity.videoList));
    }

    @Test
    public void categoryTapShowsItsVideosAndRefreshKeepsIt() throws Exception {
        MainActivity activity = launch();
        Object before = activity.videoAdapter;
        // The first item is Love, as listed above; tapping it loads only that category's videos.
        shown(activity.categoryList).get(0).performClick();
        waitFor(() -> activity.videoAdapter != before);
        assertEquals(List.of("True Love", "Sunrise Love"), titles(activity.videoList));
        // The refresh is expected to reload the chosen category, not the default list.
        refresh(activity);
        assertEquals(List.of("True Love", "Sunrise Love"), titles(activity.videoList));
    }

    @Test
    public void videoTapPlaysItsUrlUnderItsTitleWithNoAdShown() throws Exception {
        MainActivity activity = launch();
        assertEquals(View.GONE, activity.findViewById(R.id.linearNative).getVisibility());
        shown(activity.videoList).get(1).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        // A second start would mean the tap had opened another screen as well.
        assertNull(shadowOf(activity).getNextStartedActivity());
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get();
        assertEquals("Diwali Lights", ((TextView) player.findViewById(R.id.txt_title)).getText().toString());
        // The shadow records the URI that PlayVideoActivity set from the video's url.
        assertEquals("http://localhost:8080/media/4.mp4", shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoURIString());
    }

    @Test
    public void searchKeepsTitlesContainingTheTextIgnoringCase() throws Exception {
        MainActivity activity = launch();
        // The search icon starts SearchActivity with the home list as its extra.
        activity.findViewById(R.id.img_search).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.edt_search)).setText("lOVE");
        // "lOVE" keeps the two titles that contain love in any case, in list order.
        assertEquals(List.of("Sunrise Love", "True Love"), titles(search.videoList));
        shown(search.videoList).get(1).performClick();
        // Row 1 is True Love, and its JSON travels in video_object.
        assertTrue(shadowOf(search).getNextStartedActivity().getStringExtra("video_object").contains("True Love"));
    }

    @Test
    public void backIconClosesTheScreen() throws Exception {
        MainActivity activity = launch();
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
