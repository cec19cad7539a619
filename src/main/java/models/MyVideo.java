/*
 * A saved video file's display name and path, both fixed at construction.
 */
package models;

public class MyVideo {
    private final String name;
    private final String path;

    public MyVideo(String name, String path, int height, int width) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
