// Stand-in for the app's server: users and shelves in memory, a plain image for each image url.
package com.yd.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import java.util.Vector;

import javax.imageio.ImageIO;

public class StubServer {

    private static final String[] BOOK = {"id", "name", "status", "progress", "intro"};
    /** The paths posted to. */
    public final List<String> requests = new Vector<>();
    private final Map<String, User> users = new HashMap<>();
    private final HttpServer server;
    private final String img;

    /** Login and Member reply this, without the transient fields. */
    static class User {
        String uid, nickname, photo, level, token;
        transient String phone, pass;
        transient List<Map<String, String>> shelf = new ArrayList<>();
    }

    static class Reply {
        String code, msg;
        Object data;
    }

    public StubServer(int port) throws IOException {
        img = "http://localhost:" + port + "/img/";
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        user("1", "13800000001", "123456", "书虫", "2", "11,三体,连载中,已读35%,科幻", "12,围城,已完结,未读,小说", "13,活着,已完结,已读80%,小说");
        user("2", "13800000002", "654321", "读者", "1", "21,边城,已完结,已读10%,小说");
    }

    private void user(String uid, String phone, String pass, String nickname, String level, String... books) {
        User u = new User();
        u.uid = uid;
        u.phone = phone;
        u.pass = pass;
        u.nickname = nickname;
        u.level = level;
        u.photo = img + "u" + uid + ".png";
        for (String book : books) {
            String[] fields = book.split(",");
            Map<String, String> m = new LinkedHashMap<>();
            for (int i = 0; i < BOOK.length; i++) {
                m.put(BOOK[i], fields[i]);
            }
            m.put("cover", img + "b" + fields[0] + ".png");
            u.shelf.add(m);
        }
        users.put(uid, u);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        exchange.sendResponseHeaders(200, 0);
        if (path.startsWith("img/")) {
            BufferedImage image = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
            Graphics graphics = image.getGraphics();
            graphics.setColor(new Color(path.hashCode() | 0x404040));
            graphics.fillRect(0, 0, 60, 80);
            ImageIO.write(image, "png", exchange.getResponseBody());
        } else {
            requests.add(path);
            Map<String, String> form = new HashMap<>();
            Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("&");
            while (scanner.hasNext()) {
                String[] pair = scanner.next().split("=", 2);
                form.put(pair[0], URLDecoder.decode(pair[1], "UTF-8"));
            }
            exchange.getResponseBody().write(new Gson().toJson(answer(path, form)).getBytes("UTF-8"));
        }
        exchange.close();
    }

    private Reply answer(String path, Map<String, String> form) {
        Reply reply = new Reply();
        reply.code = "101";
        User u = users.get(form.get("uid"));
        String token = form.get("token");
        if (path.equals("Login/v1")) {
            for (User user : users.values()) {
                if (user.phone.equals(form.get("phone")) && user.pass.equals(form.get("pass"))) {
                    user.token = UUID.randomUUID().toString();
                    reply.data = user;
                }
            }
            if (reply.data == null) {
                reply.code = "104";
                reply.msg = "手机号或密码错误";
            }
        } else if (u == null || token == null || token.isEmpty()) {
            reply.code = "104";
            reply.msg = "缺少用户信息";
        } else if (!token.equals(u.token)) {
            reply.code = "105";
            reply.msg = "登录已失效";
        } else if (path.equals("Member/v1/")) {
            reply.data = u;
        } else if (path.equals("LoginOut/v1")) {
            u.token = null;
        } else if (path.equals("Bookshelf/v1/")) {
            reply.data = u.shelf;
        } else if (path.equals("BookShelfDel/v1/")) {
            List<String> ids = Arrays.asList(form.get("ids").split(","));
            u.shelf.removeIf(book -> ids.contains(book.get("id")));
        }
        return reply;
    }

    /** Serves on the port of R.string.base_url until stopped. */
    public static void main(String[] args) throws IOException {
        new StubServer(8765).start();
    }
}
