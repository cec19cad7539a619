/*
 * Reads the extra once in onCreate, sets the title text, then points the VideoView at the parsed
 * url and starts playback straight away.
 */
package teldevio.beststatusmaker.videostatusmaker.videomaster.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import models.Video;

import teldevio.beststatusmaker.videostatusmaker.videomaster.R;

/** Plays the video handed over as Gson JSON in the "video_object" extra, under its title. */
public class PlayVideoActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The layout must hold txt_title and video_view, or findViewById returns null.
        setContentView(R.layout.activity_play_video);
        // A missing extra makes fromJson return null, so getTitle below throws; the extra must
        // hold a Video's JSON.
        Video video = new Gson().fromJson(getIntent().getStringExtra("video_object"), Video.class);
        TextView title = findViewById(R.id.txt_title);
        title.setText(video.getTitle());
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setVideoURI(Uri.parse(video.getUrl()));
        videoView.start();
    }
}
