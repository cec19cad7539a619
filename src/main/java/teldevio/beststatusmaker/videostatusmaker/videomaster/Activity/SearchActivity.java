/*
 * Keeps the full list for the whole visit and rebuilds the grid after each edit of the box. A tap
 * sends the video to PlayVideoActivity as Gson JSON in video_object, the form that screen parses.
 */
package teldevio.beststatusmaker.videostatusmaker.videomaster.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import adapters.VideoAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;

import models.Video;

import teldevio.beststatusmaker.videostatusmaker.videomaster.R;

/** Searches the home screen's list ("videoList" extra) by title, ignoring case. */
public class SearchActivity extends AppCompatActivity implements VideoAdapter.OnVideoClickListener, TextWatcher {
    public ArrayList<Video> videos;
    public RecyclerView videoList;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_search);
        // The extra must be an ArrayList of Video; the cast is unchecked.
        videos = (ArrayList<Video>) getIntent().getSerializableExtra("videoList");
        videoList = findViewById(R.id.rv_video_list);
        videoList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The activity is both the click listener and, through addTextChangedListener, the text
        // watcher; only afterTextChanged does any work.
        videoList.setAdapter(new VideoAdapter(videos, this, this));
        ((EditText) findViewById(R.id.edt_search)).addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Lowercasing both sides makes the match ignore case: "lOVE" becomes "love" and matches
        // "Sunrise Love".
        String text = s.toString().toLowerCase();
        ArrayList<Video> found = new ArrayList<>();
        // Filtering always starts from the full list, so deleting characters widens the result
        // again, and an empty box matches every title.
        for (Video video : videos) {
            if (video.getTitle().toLowerCase().contains(text)) {
                found.add(video);
            }
        }
        // A fresh adapter on each edit replaces the old one instead of notifying it of changes.
        videoList.setAdapter(new VideoAdapter(found, this, this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onVideoClick(int position, Video video) {
        startActivity(new Intent(this, PlayVideoActivity.class).putExtra("video_object", new Gson().toJson(video)));
    }
}
