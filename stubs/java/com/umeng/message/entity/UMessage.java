/*
 * Stand-in for the Umeng push SDK's UMessage, not the real SDK: a pushed message; custom holds the
 * custom payload.
 */
package com.umeng.message.entity;

public class UMessage {
    public String custom;
}
