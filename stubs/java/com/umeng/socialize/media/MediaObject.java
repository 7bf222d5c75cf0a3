/*
 * Stand-in for the Umeng social SDK's shareable media type (what UMSocialService.setShareMedia
 * takes), not the real SDK.
 */
package com.umeng.socialize.media;

public interface MediaObject {
}
