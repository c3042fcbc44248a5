/*
 * Holds one text: a reply from the service, or the exception text when a request fails.
 */
package entity;

/**
 * One answer of the AI service.
 */
public class ChatMessage {
    public String text;
}
