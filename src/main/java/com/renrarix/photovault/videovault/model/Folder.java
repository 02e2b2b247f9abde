package com.renrarix.photovault.videovault.model;

/**
 * A vault folder: its title, how many items it holds, its card colour, the path of its header
 * picture (null when it has none) and the drawable shown when there is no header picture.
 */
public class Folder {
    private String title;
    private int size;
    private int bgrColor;
    private String imageHeader;
    private int imageDefault;

    public Folder(String title, int size, int bgrColor, String imageHeader, int imageDefault) {
        this.title = title;
        this.size = size;
        this.bgrColor = bgrColor;
        this.imageHeader = imageHeader;
        this.imageDefault = imageDefault;
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return size;
    }

    public int getBgrColor() {
        return bgrColor;
    }

    public String getImageHeader() {
        return imageHeader;
    }

    public int getImageDefault() {
        return imageDefault;
    }

    /**
     * The title with the item count, e.g. "Photos (3)".
     */
    public String fullTitle() {
        return title + " (" + size + ")";
    }
}
