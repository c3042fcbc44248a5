/*
 * Carries the message count that ChatRepository reads from SessionManager.
 */
package entity;

public class ChatState {
    public int messageCount;
}
