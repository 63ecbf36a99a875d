/*
 * Runs each MusicFree plugin script in its own QuickJS engine and connects that engine to Kotlin.
 * load installs four native hooks, evaluates PRELUDE and then the script, reads the exports
 * through __mf_info, and stores a Runtime under the SHA-256 of the script. search and
 * getMediaSource both go through call. call parks a CompletableDeferred under a fresh id, starts
 * __mf_call, and waits until the plugin's promise reaches __mf_native_resolve or
 * __mf_native_reject, or until options.timeoutMs runs out. A plugin's HTTP request travels from
 * the prelude's axios to __mf_native_request, then to LuoxuePluginManager.request, and comes back
 * through __mf_request_done with the same request id.
 */
package com.brinobex.music.data.musicfree

import com.brinobex.music.data.lx.LuoxuePluginManager
import com.brinobex.music.data.lx.LuoxueRuntimeOptions
import com.brinobex.music.data.lx.LxPluginManager
import com.brinobex.music.data.lx.QuickJSWrapper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject

/**
 * The loaded MusicFree plugins, each a CommonJS module (module.exports with platform, search,
 * getMediaSource) in its own JS engine; require('axios') gives it HTTP get/post.
 */
class MusicFreePluginManager(private val logger: (String) -> Unit) {
    /**
     * pending holds this plugin's unanswered calls by call id, so unload can cancel exactly the
     * calls waiting on the engine it destroys.
     */
    private class Runtime(val entry: MusicFreePluginEntry, val engine: QuickJSWrapper, val pending: ConcurrentHashMap<Int, CompletableDeferred<String>>)

    /**
     * Keyed by the script's SHA-256, so loading identical script text under another fileName lands
     * on the same key.
     */
    private val runtimes = ConcurrentHashMap<String, Runtime>()
    /**
     * Call ids are shared by all plugins; incrementAndGet makes the first id 1.
     */
    private val nextCall = AtomicInteger()
    /**
     * The same options serve every plugin HTTP request and, through timeoutMs, the longest wait in
     * call.
     */
    private val options = LuoxueRuntimeOptions(15_000L, true)

    /** Runs the script in a new engine and reads its module.exports; a plugin loaded before under the same id is replaced. */
    suspend fun load(script: String, fileName: String): Result<MusicFreePluginEntry> {
        /**
         * Created outside the try so the catch can destroy it, whichever step fails.
         */
        val engine = QuickJSWrapper()
        /**
         * The resolve and reject hooks below capture this same map, and it is later stored in the
         * Runtime, so call and the hooks meet in it.
         */
        val pending = ConcurrentHashMap<Int, CompletableDeferred<String>>()
        return try {
            // Only the first argument is logged; the prelude's console joins all its arguments
            // into one string before calling this.
            engine.setFunction("__mf_native_log") { args -> logger("[$fileName] ${args.firstOrNull()}"); null }
            // Arguments are (request id, url, options JSON). The request id is the prelude's own
            // counter and is separate from nextCall.
            engine.setFunction("__mf_native_request") { args ->
                val requestId = (args[0] as Number).toInt()
                val url = args[1] as String
                logger("[$fileName] request $url")
                // A missing or non-string options argument is sent as an empty JSON object.
                LuoxuePluginManager.request(url, args.getOrNull(2) as? String ?: "{}", options) { error, response ->
                    engine.post("__mf_request_done($requestId, ${error?.let(JSONObject::quote) ?: "null"}, ${response?.let(JSONObject::quote) ?: "null"})") {
                        logger("[$fileName] ${it.message}")
                    }
                }
                null
            }
            // remove comes before complete, so a second or late answer for the same id finds
            // nothing and is dropped. A missing value is completed as the JSON text null.
            engine.setFunction("__mf_native_resolve") { args -> pending.remove((args[0] as Number).toInt())?.complete(args.getOrNull(1) as? String ?: "null"); null }
            // The rejection's message, or 插件出错 when none came, becomes an IllegalStateException
            // that answer.await() in call rethrows.
            engine.setFunction("__mf_native_reject") { args ->
                pending.remove((args[0] as Number).toInt())?.completeExceptionally(IllegalStateException(args.getOrNull(1) as? String ?: "插件出错"))
                null
            }
            // The prelude must run first because it defines module, exports, require and
            // __mf_info, which the script and the next lines use.
            engine.evaluate(PRELUDE, "mf-prelude.js")
            engine.evaluate(script, fileName)
            val exports = JSONObject(engine.evaluate("__mf_info()", "info.js") as String)
            // Only search is required at load; a missing getMediaSource is caught per call by
            // __mf_call.
            if (!exports.optBoolean("search")) throw IllegalStateException("不是 MusicFree 插件: 缺少 search")
            val id = LxPluginManager.sha256(script)
            val entry = MusicFreePluginEntry(id, fileName, MusicFreePluginInfo(exports.optString("platform"), exports.optString("version"), exports.optString("author")))
            // put returns the runtime previously stored under this id, and that runtime's engine
            // is destroyed only after the new one is in place.
            runtimes.put(id, Runtime(entry, engine, pending))?.engine?.destroy()
            logger("[$fileName] 已载入, 平台: ${entry.info.platform}")
            Result.success(entry)
        } catch (e: Exception) {
            // On any failure the new engine is destroyed and runtimes is left unchanged.
            engine.destroy()
            logger("[$fileName] 载入失败: ${e.message}")
            Result.failure(e)
        }
    }

