/*
 * Gives LX plugin scripts their host side: it reads a script's header comment into a PluginInfo,
 * builds the JavaScript prelude that defines the lx and console globals over the __lx_native_*
 * host functions, and carries out lx.request over OkHttp. The prelude keeps request callbacks
 * under a numeric id, and the host answers by calling __lx_request_done with that id. Plugin calls
 * come in through __lx_call, whose promise is reported back through __lx_native_resolve or
 * __lx_native_reject. The host must define the __lx_native_* functions in the engine before the
 * script calls lx.
 */
package com.brinobex.music.data.lx

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * The LX ("落雪") script API: the `lx` object a plugin script sees (EVENT_NAMES, on, send, request,
 * currentScriptInfo), the HTTP client behind lx.request, and the reading of a script's header.
 */
object LuoxuePluginManager {
    /**
     * Built once, on first use; each lx.request derives a client from it with newBuilder, which in
     * OkHttp shares this client's connection pool and dispatcher.
     */
    val okHttpClient: OkHttpClient by lazy(`LuoxuePluginManager$okHttpClient$2`())

    /** The header comment's tags: @name, @description, @version, @author, @homepage. */
    @JvmStatic
    private fun parsePluginInfo(script: String): PluginInfo {
        // Only a block comment at the very start of the script, after optional whitespace, counts
        // as the header, and the lazy match stops at its first closing marker; a script that
        // starts otherwise yields blank tags.
        val header = Regex("""^\s*/\*[\s\S]*?\*/""").find(script)?.value.orEmpty()
        // The value is the rest of that line after the tag and its spaces or tabs, trimmed, and
        // the first occurrence wins; for example " * @version 1.2.0 " gives "1.2.0".
        fun tag(name: String) = Regex("""@$name[ \t]+(.+)""").find(header)?.groupValues?.get(1)?.trim().orEmpty()
        // A blank name becomes null so callers can pick their own fallback.
        return PluginInfo(tag("name").ifBlank { null }, tag("description"), tag("version"), tag("author"), tag("homepage"))
    }

    fun infoOf(script: String): PluginInfo = parsePluginInfo(script)

    /** Script run before the plugin: builds `lx` and console over the host functions __lx_native_*. */
    fun prelude(info: PluginInfo, script: String): String {
        // The info is serialized, quoted as a string literal and parsed again in JS, so quotes or
        // newlines in the tags or in rawScript can't break the prelude's source.
        val scriptInfo = JSONObject().put("name", info.name.orEmpty()).put("description", info.description).put("version", info.version)
            .put("author", info.author).put("homepage", info.homepage).put("rawScript", script)
        // In the prelude, a later lx.on for the same event replaces the earlier handler. The
        // function lx.request returns only drops the callback, so a late answer is ignored.
        // __lx_request_done tries to parse the body as JSON and keeps the text if that fails.
        // __lx_call wraps the handler's result in Promise.resolve, so sync and async handlers both
        // work, and undefined is sent as null.
        return """
        (function (g) {
          var handlers = {};
          var requests = {};
          var nextRequest = 0;
          function log() {
            __lx_native_log(Array.prototype.map.call(arguments, function (a) { return typeof a === 'string' ? a : JSON.stringify(a); }).join(' '));
          }
          g.console = { log: log, info: log, warn: log, error: log, debug: log };
          g.lx = {
            version: '2.0.0',
            env: 'mobile',
            EVENT_NAMES: { request: 'request', inited: 'inited', updateAlert: 'updateAlert' },
            currentScriptInfo: JSON.parse(${JSONObject.quote(scriptInfo.toString())}),
            on: function (name, handler) { handlers[name] = handler; return Promise.resolve(); },
            send: function (name, data) { __lx_native_send(name, JSON.stringify(data === undefined ? null : data)); return Promise.resolve(); },
            request: function (url, options, callback) {
              var id = ++nextRequest;
              requests[id] = callback;
              __lx_native_request(id, url, JSON.stringify(options || {}));
              return function () { delete requests[id]; };
            }
          };
          g.__lx_request_done = function (id, error, response) {
            var callback = requests[id];
            delete requests[id];
            if (!callback) return;
            if (error != null) { callback(new Error(error), null, null); return; }
            var resp = JSON.parse(response);
            try { resp.body = JSON.parse(resp.body); } catch (e) {}
            callback(null, resp, resp.body);
          };
          g.__lx_call = function (id, payload) {
            var p;
            try {
              if (!handlers.request) throw new Error('插件未注册 request 事件');
              p = Promise.resolve(handlers.request(JSON.parse(payload)));
            } catch (e) { p = Promise.reject(e); }
            p.then(function (v) { __lx_native_resolve(id, JSON.stringify(v === undefined ? null : v)); },
              function (e) { __lx_native_reject(id, String((e && e.message) || e)); });
          };
        })(this);
        """.trimIndent()
    }

