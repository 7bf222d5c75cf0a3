/*
 * Stand-in for the Umeng social SDK's QZoneShareContent, not the real SDK.
 */
package com.umeng.socialize.media;

public class QZoneShareContent extends BaseShareContent {
}
