/*
 * Three distinct int constants; because they are static final, callers compile their values
 * inline.
 */
package com.dalrenix.wireless.app.entity;

public class ControlProgress {
	public final static int close = 3;
	public final static int show = 2;
	public final static int notCancel = 1;
}
