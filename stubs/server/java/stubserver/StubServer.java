// Stand-in for the app's server: a small HTTP server (NanoHTTPD) that speaks the app's HTTP+JSON contract on data kept in memory.
package stubserver;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class StubServer extends NanoHTTPD {
    private static StubServer inProcess;
    private final Store store;
    private final File seedFiles;
    private final File uploads;

    /** Serves on 127.0.0.1:port the data of the seed file; call start() to listen. */
    public StubServer(int port, String seedPath) throws IOException {
        super("127.0.0.1", port);
        File seed = new File(seedPath).getAbsoluteFile();
        store = new Store(seed, "http://127.0.0.1:" + port + "/files/");
        seedFiles = new File(seed.getParentFile(), "files");
        uploads = Files.createTempDirectory("stubserver-uploads").toFile();
    }

    /** Arguments: [port, default 8089] [seed file, default stubs/server/seed.json]. Serves until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        String seed = args.length > 1 ? args[1] : "stubs/server/seed.json";
        new StubServer(port, seed).start(SOCKET_READ_TIMEOUT, false);
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/ with " + seed);
        new CountDownLatch(1).await();
    }

    /** For tests in-process: starts a daemon server unless something already listens on the port. */
    public static synchronized void startOnce(int port, String seedPath) {
        if (listening(port)) return;
        try {
            inProcess = new StubServer(port, seedPath);
            inProcess.start(SOCKET_READ_TIMEOUT, true);
        } catch (IOException e) {
            throw new IllegalStateException("Stand-in server could not start on port " + port, e);
        }
    }

    /** For tests in-process: what the server that startOnce started keeps under name (e.g. "calls"), as JSON. */
    public static String kept(String name) {
        return inProcess.store.kept(name);
    }

    private static boolean listening(int port) {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress("127.0.0.1", port), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public Response serve(IHTTPSession session) {
        String path = session.getUri().replaceFirst("^/+", "");
        try {
            if (path.startsWith("files/")) return file(path.substring("files/".length()));
            Map<String, String> tmp = new HashMap<>();
            if (session.getMethod() == Method.POST) session.parseBody(tmp);
            // Form fields, query parameters and multipart parts. NanoHTTPD puts each part that has a Content-Type into a
            // temp file ("" when empty): without a filename (the app's text parts) it is a text field, with one an upload.
            Map<String, String> params = new HashMap<>(), uploaded = new HashMap<>();
            for (Map.Entry<String, List<String>> e : session.getParameters().entrySet()) {
                String value = e.getValue().isEmpty() ? null : e.getValue().get(0), temp = tmp.get(e.getKey());
                if (temp == null) params.put(e.getKey(), value);
                else if (value == null) params.put(e.getKey(), temp.isEmpty() ? "" : new String(Files.readAllBytes(new File(temp).toPath()), StandardCharsets.UTF_8));
                else if (!temp.isEmpty()) uploaded.put(e.getKey(), keep(new File(temp), value)); // "": an empty file
            }
            String json = store.handle(path, params, uploaded);
            if (json == null) return json(Response.Status.NOT_FOUND, "{\"success\":false,\"message\":\"Unknown path: " + path.replace("\"", "") + "\"}");
            return json(Response.Status.OK, json);
        } catch (Exception e) {
            e.printStackTrace();
            return json(Response.Status.OK, "{\"success\":false,\"status\":false,\"message\":\"Server error\",\"msg\":\"Server error\"}");
        }
    }

    /** Copies an uploaded temp file (deleted after the request) into the upload folder; returns its stored name. */
    private String keep(File temp, String originalName) throws IOException {
        String name = store.nextId() + "-" + new File(originalName).getName().replaceAll("[^A-Za-z0-9._-]", "_");
        Files.copy(temp.toPath(), new File(uploads, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
        System.out.println("Stored upload " + name);
        return name;
    }

    private Response file(String name) throws IOException {
        File f = new File(uploads, name);
        if (!f.isFile()) f = new File(seedFiles, name);
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".") || !f.isFile())
            return json(Response.Status.NOT_FOUND, "{\"success\":false,\"message\":\"No such file\"}");
        return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(name), new FileInputStream(f), f.length());
    }

    private static Response json(Response.Status status, String body) {
        return newFixedLengthResponse(status, "application/json; charset=utf-8", body);
    }

    @Override
    protected boolean useGzipWhenAccepted(Response r) {
        return false;
    }
}
