package unnamed;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * The remote-input server: a small HTTP server on the device whose page (reached by scanning the
 * search screen's QR code with a phone) sends typed text to the search screen as a SearchEvent of
 * type 2. The home screen starts it and stops it.
 */
public class ServerManager {
    private static final String TAG = "ServerManager";
    /**
     * Port tried first; when it is taken the system picks a free one.
     */
    private static final int DEFAULT_PORT = 9527;
    private static volatile ServerManager instance;

    private ServerSocket serverSocket;
    private Thread acceptThread;

    /**
     * Creates the manager; the server itself starts with startServer.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (ServerManager.class) {
                if (instance == null) {
                    instance = new ServerManager();
                }
            }
        }
    }

    /**
     * The manager; throws IllegalStateException before init.
     */
    public static ServerManager get() {
        if (instance == null) {
            throw new IllegalStateException("ServerManager.init has not run");
        }
        return instance;
    }

    /**
     * Starts listening on all the device's addresses; does nothing while already running.
     */
    public synchronized void startServer() {
        if (serverSocket != null) {
            return;
        }
        try {
            serverSocket = open(DEFAULT_PORT);
        } catch (IOException e) {
            try {
                serverSocket = open(0);
            } catch (IOException e2) {
                Logger2.e(TAG, "startServer failed: " + e2);
                return;
            }
        }
        final ServerSocket socket = serverSocket;
        acceptThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!socket.isClosed()) {
                    try (Socket client = socket.accept()) {
                        handle(client);
                    } catch (IOException e) {
                        if (!socket.isClosed()) {
                            Logger2.e(TAG, "request failed: " + e);
                        }
                    }
                }
            }
        }, "remote-input-server");
        acceptThread.setDaemon(true);
        acceptThread.start();
        Logger2.d(TAG, "startServer: " + getAddress(false));
    }

    public synchronized void stopServer() {
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException e) {
                Logger2.e(TAG, "stopServer: " + e);
            }
            serverSocket = null;
            acceptThread = null;
        }
    }

    /**
     * The server's page address, e.g. "http://192.168.1.20:9527/": on the loopback address when
     * loopback is true, else on the device's network address.
     */
    public String getAddress(boolean loopback) {
        String host = loopback ? "127.0.0.1" : networkAddress().getHostAddress();
        ServerSocket socket = serverSocket;
        int port = socket != null ? socket.getLocalPort() : DEFAULT_PORT;
        return "http://" + host + ":" + port + "/";
    }

    /**
     * The device's first IPv4 network address, else the loopback address.
     */
    private static InetAddress networkAddress() {
        InetAddress address = DeviceIds.getLocalAddress();
        return address != null ? address : InetAddress.getLoopbackAddress();
    }

    private static ServerSocket open(int port) throws IOException {
        ServerSocket socket = new ServerSocket();
        try {
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(port));
        } catch (IOException e) {
            socket.close();
            throw e;
        }
        return socket;
    }

    /**
     * GET /search?text=... posts the text to the search screen; any other path shows the form.
     */
    private void handle(Socket client) throws IOException {
        client.setSoTimeout(10000);
        BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
        String requestLine = reader.readLine();
        if (requestLine == null) {
            return;
        }
        String[] parts = requestLine.split(" ");
        String target = parts.length > 1 ? parts[1] : "/";
        String message = "";
        if (target.startsWith("/search?")) {
            String text = queryParameter(target.substring("/search?".length()), "text");
            if (text != null && !text.isEmpty()) {
                EventBus.getDefault().post(new SearchEvent(2, text));
                message = "<p>Sent: " + escape(text) + "</p>";
            }
        }
        String device = AppConstants.mac != null ? AppConstants.mac : "";
        String body = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>Search on TV</title></head><body>"
                + "<h3>Search on TV " + escape(device) + "</h3>" + message
                + "<form action=\"/search\" method=\"get\"><input name=\"text\" autofocus>"
                + "<button type=\"submit\">Send</button></form></body></html>";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        OutputStream out = client.getOutputStream();
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: "
                + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    private static String queryParameter(String query, String name) throws UnsupportedEncodingException {
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                try {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                } catch (IllegalArgumentException e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
