/*
 * Holds the app's custom push-message permission name as a compile-time constant.
 */
package com.miretro.kuaile.jile;

public final class Manifest {
  public static final class permission {
    /**
     * 自定义权限，Jpush
     */
    public static final String JPUSH_MESSAGE = "com.miretro.kuaile.jile.permission.JPUSH_MESSAGE";
  }
}
