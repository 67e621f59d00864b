// Stand-in for libaums' UsbFileHttpServer: serves the files below a UsbFile through an HttpServer.
package com.github.mjdev.libaums.server.http;

import com.github.mjdev.libaums.fs.UsbFile;
import com.github.mjdev.libaums.server.http.server.HttpServer;

import java.io.IOException;

public class UsbFileHttpServer {

    private final UsbFile mRoot;
    private final HttpServer mServer;

    public UsbFileHttpServer(UsbFile root, HttpServer server) {
        mRoot = root;
        mServer = server;
    }

    public void start() throws IOException {
        mServer.start(mRoot);
    }

    public void stop() throws IOException {
        mServer.stop();
    }
}
