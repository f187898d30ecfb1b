package com.norbezo.zhihuiyunu;

import backend.StandInBackend;

import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;

import java.io.IOException;

/** Starts the stand-in backend once on a free port and points the models' hosts at it. */
public abstract class BackendTestBase {

    private static HttpServer server;

    @BeforeClass
    public static synchronized void startBackend() throws IOException {
        if (server == null) {
            server = StandInBackend.start(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        }
    }
}
