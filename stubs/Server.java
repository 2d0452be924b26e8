// 학교 백엔드 서버를 대신하는 작은 스텁 서버입니다. 실제 서버가 아니며, 데이터 파일의 내용만 돌려줍니다.
// 실행 방법은 README.md에 있습니다.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Server {
    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();

    public static void main(String[] args) throws IOException {
        JsonObject data = JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray members = data.getAsJsonArray("members");
        JsonArray profiles = new JsonArray();
        for (JsonElement member : members) {
            JsonObject profile = member.getAsJsonObject().deepCopy();
            profile.remove("pw");
            profiles.add(profile);
        }

        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[1])), 0);
        server.createContext("/auth/login", exchange -> login(exchange, members));
        server.createContext("/members", exchange -> list(exchange, "members", profiles));
        server.createContext("/class", exchange -> list(exchange, "classes", data.get("classes")));
        server.createContext("/departments", exchange -> list(exchange, "departments", data.get("departments")));
        server.start();
        System.out.println("스텁 서버가 " + args[1] + " 포트에서 시작되었습니다.");
    }

    private static void login(HttpExchange exchange, JsonArray members) throws IOException {
        JsonObject request = JsonParser.parseReader(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement element : members) {
            JsonObject member = element.getAsJsonObject();
            if (member.get("id").equals(request.get("id")) && member.get("pw").equals(request.get("pw"))) {
                String token = UUID.randomUUID().toString();
                TOKENS.add(token);
                JsonObject tokens = new JsonObject();
                tokens.addProperty("token", token);
                tokens.addProperty("refreshToken", UUID.randomUUID().toString());
                reply(exchange, 200, "로그인에 성공했습니다.", tokens);
                return;
            }
        }
        reply(exchange, 401, "아이디 또는 비밀번호가 올바르지 않습니다.", null);
    }

    private static void list(HttpExchange exchange, String name, JsonElement items) throws IOException {
        if (!TOKENS.contains(String.valueOf(exchange.getRequestHeaders().getFirst("x-access-token")))) {
            reply(exchange, 401, "유효하지 않은 토큰입니다.", null);
            return;
        }
        JsonObject data = new JsonObject();
        data.add(name, items);
        reply(exchange, 200, "조회에 성공했습니다.", data);
    }

    private static void reply(HttpExchange exchange, int status, String message, JsonObject data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        if (data != null) {
            body.add("data", data);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
