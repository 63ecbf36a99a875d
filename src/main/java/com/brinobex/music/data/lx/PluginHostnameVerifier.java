/*
 * Wraps a static host check as a javax.net.ssl HostnameVerifier: each verify call passes the
 * hostname and session unchanged to verifyHostname and returns its answer.
 */
package com.brinobex.music.data.lx;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class PluginHostnameVerifier implements HostnameVerifier {
    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
		return LuoxuePluginManager$okHttpClient$2.verifyHostname(hostname, session);
    }
}
