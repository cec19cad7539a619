/*
 * Lists videos by title through TitleAdapter and hands a tapped row's position and video to the
 * listener.
 */
package adapters;

import android.content.Context;

import java.util.List;

import models.Video;

public class VideoAdapter extends TitleAdapter<Video> {
    public interface OnVideoClickListener {
        void onVideoClick(int position, Video video);
    }

    public VideoAdapter(List<Video> videos, Context context, OnVideoClickListener listener) {
        super(videos, Video::getTitle, listener::onVideoClick);
    }
}
