package models;

import java.io.Serializable;

/** Serializable, since search gets the list as an extra. */
public class Video implements Serializable {
    private int id;
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
