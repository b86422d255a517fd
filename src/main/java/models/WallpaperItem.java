/*
 * For saved wallpapers, imgUrl holds a local file path instead.
 */
package models;

/** One wallpaper of a category: its image address and its 1-based position. */
public class WallpaperItem {

    public String imgUrl;
    public int id;

    public WallpaperItem(String imgUrl, int id) {
        this.imgUrl = imgUrl;
        this.id = id;
    }
}
