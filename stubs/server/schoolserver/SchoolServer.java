package schoolserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the school's server, which can't be reached from here. It answers both APIs the app
 * calls: "web_service/NAME" (form posts and GETs, replies {success, message, data}) and
 * "api/Students/NAME" (JSON bodies, replies {Sucess, Message, Data}). The school's data comes from
 * a JSON file (stubs/school.json): a list named like the endpoint is served filtered by every
 * posted field, forms are checked for their required fields and stored, logins are checked
 * against the stored users. Run alone: java schoolserver.SchoolServer PORT DATAFILE.
 */
public class SchoolServer {

    /**
     * One request: the endpoint name, its posted fields, and the address files are served under.
     */
    public static class Request {
        public final String name;
        public final Map<String, String> fields;
        public final String files;

        Request(String name, Map<String, String> fields, String files) {
            this.name = name;
            this.fields = fields;
            this.files = files;
        }
    }

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, Function<Request, JsonObject>> routes = new HashMap<>();

    public SchoolServer(int port, Path dataFile) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        routes.put("Students/Post", this::studentLogin);
        routes.put("Students/PostBirthdate", this::birthdaysToday);
        routes.put("teacher_login", this::teacherLogin);
        routes.put("get_teacher_class_students_list", this::classList);
        routes.put("add_attendance", this::addAttendance);
        routes.put("Students/PostAttendance", this::studentAttendance);
        routes.put("get_gallery_title", r -> withFirst(r, "gallery_albums", "get_titlewise_photo", "cat_id", "first_image", "image", "image_name"));
        routes.put("get_video_category", r -> withFirst(r, "video_categories", "get_category_wise_videos", "video_category_id", "first_video_code", "video_code", "video_code"));
    }

    public static SchoolServer start(int port, Path dataFile) throws IOException {
        SchoolServer server = new SchoolServer(port, dataFile);
        server.http.start();
        return server;
    }

    /**
     * The base URL that the app's "school.server.url" setting takes.
     */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * What a form endpoint has stored so far, in posting order.
     */
    public synchronized JsonArray stored(String name) {
        if (!data.has("stored_" + name)) {
            data.add("stored_" + name, new JsonArray());
        }
        return data.getAsJsonArray("stored_" + name);
    }

    /**
     * The live list of the data file named so, for a test to change what the server holds.
     */
    public synchronized JsonArray table(String name) {
        return data.getAsJsonArray(name);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        byte[] body = exchange.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.UTF_8);
        String files = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/uploads/";
        JsonObject reply;
        int status = 200;
        synchronized (this) {
            try {
                if (path.startsWith("web_service/")) {
                    Request request = new Request(path.substring("web_service/".length()), form(text), files);
                    reply = answer(request);
                } else if (path.startsWith("api/Students/")) {
                    Map<String, String> fields = new LinkedHashMap<>();
                    if (!text.isEmpty()) {
                        for (Map.Entry<String, JsonElement> e : new JsonParser().parse(text).getAsJsonObject().entrySet()) {
                            fields.put(e.getKey(), e.getValue().getAsString());
                        }
                    }
                    reply = studentReply(answer(new Request("Students/" + path.substring("api/Students/".length()), fields, files)));
                } else {
                    reply = failure("Not found");
                    status = 404;
                }
            } catch (RuntimeException e) {
                // Data it can't read: an internal error, as a real server answers.
                reply = failure("Internal error");
                status = 500;
            }
        }
        byte[] out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject answer(Request request) {
        Function<Request, JsonObject> route = routes.get(request.name);
        if (route != null) {
            return route.apply(request);
        }
        JsonObject forms = data.getAsJsonObject("forms");
        if (forms != null && forms.has(request.name)) {
            return storeForm(request, forms.getAsJsonArray(request.name));
        }
        if (data.has(request.name)) {
            return list(request, data.getAsJsonArray(request.name));
        }
        return failure("Unknown request " + request.name);
    }

    /**
     * The items whose fields equal every posted field, each with the address its files are
     * served under; success 0 when none matches.
     */
    JsonObject list(Request request, JsonArray items) {
        JsonArray found = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            boolean match = true;
            for (Map.Entry<String, String> field : request.fields.entrySet()) {
                match &= item.has(field.getKey()) && item.get(field.getKey()).getAsString().equals(field.getValue());
            }
            if (match) {
                found.add(withFiles(item, request.files));
            }
        }
        return found.size() == 0 ? failure("No data found") : success("Data found", found);
    }

    private JsonObject storeForm(Request request, JsonArray required) {
        for (JsonElement field : required) {
            String value = request.fields.get(field.getAsString());
            if (value == null || value.trim().isEmpty()) {
                return failure("Please fill " + field.getAsString());
            }
        }
        JsonObject entry = new JsonObject();
        request.fields.forEach(entry::addProperty);
        stored(request.name).add(entry);
        return success("Your request has been sent", new JsonArray());
    }

    /**
     * The student whose mobile number and password match, without the password.
     */
    private JsonObject studentLogin(Request request) {
        for (JsonElement element : data.getAsJsonArray("students")) {
            JsonObject student = element.getAsJsonObject().deepCopy();
            if (student.get("Mobile").getAsString().equals(request.fields.get("Mobile"))
                    && student.remove("Password").getAsString().equals(request.fields.get("Password"))) {
                student.addProperty("Img", request.files + student.get("Img").getAsString());
                JsonArray found = new JsonArray();
                found.add(student);
                return success("Login successful", found);
            }
        }
        return failure("Invalid mobile number or password");
    }

    /**
     * The students of the posted school (Source) whose birth date has today's month and day.
     */
    private JsonObject birthdaysToday(Request request) {
        String today = LocalDate.now().toString().substring(4);
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("students")) {
            JsonObject student = element.getAsJsonObject();
            if (student.get("Source").getAsString().equals(request.fields.get("Source"))
                    && student.get("Bdate").getAsString().endsWith(today)) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"Name", "STD", "Bdate", "Language"}) {
                    row.add(key, student.get(key));
                }
                row.addProperty("Img", request.files + student.get("Img").getAsString());
                found.add(row);
            }
        }
        return found.size() == 0 ? failure("No birthday today") : success("Birthdays today", found);
    }

    /**
     * The teacher whose username and password match: the user id only.
     */
    private JsonObject teacherLogin(Request request) {
        for (JsonElement element : data.getAsJsonArray("teachers")) {
            JsonObject teacher = element.getAsJsonObject();
            if (teacher.get("username").getAsString().equals(request.fields.get("username"))
                    && teacher.get("password").getAsString().equals(request.fields.get("password"))) {
                JsonObject found = new JsonObject();
                found.add("user_id", teacher.get("user_id"));
                JsonArray one = new JsonArray();
                one.add(found);
                return success("Login successful", one);
            }
        }
        return failure("Invalid username or password");
    }

    /**
     * The teacher's class (by user_id), each student marked "A" when today's last attendance of
     * that teacher named them absent, else "P".
     */
    private JsonObject classList(Request request) {
        String absent = "";
        for (JsonElement element : stored("add_attendance")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("user_id").getAsString().equals(request.fields.get("user_id"))
                    && entry.get("date").getAsString().equals(LocalDate.now().toString())) {
                absent = "," + entry.get("absent_ids").getAsString() + ",";
            }
        }
        JsonObject reply = list(request, data.getAsJsonArray(request.name));
        for (JsonElement element : reply.getAsJsonArray("data")) {
            JsonObject student = element.getAsJsonObject();
            student.addProperty("today_attendance", absent.contains("," + student.get("student_id").getAsString() + ",") ? "A" : "P");
        }
        return reply;
    }

    /**
     * Stores today's absentees (comma-separated student ids) of a teacher's class.
     */
    private JsonObject addAttendance(Request request) {
        JsonObject entry = new JsonObject();
        request.fields.forEach(entry::addProperty);
        entry.addProperty("date", LocalDate.now().toString());
        stored(request.name).add(entry);
        return success("Attendance saved", new JsonArray());
    }

    /**
     * A student's marks (GrNo, Source, Mainsource) in the posted Month, zero-based; the marks'
     * dates are dd/MM/yyyy.
     */
    private JsonObject studentAttendance(Request request) {
        Map<String, String> student = new LinkedHashMap<>(request.fields);
        int month = Integer.parseInt(student.remove("Month")) + 1;
        JsonArray marks = new JsonArray();
        for (JsonElement element : list(new Request(request.name, student, request.files), data.getAsJsonArray(request.name)).getAsJsonArray("data")) {
            if (Integer.parseInt(element.getAsJsonObject().get("Date").getAsString().substring(3, 5)) == month) {
                marks.add(element);
            }
        }
        return marks.size() == 0 ? failure("No data found") : success("Data found", marks);
    }

    /**
     * Each group (album, video category) of the list named so, with its first member's file
     * under the key the app reads: e.g. first_image {image} from the first photo's image_name.
     */
    private JsonObject withFirst(Request request, String groups, String members, String id, String key, String field, String from) {
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(groups)) {
            JsonObject group = withFiles(element.getAsJsonObject(), request.files);
            for (JsonElement member : data.getAsJsonArray(members)) {
                if (member.getAsJsonObject().get(id).equals(group.get(id)) && !group.has(key)) {
                    JsonObject first = new JsonObject();
                    first.add(field, member.getAsJsonObject().get(from));
                    group.add(key, first);
                }
            }
            found.add(group);
        }
        return found.size() == 0 ? failure("No data found") : success("Data found", found);
    }

    static JsonObject withFiles(JsonObject item, String files) {
        JsonObject copy = item.deepCopy();
        for (String key : new String[]{"image_path", "file_path", "pdf_or_img_file_path"}) {
            copy.addProperty(key, files);
        }
        return copy;
    }

    static JsonObject success(String message, JsonArray found) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", 1);
        reply.addProperty("message", message);
        reply.add("data", found);
        return reply;
    }

    static JsonObject failure(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", 0);
        reply.addProperty("message", message);
        reply.add("data", new JsonArray());
        return reply;
    }

    /**
     * The student API spells its reply keys its own way.
     */
    private static JsonObject studentReply(JsonObject reply) {
        JsonObject out = new JsonObject();
        out.addProperty("Sucess", reply.get("success").getAsString());
        out.addProperty("Message", reply.get("message").getAsString());
        out.add("Data", reply.get("data"));
        return out;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }

    public static void main(String[] args) throws IOException {
        SchoolServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("School server stand-in at " + server.url());
    }
}
