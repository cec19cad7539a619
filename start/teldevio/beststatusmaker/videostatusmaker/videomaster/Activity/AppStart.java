// The README's start: MainActivity, then MyVideosActivity on the files of -Dvideos=DIR, run in
// Robolectric against the stub API server; prints what each lists.
package teldevio.beststatusmaker.videostatusmaker.videomaster.Activity;

import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import stub.ApiServer;

/**
 * Runs as a Robolectric test so the activities build without a device; its output is the printed
 * lines.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        HttpServer server = ApiServer.start(8080);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Either a loaded list or try-again ends the wait, so a failed load is still printed
        // instead of running into the timeout.
        MainActivityTest.waitFor(() -> home.videoAdapter != null || home.tryAgainLayout.getVisibility() == View.VISIBLE);
        server.stop(0);
        show("home", home.categoryList, home.videoList);

        File created = new File(Environment.getExternalStorageDirectory(), "My Video/Created");
        created.mkdirs();
        // Without -Dvideos the path is empty and listFiles returns null for it, so no files are
        // copied.
        File[] given = new File(System.getProperty("videos", "")).listFiles();
        for (File file : given == null ? new File[0] : given) {
            // COPY_ATTRIBUTES keeps each file's last-modified time for the newest-first order; a
            // file of that name already in the folder makes the copy throw.
            String copy = Files.copy(file.toPath(), new File(created, file.getName()).toPath(), StandardCopyOption.COPY_ATTRIBUTES).toString();
            // Robolectric decodes no video: this size stands in for what a device's decoder reads.
            ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
            ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        }
        // Built after the copies, so its first listing finds them.
        MyVideosActivity mine = Robolectric.buildActivity(MyVideosActivity.class).setup().get();
        show("my-videos", mine.videoList);
    }

    private static void show(String name, RecyclerView... lists) {
        // Idling runs the posted layout work, so the lists have their child rows.
        ShadowLooper.idleMainLooper();
        for (RecyclerView list : lists) {
            // Only rows attached as children are printed, so a long list shows just those laid
            // out.
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println(name + ": " + ((TextView) list.getChildAt(i)).getText());
            }
        }
    }
}
