package app.ui;

/**
 * One entry of the "more" list: the row's title, image URL and the link a tap opens.
 */
public class MoreItem {
    public int id;
    public String title;
    public String image;
    public String link;
}
