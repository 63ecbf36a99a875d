// Stand-in for the app's licence server (the real host is not in the sources). It refuses every
// request: 403 with {"licensed":false}. No key exists and no request can pass.
// Run: java stubs/LicenseServer.java [port]   (default 8788, 0 = any free port; binds 127.0.0.1)

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class LicenseServer {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8788;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"licensed\":false,\"msg\":\"licence refused\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(403, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("LicenseServer listening on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
