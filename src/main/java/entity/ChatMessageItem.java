/*
 * Plain data holder; id stays null until the row is read back from the database.
 */
package entity;

/**
 * One saved result: the prompt as title, the answer as content, and the user's subject.
 */
public class ChatMessageItem {
    public Long id;
    public String title;
    public String content;
    public String subject;
}
