/*
 * A tab's title and whether TabAdapter shows it as selected.
 */
package items;

public class TabItem {
    public String title;
    public boolean selected;
}
