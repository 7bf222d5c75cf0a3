/*
 * Stand-in for the Umeng social SDK's QQShareContent, not the real SDK.
 */
package com.umeng.socialize.media;

public class QQShareContent extends BaseShareContent {
}
