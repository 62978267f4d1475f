// Stand-in for Smack XMPP (org.jivesoftware.smack), whose served versions do not fit the imports
// (they mix the 4.0 and 4.1 APIs). A connection talks a small line protocol over TCP to the chat
// stand-in (stubs/backend, backend.ChatServer) at the host:port that the system property
// mellatra.chat.host names; without it, to the service name's XMPP client port (5222).
// A TCP connection to the chat server. connect() opens the socket, login() sends the account
// (LOGIN <user@service/resource> <password>) and waits for OK or FAILED <condition>; once logged in,
// a reader thread hands each MESSAGE <from> <body> line to the connection's chats. Each field of a
// line is URL-encoded, so a line holds no space or line break of its own.
package org.jivesoftware.smack.tcp;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.packet.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class XMPPTCPConnection extends XMPPConnection {
    /** The setting that points connections at a chat server: host:port. */
    public static final String HOST_PROPERTY = "mellatra.chat.host";
    private static final int CLIENT_PORT = 5222;
    private static final int CONNECT_TIMEOUT_MS = 30000;

    private final XMPPTCPConnectionConfiguration config;
    private Socket socket; // guarded by this
    private BufferedReader in;
    private Writer out;
    private volatile boolean connected;
    private volatile boolean authenticated;
    private volatile boolean closedByUser;

    public XMPPTCPConnection(XMPPTCPConnectionConfiguration config) {
        this.config = config;
    }

    @Override
    public synchronized void connect() throws SmackException, IOException, XMPPException {
        if (connected) throw new SmackException("The connection is already connected");
        String address = System.getProperty(HOST_PROPERTY, config.getServiceName() + ":" + CLIENT_PORT);
        int colon = address.lastIndexOf(':');
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1))),
                    CONNECT_TIMEOUT_MS);
            in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            s.close();
            throw new SmackException("The XMPP server of '" + config.getServiceName() + "' at " + address + " can't be reached: " + e);
        }
        socket = s;
        connected = true;
        closedByUser = false;
        for (ConnectionListener listener : connectionListeners) listener.connected(this);
    }

    @Override
    public synchronized void login() throws XMPPException, SmackException, IOException {
        if (!connected) throw new SmackException.NotConnectedException();
        String jid = config.getUsername() + "@" + config.getServiceName() + "/" + config.getResource();
        String answer;
        try {
            out.write("LOGIN " + encode(jid) + " " + encode(config.getPassword()) + "\n");
            out.flush();
            answer = in.readLine();
        } catch (IOException e) {
            drop();
            throw e;
        }
        if (answer == null) {
            drop();
            throw new SmackException("The XMPP server closed the connection");
        }
        if (!answer.equals("OK")) {
            // the server closes the stream after a failed login
            drop();
            throw new XMPPException("SASLError: " + (answer.startsWith("FAILED ") ? decode(answer.substring(7)) : answer));
        }
        authenticated = true;
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                readMessages();
            }
        }, "Smack Packet Reader");
        reader.setDaemon(true);
        reader.start();
        for (ConnectionListener listener : connectionListeners) listener.authenticated(this);
    }

    private void readMessages() {
        BufferedReader reader;
        synchronized (this) {
            reader = in;
        }
        Exception error;
        try {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] fields = line.split(" ");
                if (fields.length == 3 && fields[0].equals("MESSAGE")) {
                    Message message = new Message();
                    message.setFrom(decode(fields[1]));
                    message.setBody(decode(fields[2]));
                    received(message);
                }
            }
            error = new IOException("The XMPP server closed the stream");
        } catch (IOException e) {
            error = e;
        }
        synchronized (this) {
            if (!connected || in != reader) return; // closed by disconnect()
            drop();
        }
        closedOnError(error);
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    @Override
    protected boolean wasClosedByUser() {
        return closedByUser;
    }

    public void disconnect() throws SmackException.NotConnectedException {
        synchronized (this) {
            closedByUser = true;
            if (!connected) throw new SmackException.NotConnectedException();
            drop();
        }
        for (ConnectionListener listener : connectionListeners) listener.connectionClosed();
    }

    private synchronized void drop() {
        connected = false;
        authenticated = false;
        try {
            socket.close();
        } catch (IOException ignored) {
            // closed either way
        }
    }

    private static String encode(String s) throws UnsupportedEncodingException {
        return URLEncoder.encode(s == null ? "" : s, "UTF-8");
    }

    private static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s, "UTF-8");
    }
}
