// Stand-in for TikTok's oEmbed server, which can't be reached here: a JDK HttpServer on 127.0.0.1 and a
// free port. GET /oembed?url=<link> answers a link https://www.tiktok.com/@<name>/video/<digits> with 200
// and JSON holding author_name and thumbnail_url (its own /thumbnail/<digits>.png), any other with 404;
// GET /thumbnail/<digits>.png answers a small PNG drawn in a colour taken from the id.
package tiktok;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class OembedStub {
    private static final Pattern VIDEO = Pattern.compile("https://www\\.tiktok\\.com/@([\\w.]+)/video/(\\d+)");
    private static final Pattern THUMBNAIL = Pattern.compile("/thumbnail/(\\d+)\\.png");
    private final HttpServer server;

    public OembedStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/oembed", this::oembed);
        server.createContext("/thumbnail/", this::thumbnail);
        server.start();
    }

    /** The address to set as MainActivity.oembedEndpoint. */
    public String endpoint() {
        return base() + "/oembed";
    }

    public void stop() {
        server.stop(0);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void oembed(HttpExchange exchange) throws IOException {
        String link = "";
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("url=")) {
                link = URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
            }
        }
        Matcher video = VIDEO.matcher(link);
        if (!video.matches()) {
            send(exchange, 404, "application/json", "{\"status_msg\":\"Something went wrong\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Unlike TikTok's oEmbed endpoint, which also returns fields such as title, html and
        // author_url, this reply carries only version, type, author_name and thumbnail_url.
        String json = "{\"version\":\"1.0\",\"type\":\"video\",\"author_name\":\"" + video.group(1)
                + "\",\"thumbnail_url\":\"" + base() + "/thumbnail/" + video.group(2) + ".png\"}";
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private void thumbnail(HttpExchange exchange) throws IOException {
        Matcher id = THUMBNAIL.matcher(exchange.getRequestURI().getPath());
        if (!id.matches()) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        // The thumbnail is a 48 by 64 block of one solid colour, not the video's cover image that
        // TikTok serves.
        BufferedImage image = new BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = id.group(1).hashCode() & 0xFFFFFF;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
