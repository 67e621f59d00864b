// Stand-in for libaums' NanoHttpdServer: hands the serving on to NanoHTTPD (org.nanohttpd 2.3.1).
// GET /a/b.mp4 answers the file a/b.mp4 below the root UsbFile; anything else is 404.
package com.github.mjdev.libaums.server.http.server;

import com.github.mjdev.libaums.fs.UsbFile;

import java.io.IOException;

import fi.iki.elonen.NanoHTTPD;

public class NanoHttpdServer implements HttpServer {

    private final String mHost;
    private final int mPort;
    private NanoHTTPD mServer;

    public NanoHttpdServer(String host, int port) {
        mHost = host;
        mPort = port;
    }

    @Override
    public void start(final UsbFile root) throws IOException {
        NanoHTTPD server = new NanoHTTPD(mHost, mPort) {
            @Override
            public Response serve(IHTTPSession session) {
                try {
                    UsbFile file = root.search(session.getUri());
                    if (file == null || file.isDirectory()) {
                        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
                    }
                    return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()),
                            file.openInputStream(), file.getLength());
                } catch (IOException e) {
                    return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.getMessage());
                }
            }
        };
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        mServer = server;
    }

    @Override
    public void stop() throws IOException {
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }
    }
}
