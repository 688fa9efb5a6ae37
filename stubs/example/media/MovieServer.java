package example.media;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the movie server (http://media.example/Documents/...), which can't be had: it
 * answers GET /Documents/name with that file from the given folder (200, Content-Length, the
 * bytes), or 404 when the folder lacks it. It listens on port 80 of 127.0.0.1; stubs/hosts points
 * media.example there.
 */
public final class MovieServer {

	public static HttpServer start(final File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/Documents/", exchange -> {
			String name = exchange.getRequestURI().getPath().substring("/Documents/".length());
			File file = new File(folder, name);
			if (name.contains("/") || !file.isFile()) {
				exchange.sendResponseHeaders(404, -1);
			} else {
				exchange.sendResponseHeaders(200, file.length());
				try (OutputStream out = exchange.getResponseBody()) {
					Files.copy(file.toPath(), out);
				}
			}
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(new File(args[0]));
		System.out.println("Serving " + args[0] + " as http://media.example/Documents/");
	}
}
