package com.dalnotra.zhu6;

public final class Manifest {

  public static final class permission {
    /**
     * Prefixed with this app's package name so the permission name stays distinct from other apps'
     * permissions.
     */
    public static final String JPUSH_MESSAGE = "com.dalnotra.zhu6.permission.JPUSH_MESSAGE";
  }

}
