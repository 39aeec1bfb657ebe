// Stand-in for the project's order server, which can't be had here: a small HTTP server on
// 127.0.0.1 (the JDK's com.sun.net.httpserver) that speaks the project's own packets through its
// Codec and protocol classes. It makes an order for an order section whose amount is above zero,
// answers a sign-in check (status 1 for a non-empty session id), and accepts login reports.
// pointProxyHere() sets the JVM's proxy settings so that the code's fixed address reaches it.
package com.tortator.xia.gua.ji.server;

import android.util.Log;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.tortator.xia.gua.ji.base.PacketReader;
import com.tortator.xia.gua.ji.protocol.OrderSection;
import com.tortator.xia.gua.ji.protocol.LoginSection;
import com.tortator.xia.gua.ji.protocol.RequestPacket;
import com.tortator.xia.gua.ji.protocol.ResponsePacket;
import com.tortator.xia.gua.ji.protocol.ResponseParser;
import com.tortator.xia.gua.ji.protocol.Section;
import com.tortator.xia.gua.ji.protocol.SectionReader;
import com.tortator.xia.gua.ji.util.Codec;
import com.tortator.xia.gua.ji.util.PacketBuffer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class OrderServer implements HttpHandler {
    private static final String TAG = "OrderServer";
    private static final int SIGN_IN_CHECK = 0x43;
    private static final int SIGN_IN_ANSWER = 0x44;

    private final HttpServer server;
    private final AtomicInteger orderCount = new AtomicInteger();
    /** Logins reported so far. */
    public final AtomicInteger loginReports = new AtomicInteger();
    /** The amount in fen (unit price times count) of the last order section received. */
    public volatile long lastOrderAmount = -1;

    private OrderServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this);
        server.start();
    }

    public static OrderServer start() throws IOException {
        return new OrderServer();
    }

    public void pointProxyHere() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] answer;
        try {
            answer = answer(Codec.decode(exchange.getRequestBody().readAllBytes(), 7));
        } catch (RuntimeException e) {
            answer = null;
        }
        if (answer == null) {
            exchange.sendResponseHeaders(400, -1);
        } else {
            exchange.sendResponseHeaders(200, answer.length);
            OutputStream out = exchange.getResponseBody();
            out.write(answer);
            out.close();
        }
        exchange.close();
    }

    private byte[] answer(byte[] request) {
        ResponseParser parser = new ResponseParser();
        parser.register(OrderSection.TYPE, SectionReader.BODY);
        parser.register(LoginSection.TYPE, SectionReader.BODY);
        parser.register(SIGN_IN_CHECK, SectionReader.BODY);
        ResponsePacket packet = parser.parse(request);
        if (packet == null) {
            return null;
        }
        RequestPacket answer = new RequestPacket();
        PacketReader order = (PacketReader) packet.get(OrderSection.TYPE);
        if (order != null) {
            answer.add(text(OrderSection.TYPE, createOrder(order)));
        }
        PacketReader check = (PacketReader) packet.get(SIGN_IN_CHECK);
        if (check != null) {
            answer.add(signInAnswer(check));
        }
        PacketReader login = (PacketReader) packet.get(LoginSection.TYPE);
        if (login != null) {
            login.readUTF8AsStringWithLength(2);
            String channelUserId = login.readUTF8AsStringWithLength(2);
            loginReports.incrementAndGet();
            Log.i(TAG, "login reported: channel user " + channelUserId);
        }
        return Codec.encode(answer.toBytes(), 7, new SecureRandom().nextInt());
    }

    /** The new order's number, or "" where the amount is not above zero. */
    private String createOrder(PacketReader order) {
        order.readUTF8AsStringWithLength(2);
        order.readUTF8AsStringWithLength(2);
        String item = order.readUTF8AsStringWithLength(2);
        long amount = (long) order.readI32() * order.readI32();
        lastOrderAmount = amount;
        String orderId = amount > 0 ? "SF" + System.currentTimeMillis() + "-" + orderCount.incrementAndGet() : "";
        Log.i(TAG, "order for " + item + " amount " + amount + ": " + (orderId.isEmpty() ? "refused" : orderId));
        return orderId;
    }

    private Section signInAnswer(PacketReader check) {
        for (int i = 0; i < 2; i++) {
            check.readUTF8AsStringWithLength(2);
        }
        check.readI32();
        check.readI32();
        check.readUTF8AsStringWithLength(2);
        check.readI16();
        final String sid = check.readUTF8AsStringWithLength(2);
        final boolean valid = !sid.isEmpty();
        Log.i(TAG, "sign-in check: " + (valid ? "valid" : "empty") + " session");
        return new Section(SIGN_IN_ANSWER) {
            @Override
            public void write(PacketBuffer out) {
                byte[] bytes = sid.getBytes(StandardCharsets.UTF_8);
                out.writeString(valid ? UUID.nameUUIDFromBytes(bytes).toString() : "", 2);
                out.writeString(valid ? "uc" + Integer.toHexString(sid.hashCode()) : "", 2);
                out.writeU8(valid ? 1 : 0);
            }
        };
    }

    private static Section text(int type, final String value) {
        return new Section(type) {
            @Override
            public void write(PacketBuffer out) {
                out.writeString(value, 2);
            }
        };
    }
}
