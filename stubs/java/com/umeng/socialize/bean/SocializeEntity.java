/*
 * Stand-in for the Umeng social SDK's SocializeEntity, not the real SDK: the entity handed to
 * completion callbacks; the app reads nothing from it.
 */
package com.umeng.socialize.bean;

public class SocializeEntity {
}