    /**
     * lx.request: options as the script gives them (method, headers, body, form, timeout in ms);
     * done gets an error text, or the response as {statusCode, statusMessage, headers, body}.
     */
    fun request(url: String, optionsJson: String, options: LuoxueRuntimeOptions, done: (String?, String?) -> Unit) {
        try {
            // Blank options mean an empty object; malformed JSON throws and is reported by the
            // catch below.
            val o = JSONObject(optionsJson.ifBlank { "{}" })
            if (url.startsWith("http://") && !options.allowInsecureHttp) return done("不允许HTTP请求: $url", null)
            // Uppercasing lets a script write "post"; the default is GET.
            val method = o.optString("method", "get").uppercase()
            val headers = o.optJSONObject("headers")
            // "form" wins over "body". A body takes its type from the Content-Type header, else
            // text/plain for a string and application/json for anything else; for example
            // {body:{a:1}} with no header sends {"a":1} as application/json.
            val body = when {
                o.has("form") -> FormBody.Builder().apply { o.getJSONObject("form").let { f -> f.keys().forEach { add(it, f.optString(it)) } } }.build()
                o.has("body") -> o.get("body").let { b ->
                    val type = headers?.optString("Content-Type")?.ifBlank { null } ?: if (b is String) "text/plain" else "application/json"
                    b.toString().toRequestBody(type.toMediaTypeOrNull())
                }
                // OkHttp refuses a body on GET and HEAD and needs one on methods such as POST,
                // hence null here and an empty body otherwise.
                method == "GET" || method == "HEAD" -> null
                else -> ByteArray(0).toRequestBody()
            }
            // An invalid url makes OkHttp throw here, which ends up in the catch.
            val request = Request.Builder().url(url).method(method, body).apply {
                headers?.keys()?.forEach { header(it, headers.optString(it)) }
            }.build()
            // The script's timeout is in milliseconds; a missing, zero or negative value falls
            // back to options.timeoutMs, so timeout 0 with the defaults gives 15000.
            val timeout = o.optLong("timeout", options.timeoutMs).takeIf { it > 0 } ?: options.timeoutMs
            // callTimeout bounds the whole call. enqueue returns at once, so done runs later on an
            // OkHttp thread, not the caller's.
            okHttpClient.newBuilder().callTimeout(timeout, TimeUnit.MILLISECONDS).build().newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = done(e.message ?: e.toString(), null)

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response; a missing body becomes "". A non-2xx status is
                    // still passed on as a response, not as an error.
                    val text = response.use { it.body?.string().orEmpty() }
                    // Names are lowercased; for a repeated header, put keeps the last value.
                    val responseHeaders = JSONObject().apply { response.headers.forEach { (k, v) -> put(k.lowercase(), v) } }
                    done(null, JSONObject().put("statusCode", response.code).put("statusMessage", response.message)
                        .put("headers", responseHeaders).put("body", text).toString())
                }
            })
        } catch (e: Exception) {
            // Failures before the call is enqueued, such as bad options JSON or a bad url, reach
            // the script through the same done callback.
            done(e.message ?: e.toString(), null)
        }
    }
}
