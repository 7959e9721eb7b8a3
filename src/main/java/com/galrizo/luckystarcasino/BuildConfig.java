package com.galrizo.luckystarcasino;

/**
 * 应用构建配置常量类
 * 包含应用的构建信息，如应用ID、版本号等
 */
public final class BuildConfig {
  /** 应用包名 */
  public static final String APPLICATION_ID = "com.galrizo.luckystarcasino";
  /** 构建类型（debug或release） */
  public static final String BUILD_TYPE = "release";
  /** 是否为调试模式 */
  public static final boolean DEBUG = false;
  /** 版本号 */
  public static final int VERSION_CODE = 12;
  /** 版本名称 */
  public static final String VERSION_NAME = "1.2.4";
}
