/*
 * One backend serves every test class in the JVM, so state one class changes is seen by the rest;
 * ids keeps row order, so list assertions also check order.
 */
package com.norbezo.zhihuiyunu;

import backend.StandInBackend;

import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;

import java.io.IOException;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/** Starts the stand-in backend once on a free port and points the models' hosts at it. */
public abstract class BackendTestBase {

    private static HttpServer server;

    @BeforeClass
    public static synchronized void startBackend() throws IOException {
        // Later subclasses reuse the first server; port 0 lets the OS pick a free port, which is
        // read back below.
        if (server == null) {
            server = StandInBackend.start(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        }
    }

    static <T> List<String> ids(List<T> rows, Function<T, String> id) {
        return rows.stream().map(id).collect(Collectors.toList());
    }
}
