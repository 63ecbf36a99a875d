/*
 * The reasons the app can show a lock. Each carries a two-line message, split by a newline, for
 * display. getEntries returns all three as a list built once from values() when the class loads.
 */
package com.brinobex.music.ui.screens;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LockType {
    OFFLINE("网络连接已断开\n请检查网络后重新启动软件"),
    SERVER("服务器校验异常\n软件无法启动，请联系管理员"),
    DEVICE("设备触发安全限制\n当前环境不被允许运行本软件");

    private final String message;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private LockType(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }
}
