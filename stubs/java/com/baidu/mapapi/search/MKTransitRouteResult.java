/*
 * Stand-in for the Baidu map SDK's MKTransitRouteResult, not the real SDK: the stand-in's MKSearch never makes
 * one; it is only a listener parameter type.
 */
package com.baidu.mapapi.search;

public class MKTransitRouteResult {
}
