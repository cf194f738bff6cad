// Stand-in for the Hyphenate chat SDK's EMConversation (kept in memory).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat }

    private final String id;
    private final List<EMMessage> messages = new ArrayList<>();
    private int unread;

    EMConversation(String id) {
        this.id = id;
    }

    public String conversationId() {
        return id;
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        return unread;
    }

    /**
     * Only zeroes the counter: messages here carry no read flag, unlike the SDK's.
     */
    public synchronized void markAllMessagesAsRead() {
        unread = 0;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    synchronized void addMessage(EMMessage message, boolean isUnread) {
        messages.add(message);
        if (isUnread) unread++;
    }

    synchronized boolean hasMessage(String msgId) {
        for (EMMessage m : messages) {
            if (msgId.equals(m.msgId)) return true;
        }
        return false;
    }
}
