/*
 * Stand-in for the Umeng social SDK's CallbackConfig, not the real SDK: only its listener type is
 * named by the app.
 */
package com.umeng.socialize.bean;

public class CallbackConfig {
    public interface ICallbackListener {
    }
}
