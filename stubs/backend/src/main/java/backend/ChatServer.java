package backend;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's chat (XMPP) server, which can't be had here: a small TCP server on 127.0.0.1
 * that the app's Smack stand-in connects to, in a line protocol of its own (each field URL-encoded):
 * the client sends {@code LOGIN <user@domain/resource> <password>} and gets {@code OK}, or
 * {@code FAILED not-authorized} and the connection closed; then the server sends each message for the
 * user as {@code MESSAGE <from> <body>}. Its accounts are those the backend stand-in hands out (the
 * app's chat account call registers them here); what the backend sends a user who is not logged in
 * is dropped. The app is pointed at it with the system property {@code mellatra.chat.host}
 * ({@code 127.0.0.1:<port>}, see {@link #address()}).
 */
public final class ChatServer {

    public static final String HOST_PROPERTY = "mellatra.chat.host";

    private final Map<String, String> passwords = new HashMap<>();        // bare jid -> password, guarded by this
    private final Map<String, Set<Session>> online = new HashMap<>();     // bare jid -> logged-in sessions, guarded by this
    private final Set<Socket> open = new LinkedHashSet<>();                // every accepted socket, guarded by this
    private ServerSocket server;                                           // null while not running

    /** An account the backend handed out. */
    synchronized void register(String jid, String password) {
        passwords.put(jid, password);
    }

    /** Starts listening on a free port of 127.0.0.1 (nothing when it already listens). */
    public synchronized void start() throws IOException {
        if (server != null) return;
        ServerSocket s = new ServerSocket();
        s.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        server = s;
        Thread accepting = new Thread(() -> accept(s), "chat");
        accepting.setDaemon(true);
        accepting.start();
    }

    /** Stops listening and closes every connection. */
    public synchronized void stop() {
        if (server == null) return;
        close(server);
        server = null;
        for (Socket s : open) close(s);
        open.clear();
        online.clear();
    }

    /** The address to give the app ({@code mellatra.chat.host}), or null when not running. */
    public synchronized String address() {
        return server == null ? null : "127.0.0.1:" + server.getLocalPort();
    }

    /** Sends a message to every logged-in session of the user; whether one got it. */
    boolean send(String from, String to, String body) {
        List<Session> sessions;
        synchronized (this) {
            sessions = new ArrayList<>(online.getOrDefault(to, Set.of()));
        }
        boolean sent = false;
        for (Session session : sessions) sent |= session.write("MESSAGE " + encode(from) + " " + encode(body));
        return sent;
    }

    private void accept(ServerSocket s) {
        while (true) {
            Socket socket;
            try {
                socket = s.accept();
            } catch (IOException closed) {
                return;
            }
            synchronized (this) {
                if (server != s) {
                    close(socket);
                    return;
                }
                open.add(socket);
            }
            Thread reading = new Thread(() -> serve(socket), "chat");
            reading.setDaemon(true);
            reading.start();
        }
    }

    /** One client: its login, then nothing but the end of its stream. */
    private void serve(Socket socket) {
        Session session = null;
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            session = new Session(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8));
            String line = in.readLine();
            String[] fields = line == null ? new String[0] : line.split(" ");
            String bare = fields.length == 3 && fields[0].equals("LOGIN") ? decode(fields[1]).replaceAll("/.*", "") : null;
            synchronized (this) {
                if (bare == null || !decode(fields[2]).equals(passwords.get(bare))) {
                    session.write("FAILED not-authorized");
                    return;
                }
                // OK goes out before any message: sends see the session only once it is online
                session.write("OK");
                session.jid = bare;
                online.computeIfAbsent(bare, k -> new LinkedHashSet<>()).add(session);
            }
            while (in.readLine() != null) {
                // the client sends nothing more; the stream ends when it disconnects
            }
        } catch (IOException | IllegalArgumentException e) {
            // the client went away, or the server stopped
        } finally {
            synchronized (this) {
                if (session != null && session.jid != null && online.containsKey(session.jid)) online.get(session.jid).remove(session);
                open.remove(socket);
            }
            close(socket);
        }
    }

    private static final class Session {
        final Writer out;
        String jid;

        Session(Writer out) {
            this.out = out;
        }

        synchronized boolean write(String line) {
            try {
                out.write(line + "\n");
                out.flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
    }

    private static void close(java.io.Closeable c) {
        try {
            c.close();
        } catch (IOException ignored) {
            // closed either way
        }
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
