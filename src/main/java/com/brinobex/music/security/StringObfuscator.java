/*
 * Singleton that rebuilds strings from int arrays by XOR-ing each element with a repeating
 * six-entry key, while its two ID getters return fixed literals.
 */
package com.brinobex.music.security;

/**
 * API 密钥混淆存储
 * 使用简单的 XOR 编码 + 运行时解码
 * 注意：这不能防止逆向工程，只能增加难度
 */
public final class StringObfuscator {

    public static final StringObfuscator INSTANCE = new StringObfuscator();

    // XOR 密钥
    private static final int[] xorKey = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    private StringObfuscator() {
    }

    public final String getAPP_ID() {
        return "";
    }

    public final String getAPP_KEY() {
        return "";
    }

    public final String decode(int[] encoded) {
        char[] chars = new char[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            // The i % xorKey.length index wraps the key, so element 6 uses key entry 0 and element
            // 7 uses entry 1.
            chars[i] = (char) (encoded[i] ^ xorKey[i % xorKey.length]);
        }
        return new String(chars);
    }
}
