/*
 * Data row for EmailHistoryAdapter, which shows only title and content.
 */
package history;

public class EmailItem {
    public Long id;
    public String title;
    public String content;
    public String subject;
}
