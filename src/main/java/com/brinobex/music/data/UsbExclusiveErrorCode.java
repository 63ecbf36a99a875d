/*
 * Enumerates the outcomes of taking a device for exclusive use, each paired with a Chinese
 * description that getMessage returns.
 */
package com.brinobex.music.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UsbExclusiveErrorCode {
    /**
     * SUCCESS is one of the codes, so a single value of this type can report either success or the
     * reason for failure.
     */
    SUCCESS("成功"),
    DEVICE_NOT_FOUND("设备未找到"),
    PERMISSION_DENIED("USB 权限被拒绝"),
    DEVICE_OCCUPIED("设备被其他进程占用"),
    OPEN_FAILED("打开设备连接失败"),
    INTERFACE_CLAIM_FAILED("声明接口独占失败"),
    DEVICE_DETACHED("设备已拔出"),
    UNSUPPORTED_DEVICE("不支持的设备类型（Hub/系统设备）"),
    SYSTEM_SERVICE_UNAVAILABLE("USB 系统服务不可用");

    /**
     * Built once from values(), so every getEntries call returns the same list in declaration
     * order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String message;

    UsbExclusiveErrorCode(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
