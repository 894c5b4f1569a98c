/*
 * Serves a fake TV backend over HTTP on the loopback address, keeping all of its state in memory.
 * The constructor reads the options and the pipe-separated lines of the data file into maps of
 * users, channels, favourites and programmes, then binds and starts the server. Every request goes
 * through the synchronized handle, which routes by path. A /api/users/{id} request needs a bearer
 * access token that is known, unexpired and issued for that same user; otherwise it gets 401 or
 * 403. auth issues new UUID access and refresh tokens, and removes a refresh token once it is
 * used. A RuntimeException raised while handling becomes a 400 JSON error, and the exchange is
 * always closed.
 */
package tvserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * STAND-IN for the provider's TV service and its network check, which cannot be had here. It is
 * written from the app's own callers (the Retrofit interfaces, SplashPresenter, the NetModule
 * authenticator, ChannelsRecyclerAdapter) and serves, from the data file tv-data.txt:
 * /api/auth (login or refresh), /api/users/..., /server.php/support/isCompanyUser, /logo/{id}.png
 * and /hls/{id}/video.m3u8 or index.m3u8. It uses the JDK alone.
 *
 * Start: java stubs/tvserver/TvServer.java [--port 8089] [--token-ttl seconds] [--network a.b.c.d/n]
 * [--data stubs/tvserver/tv-data.txt] [--no-stream id,id]
 * --no-stream lists channels that have no stream now: their link is an empty URL.
 */
public class TvServer {

    private static final int SEGMENT_SECONDS = 6;

    private final Map<String, String[]> usersById = new LinkedHashMap<>();
    private final Map<Integer, String[]> channels = new LinkedHashMap<>();
    private final Map<Integer, List<String[]>> programmes = new HashMap<>();
    private final Map<String, Set<Integer>> favorites = new HashMap<>();
    private final Map<String, Object[]> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final long tokenTtlMillis;
    private final byte[] network;
    private final int prefixBits;
    private final List<String> noStream;
    private final HttpServer server;

    private TvServer(Map<String, String> options) throws IOException {
        tokenTtlMillis = Long.parseLong(options.getOrDefault("--token-ttl", "3600")) * 1000;
        String[] cidr = options.getOrDefault("--network", "127.0.0.0/8").split("/");
        network = InetAddress.getByName(cidr[0]).getAddress();
        prefixBits = Integer.parseInt(cidr[1]);
        noStream = List.of(options.getOrDefault("--no-stream", "").split(","));
        for (String line : Files.readAllLines(Paths.get(options.getOrDefault("--data", "stubs/tvserver/tv-data.txt")))) {
            String[] f = line.split("\\|", -1);
            switch (f[0]) {
                case "user": usersById.put(f[1], f); favorites.put(f[1], new LinkedHashSet<>()); break;
                case "channel": channels.put(Integer.parseInt(f[1]), f); break;
                case "favorite": favorites.get(f[1]).add(Integer.parseInt(f[2])); break;
                case "programme": programmes.computeIfAbsent(Integer.parseInt(f[1]), k -> new ArrayList<>()).add(f); break;
                default: break;
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                Integer.parseInt(options.getOrDefault("--port", "8089"))), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 400, "application/json", json("error", e.toString()));
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    /** Starts a server with the given command-line options; --port 0 takes a free port. */
    public static TvServer start(String... args) throws IOException {
        Map<String, String> options = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) options.put(args[i], args[i + 1]);
        return new TvServer(options);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        TvServer tvServer = start(args);
        System.out.println("TV stand-in server on http://127.0.0.1:" + tvServer.port());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        Matcher m;
        if (path.equals("/server.php/support/isCompanyUser")) {
            send(exchange, 200, "application/json", "{\"data\":" + inNetwork(exchange.getRemoteAddress().getAddress()) + "}");
        } else if (path.equals("/api/auth") && method.equals("POST")) {
            auth(exchange, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } else if ((m = Pattern.compile("/logo/(\\d+)\\.png").matcher(path)).matches() && channels.containsKey(Integer.parseInt(m.group(1)))) {
            send(exchange, 200, "image/png", logo(Integer.parseInt(m.group(1))));
        } else if ((m = Pattern.compile("/hls/(\\d+)/(video|index)\\.m3u8").matcher(path)).matches() && channels.containsKey(Integer.parseInt(m.group(1)))) {
            send(exchange, 200, "application/vnd.apple.mpegurl", playlist());
        } else if ((m = Pattern.compile("/api/users/(\\d+)(/.*)?").matcher(path)).matches()) {
            String userId = m.group(1);
            Object[] token = accessTokens.get(bearer(exchange));
            if (token == null || (long) token[1] < System.currentTimeMillis()) {
                send(exchange, 401, "application/json", json("error", "token missing, wrong or expired"));
            } else if (!token[0].equals(userId)) {
                send(exchange, 403, "application/json", json("error", "another user's data"));
            } else {
                user(exchange, method, userId, m.group(2) == null ? "" : m.group(2), query);
            }
        } else {
            send(exchange, 404, "application/json", json("error", "not found"));
        }
    }

    private void auth(HttpExchange exchange, String body) throws IOException {
        String userId = null;
        String refresh = field(body, "refresh_token");
        if (refresh != null) {
            userId = refreshTokens.remove(refresh);
            if (userId == null) {
                send(exchange, 401, "application/json", json("error", "refresh token unknown"));
                return;
            }
        } else {
            for (String[] u : usersById.values()) {
                if (u[2].equals(field(body, "login")) && u[3].equals(field(body, "password"))) userId = u[1];
            }
            if (userId == null) {
                send(exchange, 403, "application/json", json("error", "wrong login or password"));
                return;
            }
        }
        String access = UUID.randomUUID().toString();
        String newRefresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Object[]{userId, System.currentTimeMillis() + tokenTtlMillis});
        refreshTokens.put(newRefresh, userId);
        send(exchange, 200, "application/json", "{\"access_token\":\"" + access + "\",\"refresh_token\":\""
                + newRefresh + "\",\"user_id\":\"" + userId + "\"}");
    }