    fun unload(pluginId: String) {
        // An unknown id does nothing. Cancelling each waiting deferred makes its await in call end
        // with a CancellationException.
        runtimes.remove(pluginId)?.let { r -> r.engine.destroy(); r.pending.values.forEach { it.cancel() } }
    }

    /** One page of the plugin's search(query, page, type); null when the plugin is not loaded. */
    suspend fun search(pluginId: String, query: String, page: Int, type: String): MusicFreeSearchResult? {
        // This check makes search return null for an unloaded plugin; call would throw instead.
        if (!runtimes.containsKey(pluginId)) return null
        // The answer can be any JSON value, so it is wrapped as {"v": answer}. For example, a
        // plugin returning undefined is sent as null, which gives {"v":null}, optJSONObject gives
        // null, and search returns null.
        val o = JSONObject("{\"v\":${call(pluginId, "search", JSONArray().put(query).put(page).put(type))}}").optJSONObject("v") ?: return null
        val list = o.optJSONArray("data") ?: JSONArray()
        val items = (0 until list.length()).mapNotNull { i ->
            val item = list.optJSONObject(i) ?: return@mapNotNull null
            MusicFreeMusicItem(
                item.optString("id"), item.optString("title"), item.optString("artist"), item.optString("album"),
                (item.optDouble("duration", 0.0) * 1000).toLong(), item.optString("artwork"), item.toString()
            )
        }
        // A missing isEnd counts as true, so a caller that pages until isEnd stops.
        return MusicFreeSearchResult(o.optBoolean("isEnd", true), items)
    }

    /** The URL the plugin's getMediaSource(musicItem, quality) gives for an item of its search; null when it gives none. */
    suspend fun getMediaSource(pluginId: String, rawJson: String, quality: String): String? {
        // rawJson must be JSON object text; otherwise JSONObject throws before any call is made.
        // There is no loaded check here, so an unloaded plugin makes call throw.
        val answer = call(pluginId, "getMediaSource", JSONArray().put(JSONObject(rawJson)).put(quality))
        // A missing, non-object or blank url gives null.
        return JSONObject("{\"v\":$answer}").optJSONObject("v")?.optString("url")?.ifBlank { null }
    }

