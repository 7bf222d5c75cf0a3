/*
 * Builds TLS sockets for Commons HttpClient from one lazily created SSLContext. Each new socket's
 * certificate is checked against the host name before the socket is handed out. Every createSocket
 * variant goes through verified, which closes the socket and rethrows when the check fails. The
 * variant taking HttpConnectionParams also applies the connect timeout from those params.
 */
package com.dalrenix.wireless.app.request;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.HttpClientError;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;
import org.apache.http.conn.ssl.StrictHostnameVerifier;

/**
 * Https sockets for ApiClient that accept a server certificate only when the platform's trusted
 * certificates vouch for it and it names the host connected to.
 */
public class MySSLProtocolSocketFactory implements SecureProtocolSocketFactory {

    private SSLContext sslContext = null;

    private static SSLContext createSSLContext() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null managers and random source make the context use the platform's default key
            // managers, trust store and SecureRandom.
            context.init(null, null, null);
            return context;
        } catch (Exception e) {
            // Setup failure is rethrown as HttpClient's unchecked error, so callers see no checked
            // exception.
            throw new HttpClientError(e.toString());
        }
    }

    /**
     * Synchronized, so concurrent first calls create only one context per factory.
     */
    private synchronized SSLContext getSSLContext() {
        if (sslContext == null) {
            sslContext = createSSLContext();
        }
        return sslContext;
    }

    /** The socket once its certificate is checked against the host; closed when it doesn't match. */
    private static Socket verified(Socket socket, String host) throws IOException {
        try {
            // StrictHostnameVerifier throws SSLException, an IOException, when no name in the
            // certificate matches host under its strict wildcard rules.
            new StrictHostnameVerifier().verify(host, (SSLSocket) socket);
        } catch (IOException e) {
            socket.close();
            throw e;
        }
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return verified(getSSLContext().getSocketFactory().createSocket(host, port), host);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort)
            throws IOException, UnknownHostException {
        return verified(getSSLContext().getSocketFactory().createSocket(host, port, localAddress, localPort), host);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort,
            HttpConnectionParams params) throws IOException, UnknownHostException, ConnectTimeoutException {
        if (params == null) {
            throw new IllegalArgumentException("Parameters may not be null");
        }
        int timeout = params.getConnectionTimeout();
        // A timeout of 0 means no limit, so the plain four-argument path is used.
        if (timeout == 0) {
            return createSocket(host, port, localAddress, localPort);
        }
        // Created unconnected so that connect can be given the timeout.
        Socket socket = getSSLContext().getSocketFactory().createSocket();
        socket.bind(new InetSocketAddress(localAddress, localPort));
        try {
            socket.connect(new InetSocketAddress(host, port), timeout);
        } catch (java.net.SocketTimeoutException e) {
            // A timed-out attempt closes the socket and is reported as HttpClient's
            // ConnectTimeoutException.
            socket.close();
            throw new ConnectTimeoutException("Connect to " + host + ":" + port + " timed out");
        } catch (IOException e) {
            socket.close();
            throw e;
        }
        return verified(socket, host);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException, UnknownHostException {
        // Layers TLS over an already connected socket; autoClose decides whether closing the TLS
        // socket closes the one beneath.
        return verified(getSSLContext().getSocketFactory().createSocket(socket, host, port, autoClose), host);
    }

    @Override
    public boolean equals(Object obj) {
        // Every instance counts as equal, so HttpClient treats any two of these factories as the
        // same protocol setup.
        return obj != null && obj.getClass().equals(MySSLProtocolSocketFactory.class);
    }

    @Override
    public int hashCode() {
        // Same value for all instances, which keeps hashCode consistent with equals.
        return MySSLProtocolSocketFactory.class.hashCode();
    }
}
