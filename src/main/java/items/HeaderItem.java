/*
 * Data for HomeHeaderAdapter: colour strings for Color.parseColor, and a drawable id.
 */
package items;

public class HeaderItem {
    public String title;
    public int iconResId;
    public String backgroundColor;
    public String textColor;
}
