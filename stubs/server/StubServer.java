/*
 * Stand-in for the app's server: an HTTPS server on this machine that serves the files under a
 * folder (stubs/server/www: the categories JSON at /myapp/kuromi_wallpaper.json and the images it
 * names). Its key is the JVM's key store (javax.net.ssl.keyStore, made by the build); runs point
 * wallpapers.example at 127.0.0.1 through jdk.net.hosts.file.
 */
package server;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import javax.net.ssl.SSLContext;

/**
 * Each request path is resolved under root: an existing file is sent whole with status 200, and
 * anything else gets 404 with no body.
 */
public final class StubServer {

    private StubServer() {
    }

    /** Serves root on 127.0.0.1 at port until the returned server is stopped. */
    public static HttpsServer start(File root, int port) throws Exception {
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath());
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
