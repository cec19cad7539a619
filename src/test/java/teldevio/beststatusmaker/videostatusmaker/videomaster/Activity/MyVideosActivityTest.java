/*
 * Robolectric tests of the My Videos screen over files created in My Video/Created on the emulated
 * external storage. Each test makes its own files with set modification times and registers a
 * height and width for those that should read as videos.
 */
package teldevio.beststatusmaker.videostatusmaker.videomaster.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import teldevio.beststatusmaker.videostatusmaker.videomaster.R;

@RunWith(RobolectricTestRunner.class)
public class MyVideosActivityTest {
    /** Makes a file in My Video/Created whose size can be read unless it is "broken". */
    private static File video(String name, long modified) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "My Video/Created/" + name);
        // createNewFile leaves an empty file, which is enough here since only its name, time and
        // registered sizes are read.
        file.getParentFile().mkdirs();
        file.createNewFile();
        file.setLastModified(modified);
        // Robolectric's retriever returns only metadata registered for a path, so a name starting
        // with broken gets no size.
        if (!name.startsWith("broken")) {
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        }
        return file;
    }

    @Test
    public void listsVideoFilesNewestFirstAndTheEmptyLayoutWithNone() throws Exception {
        // notes.txt is not expected as a video and broken.mp4 has no size, so neither is listed,
        // though broken is newest; recent at 3,000,000 comes before old at 1,000,000.
        File old = video("old.mp4", 1_000_000L);
        File recent = video("recent.3gp", 3_000_000L);
        video("notes.txt", 2_000_000L);
        video("broken.mp4", 4_000_000L);
        ActivityController<MyVideosActivity> controller = Robolectric.buildActivity(MyVideosActivity.class).setup();
        MyVideosActivity activity = controller.get();
        assertEquals(List.of("recent.3gp", "old.mp4"), MainActivityTest.titles(activity.videoList));
        assertEquals(View.GONE, activity.emptyLayout.getVisibility());

        old.delete();
        recent.delete();
        // Pausing and resuming is expected to list the folder again; with both videos deleted the
        // empty layout shows.
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());
    }

    @Test
    public void tapOpensTheFileByContentUri() throws Exception {
        video("clip.mp4", 1_000_000L);
        MyVideosActivity activity = Robolectric.buildActivity(MyVideosActivity.class).setup().get();
        MainActivityTest.shown(activity.videoList).get(0).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        assertTrue(view.getDataString().startsWith("content://"));
    }

    @Test
    public void startCreatingOpensTheHomeScreenAndCloses() {
        MyVideosActivity activity = Robolectric.buildActivity(MyVideosActivity.class).setup().get();
        activity.findViewById(R.id.btn_start_creating).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
