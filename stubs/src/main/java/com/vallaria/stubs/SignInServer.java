package com.vallaria.stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the music service's sign-in server, which cannot be reached here. It answers
 * GET /signin?screenname=S&amp;password=P from a users file of "screenname=encrypted password" lines.
 * Start: java -cp stubs/target/classes com.vallaria.stubs.SignInServer PORT USERS_FILE
 */
public class SignInServer {

    private final Map<String, String> users = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    public SignInServer(int port, String usersFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(usersFile), StandardCharsets.UTF_8)) {
            int split = line.indexOf('=');
            if (split > 0) {
                users.put(line.substring(0, split).trim(), line.substring(split + 1).trim());
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/signin", this::signIn);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void signIn(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int split = pair.indexOf('=');
            if (split > 0) {
                query.put(pair.substring(0, split), URLDecoder.decode(pair.substring(split + 1), "UTF-8"));
            }
        }
        String screenName = query.get("screenname");
        String password = query.get("password");
        if (screenName == null || screenName.isEmpty() || password == null || password.isEmpty()) {
            answer(exchange, 400, "{\"Success\":false}");
        } else if (password.equals(users.get(screenName))) {
            String token = Long.toHexString(random.nextLong());
            answer(exchange, 200, "{\"Success\":true,\"Token\":\"" + token + "\",\"User\":\"" + screenName + "\"}");
        } else {
            answer(exchange, 200, "{\"Success\":false}");
        }
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        SignInServer server = new SignInServer(Integer.parseInt(args[0]), args[1]);
        System.out.println("Sign-in stand-in listening on http://127.0.0.1:" + server.getPort());
    }
}
