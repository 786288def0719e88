package com.calverex.feit;

/**
 * @Description 编译 APK 时的静态信息
 */
public final class BuildConfig {
}
