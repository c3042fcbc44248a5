// Stand-in for the OpenAI-style chat-completions service, which can't be reached here: an HTTP
// server on 127.0.0.1 that answers each request with text made from its last message.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class ChatCompletionsServer {
    private static HttpServer server;

    /**
     * Serves the path of url on its port, if not serving already.
     */
    public static synchronized void start(String url) throws IOException {
        if (server != null) {
            return;
        }
        URL address = new URL(url);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", address.getPort()), 0);
        server.createContext(address.getPath(), ChatCompletionsServer::answer);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * Accepts any method and ignores the Authorization header and model, unlike the OpenAI
     * service, which rejects requests without a valid key.
     */
    private static void answer(HttpExchange exchange) throws IOException {
        int status = HttpURLConnection.HTTP_OK;
        String body;
        try {
            JSONArray messages = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("messages");
            String question = messages.getJSONObject(messages.length() - 1).getString("content");
            JSONObject message = new JSONObject().put("role", "assistant").put("content", "Here is your text on \"" + question + "\".");
            // Only choices is sent, without the id, model, usage and finish_reason fields the
            // OpenAI service returns.
            body = new JSONObject().put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("message", message))).toString();
        } catch (Exception e) {
            status = HttpURLConnection.HTTP_BAD_REQUEST;
            body = "{\"error\": \"not a chat-completions request\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