    private void user(HttpExchange exchange, String method, String userId, String rest, Map<String, String> query) throws IOException {
        String[] u = usersById.get(userId);
        Set<Integer> favs = favorites.get(userId);
        Matcher m;
        if (rest.isEmpty()) {
            send(exchange, 200, "application/json", "{\"user\":{\"id\":" + str(u[1]) + ",\"fname\":" + str(u[4])
                    + ",\"mac\":" + str(u[5]) + ",\"tariff_plan\":" + str(u[6]) + "}}");
        } else if (rest.equals("/tv-channels")) {
            List<String> list = new ArrayList<>();
            for (String[] c : channels.values()) {
                list.add("{\"id\":" + c[1] + ",\"name\":" + str(c[2]) + ",\"genre_id\":" + str(c[3])
                        + ",\"favorite\":" + (favs.contains(Integer.parseInt(c[1])) ? 1 : 0) + "}");
            }
            send(exchange, 200, "application/json", "{\"channels\":[" + String.join(",", list) + "]}");
        } else if ((m = Pattern.compile("/tv-channels/(\\d+)/(link|epg)").matcher(rest)).matches()
                && channels.containsKey(Integer.parseInt(m.group(1)))) {
            int channelId = Integer.parseInt(m.group(1));
            if (m.group(2).equals("link")) {
                String host = exchange.getRequestHeaders().getFirst("Host");
                send(exchange, 200, "application/json", json("url", noStream.contains(m.group(1)) ? ""
                        : "http://" + host + "/hls/" + channelId + "/video.m3u8"));
            } else {
                send(exchange, 200, "application/json", epg(channelId, query));
            }
        } else if (rest.equals("/tv-favorites") && method.equals("POST")) {
            String id = field(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "tv_channel_id");
            favorite(exchange, id != null && channels.containsKey(Integer.valueOf(id)) && favs.add(Integer.valueOf(id)));
        } else if ((m = Pattern.compile("/tv-favorites/(\\d+)").matcher(rest)).matches() && method.equals("DELETE")) {
            favorite(exchange, favs.remove(Integer.valueOf(m.group(1))));
        } else {
            send(exchange, 404, "application/json", json("error", "not found"));
        }
    }

    private void favorite(HttpExchange exchange, boolean changed) throws IOException {
        send(exchange, 200, "application/json", "{\"results\":" + changed + "}");
    }

    /**
     * Today's programmes of the channel, in seconds: with next=1 the one running now and those
     * after it, otherwise those starting between from and to.
     */
    private String epg(int channelId, Map<String, String> query) {
        List<String[]> schedule = programmes.getOrDefault(channelId, new ArrayList<>());
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        long now = System.currentTimeMillis() / 1000;
        List<String> items = new ArrayList<>();
        for (int i = 0; i < schedule.size(); i++) {
            long start = midnight + LocalTime.parse(schedule.get(i)[2]).toSecondOfDay();
            long end = i + 1 < schedule.size() ? midnight + LocalTime.parse(schedule.get(i + 1)[2]).toSecondOfDay() : midnight + 86400;
            boolean wanted = query.containsKey("next") ? end > now
                    : start >= Long.parseLong(query.getOrDefault("from", "0")) && start <= Long.parseLong(query.getOrDefault("to", Long.toString(Long.MAX_VALUE)));
            if (wanted) items.add("{\"start\":" + start + ",\"end\":" + end + ",\"name\":" + str(schedule.get(i)[3]) + "}");
        }
        return "{\"epg\":[" + String.join(",", items) + "]}";
    }

    /** A live media playlist whose window moves with the clock. */
    private String playlist() {
        long sequence = System.currentTimeMillis() / 1000 / SEGMENT_SECONDS;
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS
                + "\n#EXT-X-MEDIA-SEQUENCE:" + sequence + "\n");
        for (long s = sequence; s < sequence + 3; s++) sb.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\nsegment").append(s).append(".ts\n");
        return sb.toString();
    }

    /** A plain placeholder logo: a square in a colour of its own for each channel. */
    private byte[] logo(int channelId) throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((channelId * 0.17f) % 1f, 0.6f, 0.8f));
        g.fillRect(0, 0, 64, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private boolean inNetwork(InetAddress address) {
        byte[] a = address.getAddress();
        if (a.length != network.length) return false;
        for (int bit = 0; bit < prefixBits; bit++) {
            int mask = 0x80 >> (bit % 8);
            if ((a[bit / 8] & mask) != (network[bit / 8] & mask)) return false;
        }
        return true;
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : "";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return map;
    }

    /** A string field of a flat JSON object, unescaped; null when absent. */
    private static String field(String body, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(body);
        if (!m.find()) return null;
        Matcher e = Pattern.compile("\\\\(u[0-9a-fA-F]{4}|.)").matcher(m.group(1));
        StringBuilder sb = new StringBuilder();
        while (e.find()) {
            String c = e.group(1);
            String value = c.length() == 5 ? String.valueOf((char) Integer.parseInt(c.substring(1), 16))
                    : c.equals("n") ? "\n" : c.equals("t") ? "\t" : c;
            e.appendReplacement(sb, Matcher.quoteReplacement(value));
        }
        e.appendTail(sb);
        return sb.toString();
    }

    private static String str(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String json(String name, String value) {
        return "{\"" + name + "\":" + str(value) + "}";
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        send(exchange, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
