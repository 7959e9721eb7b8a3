package com.zalvalin;

/**
 * 应用构建配置类
 * 包含应用的基本构建信息，如包名、版本号等
 */
public final class BuildConfig {
  /** 调试模式标志 */
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  /** 构建类型 */
  public static final String BUILD_TYPE = "debug";
  /** 版本号 */
  public static final int VERSION_CODE = 822;
  /** 版本名称 */
  public static final String VERSION_NAME = "8.22";
  /** 库包名 */
  public static final String LIBRARY_PACKAGE_NAME = "com.zalvalin";
}
