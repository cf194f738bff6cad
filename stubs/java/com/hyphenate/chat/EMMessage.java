// Stand-in for the Hyphenate chat SDK's EMMessage (text messages only).
package com.hyphenate.chat;

import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {
    public enum Type { TXT }

    private static final AtomicLong localIds = new AtomicLong();

    volatile String msgId;
    volatile long msgTime;
    private final String from;
    private final String to;
    private final String conversationId;
    private final EMMessageBody body;

    EMMessage(String msgId, String from, String to, String conversationId, EMMessageBody body, long msgTime) {
        this.msgId = msgId;
        this.from = from;
        this.to = to;
        this.conversationId = conversationId;
        this.body = body;
        this.msgTime = msgTime;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage("local" + localIds.incrementAndGet(), EMClient.getInstance().getCurrentUser(), to, to,
                new EMTextMessageBody(content), System.currentTimeMillis());
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getMsgId() {
        return msgId;
    }

    public String conversationId() {
        return conversationId;
    }

    /**
     * Always TXT, because this stub models text messages only.
     */
    public Type getType() {
        return Type.TXT;
    }

    public EMMessageBody getBody() {
        return body;
    }
}
