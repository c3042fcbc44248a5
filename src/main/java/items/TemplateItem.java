/*
 * One template line that EmailTemplateAdapter shows as a row.
 */
package items;

public class TemplateItem {
    public String text;
}
