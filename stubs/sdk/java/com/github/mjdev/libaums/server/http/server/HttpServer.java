// Stand-in for libaums' HttpServer: an HTTP server that serves the files below a UsbFile.
package com.github.mjdev.libaums.server.http.server;

import com.github.mjdev.libaums.fs.UsbFile;

import java.io.IOException;

public interface HttpServer {

    void start(UsbFile root) throws IOException;

    void stop() throws IOException;
}
