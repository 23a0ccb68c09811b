/*
 * Stand-in for the YouTube Data API v2 video search in JSON-C, a service that is gone. It answers
 * /feeds/api/videos?q=&start-index=&max-results= from a catalogue of lines "id|viewCount|title|description",
 * keeping the videos whose title and description hold every word of q, and serves
 * stubs/thumbnail.png as each video's hqDefault. Run from the project's root:
 * java stubs/server/YouTubeDataServer.java [port, 8089] [catalogue, stubs/catalogue.txt]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YouTubeDataServer {
	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, Path.of(args.length > 1 ? args[1] : "stubs/catalogue.txt"));
	}

	public static HttpServer start(int port, Path catalogue) throws IOException {
		List<String> lines = Files.readAllLines(catalogue);
		byte[] thumbnail = Files.readAllBytes(Path.of("stubs/thumbnail.png"));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/feeds/api/videos", exchange -> {
			Map<String, String> query = new HashMap<>();
			for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
				String[] nameValue = pair.split("=", 2);
				query.put(nameValue[0], URLDecoder.decode(nameValue.length > 1 ? nameValue[1] : "", StandardCharsets.UTF_8));
			}
			String[] words = query.getOrDefault("q", "").toLowerCase().split("\\s+");
			List<String[]> found = new ArrayList<>();
			for (String line : lines) {
				String[] video = line.split("\\|");
				if (video.length == 4 && Arrays.stream(words).allMatch((video[2] + " " + video[3]).toLowerCase()::contains))
					found.add(video);
			}
			// Unlike the v2 service, a start-index below 1 is not rejected here and fails the
			// handler instead.
			int start = Integer.parseInt(query.getOrDefault("start-index", "1"));
			int max = Integer.parseInt(query.getOrDefault("max-results", "25"));
			String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
			List<String> items = new ArrayList<>();
			for (int i = start - 1; i < Math.min(found.size(), start - 1 + max); i++) {
				String[] v = found.get(i);
				// Items carry no duration or rating, which YouTube v2 JSON-C video items did
				// include.
				items.add(String.format("{\"id\":%s,\"viewCount\":%s,\"title\":%s,\"description\":%s,\"thumbnail\":{\"hqDefault\":%s}}",
						quote(v[0]), v[1], quote(v[2]), quote(v[3]), quote(host + "/vi/" + v[0] + "/hqdefault.png")));
			}
			send(exchange, "application/json", String.format("{\"apiVersion\":\"2.1\",\"data\":{\"totalItems\":%d,\"startIndex\":%d,"
					+ "\"itemsPerPage\":%d,\"items\":[%s]}}", found.size(), start, max, String.join(",", items)).getBytes(StandardCharsets.UTF_8));
		});
		server.createContext("/vi/", exchange -> send(exchange, "image/png", thumbnail));
		server.start();
		return server;
	}

	private static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
