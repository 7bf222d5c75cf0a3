/*
 * Holds one version string constant, V1_0_1, whose value matches its name.
 */
package com.dalrenix.json.wireless.common;

public class SysNotifyVersion {

  public static final String V1_0_1 = "1.0.1";
}
