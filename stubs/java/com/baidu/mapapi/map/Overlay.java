/*
 * Stand-in for the Baidu map SDK's overlay base type, not the real SDK: the type of the entries in
 * MapView.getOverlays(). Nothing is drawn.
 */
package com.baidu.mapapi.map;

public abstract class Overlay {
}
