/*
 * Lists the feedback channels android, iOS and web, each returning a string equal to its constant
 * name.
 */
package com.dalrenix.json.wireless.common;

public enum  FeedbackChannel {
    android("android"),
    iOS("iOS"),
    web("web");

    private final String channel;

    FeedbackChannel(String channel) {
        this.channel = channel;
    }

    public String getValue() {
        return channel;
    }
}