    private suspend fun call(pluginId: String, method: String, args: JSONArray): String {
        val runtime = runtimes[pluginId] ?: throw IllegalStateException("插件未加载")
        // The deferred is registered before __mf_call runs, so an answer arriving at any point
        // after that finds it.
        val id = nextCall.incrementAndGet()
        val answer = CompletableDeferred<String>()
        runtime.pending[id] = answer
        try {
            logger("[${runtime.entry.fileName}] $method")
            // The method name and the JSON text of args each go in as quoted JS strings; __mf_call
            // parses args and spreads them with apply.
            runtime.engine.evaluate("__mf_call($id, ${JSONObject.quote(method)}, ${JSONObject.quote(args.toString())})", "call.js")
            // withTimeout throws a TimeoutCancellationException after options.timeoutMs.
            return withTimeout(options.timeoutMs) { answer.await() }
        } finally {
            // The id is removed however the wait ended, so a timed-out call leaves no entry and a
            // late resolve is dropped.
            runtime.pending.remove(id)
        }
    }

    /**
     * In the prelude, axios appends URL-encoded config.params with ? or &, parses the response
     * body as JSON when it can and otherwise keeps the text, and rejects any status outside
     * 200–299. __mf_call turns a throw or a rejected promise into __mf_native_reject with the
     * message, and turns an undefined result into null.
     */
    private companion object {
        // module/exports/require for the script, console, and axios over the host's __mf_native_request.
        val PRELUDE = """
        (function (g) {
          var requests = {};
          var nextRequest = 0;
          function log() {
            __mf_native_log(Array.prototype.map.call(arguments, function (a) { return typeof a === 'string' ? a : JSON.stringify(a); }).join(' '));
          }
          g.console = { log: log, info: log, warn: log, error: log, debug: log };
          function http(method, url, data, config) {
            config = config || {};
            var params = config.params || {};
            var query = Object.keys(params).map(function (k) { return encodeURIComponent(k) + '=' + encodeURIComponent(params[k]); }).join('&');
            if (query) url += (url.indexOf('?') < 0 ? '?' : '&') + query;
            var options = { method: method, headers: config.headers || {}, timeout: config.timeout || 0 };
            if (data !== undefined) options.body = data;
            return new Promise(function (resolve, reject) {
              var id = ++nextRequest;
              requests[id] = function (error, response) {
                if (error != null) return reject(new Error(error));
                var resp = JSON.parse(response);
                var body = resp.body;
                try { body = JSON.parse(body); } catch (e) {}
                var result = { status: resp.statusCode, statusText: resp.statusMessage, headers: resp.headers, data: body };
                if (resp.statusCode < 200 || resp.statusCode >= 300) return reject(new Error('Request failed with status code ' + resp.statusCode));
                resolve(result);
              };
              __mf_native_request(id, url, JSON.stringify(options));
            });
          }
          var axios = function (config) { return http((config.method || 'get').toLowerCase(), config.url, config.data, config); };
          axios.get = function (url, config) { return http('get', url, undefined, config); };
          axios.post = function (url, data, config) { return http('post', url, data, config); };
          axios.default = axios;
          var modules = { axios: axios };
          g.require = function (name) {
            if (modules[name]) return modules[name];
            throw new Error('不支持的模块: ' + name);
          };
          g.module = { exports: {} };
          g.exports = g.module.exports;
          g.__mf_request_done = function (id, error, response) {
            var callback = requests[id];
            delete requests[id];
            if (callback) callback(error, response);
          };
          g.__mf_info = function () {
            var m = g.module.exports;
            return JSON.stringify({ platform: String(m.platform || ''), version: String(m.version || ''), author: String(m.author || ''), search: typeof m.search === 'function' });
          };
          g.__mf_call = function (id, method, args) {
            var p;
            try {
              var m = g.module.exports;
              if (typeof m[method] !== 'function') throw new Error('插件不支持: ' + method);
              p = Promise.resolve(m[method].apply(m, JSON.parse(args)));
            } catch (e) { p = Promise.reject(e); }
            p.then(function (v) { __mf_native_resolve(id, JSON.stringify(v === undefined ? null : v)); },
              function (e) { __mf_native_reject(id, String((e && e.message) || e)); });
          };
        })(this);
        """.trimIndent()
    }
}
