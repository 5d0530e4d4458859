// Stand-in for the game's invite server, which can't be reached here. A single-file program:
//     java stubs/invite-server/InviteServer.java PORT [CODES_FILE]
// It listens on 127.0.0.1:PORT and answers the app's POST (form fields dev_id and invite) from a
// text file of codes (codes.txt beside it by default), one line a code: the code, the last day it
// can be used (yyyy-MM-dd) and its rewards. A known code gives its rewards once per device, then
// ERR-FULL; a code past its day gives ERR-LIMIT; an unknown code gives ERR-INACTIVE.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class InviteServer {

    private final Map<String, String[]> codes = new HashMap<>();
    private final Set<String> activated = new HashSet<>();

    InviteServer(List<String> lines) {
        for (String line : lines) {
            if (!line.isBlank() && !line.startsWith("#")) {
                String[] fields = line.trim().split("\\s+");
                codes.put(fields[0], fields);
            }
        }
    }

    /** The rewards that the device dev_id gets for the code. */
    List<String> activate(String devId, String code) {
        String[] fields = codes.get(code);
        if (fields == null) {
            return List.of("ERR-INACTIVE");
        }
        if (LocalDate.now().isAfter(LocalDate.parse(fields[1]))) {
            return List.of("ERR-LIMIT");
        }
        if (!activated.add(code + " " + devId)) {
            return List.of("ERR-FULL");
        }
        return Arrays.asList(fields).subList(2, fields.length);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) {
                form.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
            }
        }
        String json = activate(form.get("dev_id"), form.getOrDefault("invite", "")).stream()
                .map(reward -> "{\"reward\":\"" + reward + "\"}")
                .collect(Collectors.joining(",", "{\"invites\":[", "]}"));
        byte[] answer = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    public static void main(String[] args) throws IOException {
        String file = args.length > 1 ? args[1] : "stubs/invite-server/codes.txt";
        InviteServer invites = new InviteServer(Files.readAllLines(Paths.get(file)));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", invites::handle);
        server.start();
        System.out.println("Invite server on http://127.0.0.1:" + args[0] + "/");
    }
}
