package com.fenrevio.basementorservice.components.proxy;

import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * The company's HTTP proxy setting ("host:port") as a proxy of java.net; none when it is empty.
 */
public class CompProxy {

    public static Proxy convert(String proxyHTTP) {
        if (proxyHTTP == null || proxyHTTP.trim().isEmpty()) {
            return Proxy.NO_PROXY;
        }
        // With no port, 80 is used; a port that is not a number throws NumberFormatException.
        // createUnresolved leaves the host lookup to connection time.
        String[] hostPorta = proxyHTTP.trim().split(":");
        int porta = hostPorta.length > 1 ? Integer.parseInt(hostPorta[1]) : 80;
        return new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(hostPorta[0], porta));
    }
}
