/*
 * Lists saved videos by name through TitleAdapter and hands a tapped row's position and video to
 * the listener.
 */
package adapters;

import android.content.Context;

import java.util.List;

import models.MyVideo;

public class MyVideoAdapter extends TitleAdapter<MyVideo> {
    public interface OnVideoClickListener {
        void onVideoClick(int position, MyVideo video);
    }

    public MyVideoAdapter(List<MyVideo> videos, Context context, OnVideoClickListener listener) {
        super(videos, MyVideo::getName, listener::onVideoClick);
    }
}
