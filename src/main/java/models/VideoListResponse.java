/*
 * Gson maps the API's JSON onto these private fields by name, so renaming data, videos or
 * categories breaks parsing. A missing key leaves its getter returning null.
 */
package models;

import java.util.ArrayList;

/** The API's answer: {"data":{"videos":[...],"categories":[...]}}. */
public class VideoListResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private ArrayList<Video> videos;
        private ArrayList<Category> categories;

        public ArrayList<Video> getVideos() {
            return videos;
        }

        public ArrayList<Category> getCategories() {
            return categories;
        }
    }
}
