package com.brinobex.music.data.lx;

import javax.net.ssl.SSLSession;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;

/** Builds the plugin runtime's HTTP client (LuoxuePluginManager.okHttpClient) with PluginHostnameVerifier. */
final class LuoxuePluginManager$okHttpClient$2 implements Function0<OkHttpClient> {
    /**
     * Runs once, on the first read of the lazy okHttpClient property.
     */
    @Override
    public OkHttpClient invoke() {
        // Only the hostname verifier differs from OkHttp's defaults. Per-call clients are derived
        // from this one with newBuilder().
        return new OkHttpClient.Builder().hostnameVerifier(new PluginHostnameVerifier()).build();
    }

    /** The certificate must name the host, as for any HTTPS connection. */
    static boolean verifyHostname(String hostname, SSLSession session) {
        return OkHostnameVerifier.INSTANCE.verify(hostname, session);
    }
}
