/*
 * Stand-in backend, not the real one. The app's servers can't be had here, so this small server plays
 * all of them for the tests and for tries: it runs on the JDK's com.sun.net.httpserver, listens on
 * 127.0.0.1 (port from its argument, 8089 when none), loads its seed rows from stubs/seed.json, keeps
 * every change in memory for the life of the process, and dispatches by path alone; a path it does
 * not serve answers 404. Clients reach it through the JVM's proxy setting:
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT. ../shared/backend.md is its contract.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class StandInBackend {

    private static final Gson GSON = new Gson();
    private static final int CHECK_DAY_POINTS = 5;
    private static final int SHARE_POINTS = 10;

    /** A call's parameters: the query pairs and the JSON body's fields; one that is missing reads "". */
    static class Params extends HashMap<String, String> {
        @Override
        public String get(Object key) {
            String value = super.get(key);
            return value == null ? "" : value;
        }
    }

    /** Thrown by a route to refuse a call: the answer is status 1 with this message, as for a bad number or date. */
    static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    private final Map<String, Function<Params, Object>> routes = new HashMap<>();
    private final JsonObject data;
    /** What users have done: "collect/userId/idField=rowId", "wantGo/userId/idField=rowId", "checkDay/userId/date". */
    private final Set<String> marks = new HashSet<>();
    private int roomOrderCount;

    StandInBackend(JsonObject data) {
        this.data = data;
        routes.put("/appUser/checkAppVersionNo.do", this::checkVersion);
        routes.put("/liveActivity/toDetail",
                p -> ok(find("lives", "liveActivityId", p.get("liveActivityId"))));
        // browse activities
        routes.put("/appActivity/appTopActivityList.do", p -> activities(p, p.get("sortType"),
                same(p, "tagId", "activityIsFree", "activityIsReservation", "activityArea", "activityLocation")));
        routes.put("/appActivity/appActivityListTagSub.do", p -> tags(""));
        routes.put("/appActivity/getAllArea.do", p -> ok(rows("areas")));
        // nearby activities
        routes.put("/appActivity/appNearActivityList.do", p -> activities(p, nearestWhenEmpty(p),
                same(p, "activityIsFree", "activityIsReservation")
                        .and(row -> is(row, "tagId", p.get("activityType")))));
        routes.put("/wechatActivity/wcNearActivityList.do", p -> activities(p, nearestWhenEmpty(p), row -> true));
        // culture calendar
        routes.put("/appActivity/appEveryDateActivityCount.do", this::everyDayCount);
        routes.put("/wechatActivity/wcCultureCalendarList.do", p -> {
            String day = LocalDate.parse(p.get("selectDate")).toString();
            return activities(p, "", row -> runsWithin(row, day, day) && is(row, "tagId", p.get("activityType")));
        });
        // my calendar
        routes.put("/wechatActivity/wcMyCultureCalendarList.do", p -> {
            String from = LocalDate.parse(p.get("startDate")).toString();
            String to = LocalDate.parse(p.get("endDate")).toString();
            return activities(p, "", row -> booked(p.get("userId"), row) && runsWithin(row, from, to));
        });
        routes.put("/wechatActivity/wcHistoryActivityList.do",
                p -> activities(p, "latest", row -> booked(p.get("userId"), row)));
        // activity detail
        routes.put("/appActivity/cmsActivityAppDetail.do",
                p -> ok(Collections.singletonList(
                        view("activity", find("activities", "activityId", p.get("activityId")), p))));
        routes.put("/appActivity/appCmsActivityBrowseCount.do",
                p -> ok(browse(find("activities", "activityId", p.get("activityId")), "activityBrowseCount")));
        routes.put("/appActivity/appActivityEventList.do", p -> ok(select("sessions", same(p, "activityId"))));
        routes.put("/association/associationActivity", p -> {
            needed(p, "associationId");
            return activities(p, "", same(p, "associationId"));
        });
        // collect activities
        markRoutes("collect", "activities", "activityId",
                "/appUserCollect/appCollectActivity.do", "/appUserCollect/appDelCollectActivity.do");
        routes.put("/appUserCollect/userAppCollectAct.do",
                p -> activities(p, "", row -> marked("collect", p.get("userId"), row, "activityId")));
        // want to go
        markRoutes("wantGo", "activities", "activityId",
                "/appActivity/appAddActivityUserWantgo.do", "/appActivity/deleteActivityUserWantgo.do");
        routes.put("/appActivity/appCmsActivityUserWantgoList.do", p -> wantGoUsers(p, "activityId"));
        // interest tags
        routes.put("/appActivity/appActivityTagList.do", p -> tags(p.get("userId")));
        routes.put("/appTag/addUserTags.do", this::setUserTags);
        // nearby venues and places
        routes.put("/wechatVenue/wcNearVenueList.do", p -> venues(p, "1", row -> true));
        routes.put("/appVenue/appVenueListIndex.do", p -> venues(p, "1", row -> true));
        routes.put("/wechat/getPlaceInfoByCode.do", p -> ok(select("places", same(p, "placeCode"))));
        // browse venues
        routes.put("/appVenue/appVenueList.do",
                p -> venues(p, p.get("sortType"), same(p, "venueType", "venueArea", "venueMood", "venueIsReserve")));
        // venue detail
        routes.put("/appVenue/cmsVenueAppDetail.do",
                p -> ok(view("venue", find("venues", "venueId", p.get("venueId")), p)));
        routes.put("/appVenue/appCmsVenueBrowseCount.do",
                p -> ok(browse(find("venues", "venueId", p.get("venueId")), "venueBrowseCount")));
        routes.put("/appVenue/appVenueCountInfo.do", p -> {
            find("venues", "venueId", p.get("venueId"));
            JsonObject counts = new JsonObject();
            counts.addProperty("roomCount", select("rooms", same(p, "venueId")).size());
            counts.addProperty("activityCount", select("activities", same(p, "venueId")).size());
            return ok(counts);
        });
        routes.put("/appVenue/venueAppCmsActivity.do", p -> activities(p, "", same(p, "venueId")));
        // collect venues
        markRoutes("collect", "venues", "venueId",
                "/appUserCollect/appCollectVenue.do", "/appUserCollect/appDelCollectVenue.do");
        routes.put("/appUserCollect/userAppCollectVen.do",
                p -> venues(p, "", row -> marked("collect", p.get("userId"), row, "venueId")));
        // want to go (venue)
        markRoutes("wantGo", "venues", "venueId",
                "/appVenue/appAddVenueUserWantgo.do", "/appVenue/appDeleteVenueUserWantgo.do");
        routes.put("/appVenue/appVenueUserWantgoList.do", p -> wantGoUsers(p, "venueId"));
        // antiques
        routes.put("/appAntique/antiqueAppIndex.do", p -> ok(page(select("antiques", same(p, "venueId")), p)));
        routes.put("/appAntique/screenAppAntiqueDynasty.do",
                p -> ok(page(select("antiques", same(p, "venueId", "antiqueDynasty")), p)));
        routes.put("/appAntique/screenAppAntiqueTypeName.do",
                p -> ok(page(select("antiques", same(p, "venueId", "antiqueTypeName")), p)));
        routes.put("/appAntique/antiqueAppDetail.do", p -> ok(find("antiques", "antiqueId", p.get("antiqueId"))));
        // book a room
        routes.put("/appVenue/activityAppRoom.do", p -> ok(page(
                select("rooms", same(p, "venueId")).stream().map(this::room).collect(Collectors.toList()), p)));
        routes.put("/appRoom/roomAppDetail.do", p -> ok(room(find("rooms", "roomId", p.get("roomId")))));
        routes.put("/appRoom/roomBook.do", p -> ok(booking(p, find("rooms", "roomId", p.get("roomId")))));
        routes.put("/appRoom/roomOrderConfirm.do", this::confirmRoomOrder);
        routes.put("/appUserVenue/removeAppRoomOrder.do", this::cancelRoomOrder);
        // comments
        routes.put("/appActivity/activityAppComment.do", p -> ok(page(comments(same(p, "type", "moldId")), p)));
        routes.put("/appActivity/appActivityCommentList.do",
                p -> ok(page(comments(same(p, "userId").and(row -> is(row, "type", "1"))), p)));
        routes.put("/appVenue/appVenueCommentList.do",
                p -> ok(page(comments(same(p, "userId").and(row -> is(row, "type", "2"))), p)));
        // home page
        routes.put("/advertRecommend/pageAdvertRecommend",
                p -> ok(select("adverts", same(p, "advertPostion", "advertType"))));
        routes.put("/appActivity/appAdvertRecommendList.do", p -> ok(page(select("adverts", same(p, "tagId")), p)));
        routes.put("/activity/recommendActivity", p -> {
            List<String> chosen = chosenTags(p.get("userId"));
            return activities(p, "1", row -> chosen.contains(text(row, "tagId")));
        });
        routes.put("/wechat/getPersonalizeContent.do", p -> {
            List<String> chosen = chosenTags(p.get("userId"));
            JsonArray content = new JsonArray();
            for (JsonObject tag : select("tags", row -> chosen.contains(text(row, "tagId")))) {
                JsonObject entry = tag.deepCopy();
                entry.add("activityList", GSON.toJsonTree(
                        list("activities", "activity", p, "", row -> text(row, "tagId").equals(text(tag, "tagId")))));
                content.add(entry);
            }
            return content;
        });
        routes.put("/wechat/getPersonalizeSquare.do", p -> page(comments(row -> true), p));
        // activity orders
        routes.put("/appUserOrder/userActivityOrderDetail.do", p -> {
            JsonObject order = userOrder(p).deepCopy();
            JsonObject activity = find("activities", "activityId", text(order, "activityId"));
            order.add("activityName", activity.get("activityName"));
            order.add("activityStartTime", activity.get("activityStartTime"));
            return ok(order);
        });
        routes.put("/appUserActivity/removeAppActivity.do", p -> {
            JsonObject order = userOrder(p);
            if (!text(order, "orderStatus").equals("1")) {
                throw new Refused("not a booked order: " + text(order, "activityOrderId"));
            }
            order.addProperty("orderStatus", "2");
            return ok(null);
        });
        routes.put("/alipay/preapppay", p -> {
            // billing stand-in: it takes no payment, and nothing marks an order paid
            JsonObject order = find("orders", "activityOrderId", p.get("orderId"));
            JsonObject pay = new JsonObject();
            pay.add("orderId", order.get("activityOrderId"));
            pay.add("orderPrice", order.get("orderPrice"));
            pay.addProperty("payStatus", "unpaid");
            return ok(pay);
        });
        // points
        routes.put("/integral/checkDayIntegral", p -> {
            find("users", "userId", p.get("userId"));
            if (!marks.add("checkDay/" + p.get("userId") + "/" + LocalDate.now())) {
                throw new Refused("already checked in today");
            }
            return ok(addPoints(p.get("userId"), CHECK_DAY_POINTS));
        });
        routes.put("/appUser/forwardingIntegral.do", p -> {
            find("users", "userId", p.get("userId"));
            needed(p, "shareLink");
            return ok(addPoints(p.get("userId"), SHARE_POINTS));
        });
        // feedback
        routes.put("/appUser/appFeedInformation.do", p -> {
            find("users", "userId", p.get("userId"));
            needed(p, "feedContent");
            JsonObject feedback = new JsonObject();
            for (String field : new String[] {"userId", "feedContent", "feedImgUrl"}) {
                feedback.addProperty(field, p.get(field));
            }
            data.getAsJsonArray("feedbacks").add(feedback);
            return ok(feedback);
        });
        // edit profile
        routes.put("/appUser/editTerminalUser.do", p -> {
            JsonObject user = find("users", "userId", p.get("userId"));
            needed(p, "userName");
            user.addProperty("userName", p.get("userName"));
            user.addProperty("userSex", p.get("userSex"));
            return ok(null);
        });
    }

    public static HttpServer start(int port) throws IOException {
        JsonObject seed;
        try (Reader in = Files.newBufferedReader(Paths.get("stubs", "seed.json"), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(in, JsonObject.class);
        }
        StandInBackend backend = new StandInBackend(seed);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", backend::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in backend listening on 127.0.0.1:" + server.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Function<Params, Object> route = routes.get(exchange.getRequestURI().getPath());
        int code = 404;
        byte[] body = ("not served: " + exchange.getRequestURI()).getBytes(StandardCharsets.UTF_8);
        if (route != null) {
            Params params = params(exchange);
            Object answer;
            synchronized (this) {
                try {
                    answer = route.apply(params);
                } catch (Refused | NumberFormatException | DateTimeException e) {
                    answer = envelope(1, e.getMessage(), null);
                }
            }
            code = 200;
            body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Params params(HttpExchange exchange) throws IOException {
        Params params = new Params();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        JsonObject body = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                JsonObject.class);
        if (body != null) {
            for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                if (!field.getValue().isJsonNull()) {
                    params.put(field.getKey(), field.getValue().getAsString());
                }
            }
        }
        return params;
    }

    private static JsonObject envelope(int status, String msg, Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("msg", msg);
        answer.add("data", GSON.toJsonTree(data));
        return answer;
    }

    private static JsonObject ok(Object data) {
        return envelope(0, "ok", data);
    }

    /** A row's field as a string, "" when it has none. */
    private static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : data.getAsJsonArray(table)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    private JsonObject find(String table, String idField, String id) {
        return rows(table).stream().filter(row -> text(row, idField).equals(id)).findFirst()
                .orElseThrow(() -> new Refused("unknown " + idField + ": " + id));
    }

    private List<JsonObject> select(String table, Predicate<JsonObject> keep) {
        return rows(table).stream().filter(keep).collect(Collectors.toList());
    }

    /** An empty filter filters nothing. */
    private static boolean is(JsonObject row, String field, String wanted) {
        return wanted.isEmpty() || text(row, field).equals(wanted);
    }

    /** Rows whose fields equal the parameters of the same names. */
    private static Predicate<JsonObject> same(Params p, String... fields) {
        return row -> Arrays.stream(fields).allMatch(field -> is(row, field, p.get(field)));
    }

    private static int number(JsonObject row, String field) {
        return row.has(field) ? row.get(field).getAsInt() : 0;
    }

    private static String flag(boolean yes) {
        return yes ? "1" : "0";
    }

    /** Rows from pageIndex (the first row's index, 0 when empty), pageNum of them (20 when empty). */
    private static List<JsonObject> page(List<JsonObject> rows, Params p) {
        int from = p.get("pageIndex").isEmpty() ? 0 : Integer.parseInt(p.get("pageIndex"));
        int count = p.get("pageNum").isEmpty() ? 20 : Integer.parseInt(p.get("pageNum"));
        return rows.subList(Math.min(from, rows.size()), Math.min(from + count, rows.size()));
    }

    /** sortType "1" nearest, "2" soonest start, "3" most browsed, "latest" latest start; else as they come. */
    private static List<JsonObject> sorted(List<JsonObject> rows, String sortType) {
        Comparator<JsonObject> soonest = Comparator.comparing(row -> text(row, "activityStartTime"));
        Map<String, Comparator<JsonObject>> orders = new HashMap<>();
        orders.put("1", Comparator.comparingDouble(row -> row.has("distance") ? row.get("distance").getAsDouble() : 0));
        orders.put("2", soonest);
        orders.put("3", Comparator.comparingInt(
                row -> -number(row, "activityBrowseCount") - number(row, "venueBrowseCount")));
        orders.put("latest", soonest.reversed());
        if (orders.containsKey(sortType)) {
            rows.sort(orders.get(sortType));
        }
        return rows;
    }

    private static String nearestWhenEmpty(Params p) {
        return p.get("sortType").isEmpty() ? "1" : p.get("sortType");
    }

    /** Fills distance, in km with one decimal, from the caller's Lat/Lon (or lat/lon) to the row's lat/lon. */
    private static JsonObject withDistance(JsonObject view, Params p) {
        String lat = p.get("Lat").isEmpty() ? p.get("lat") : p.get("Lat");
        String lon = p.get("Lon").isEmpty() ? p.get("lon") : p.get("Lon");
        if (!lat.isEmpty() && !lon.isEmpty()) {
            double la1 = Math.toRadians(Double.parseDouble(lat)), la2 = Math.toRadians(view.get("lat").getAsDouble());
            double dLon = Math.toRadians(view.get("lon").getAsDouble() - Double.parseDouble(lon));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
                    + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLon / 2), 2);
            view.addProperty("distance", Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 10) / 10.0);
        }
        return view;
    }

    private boolean marked(String kind, String userId, String idField, String rowId) {
        return marks.contains(kind + "/" + userId + "/" + idField + "=" + rowId);
    }

    private boolean marked(String kind, String userId, JsonObject row, String idField) {
        return marked(kind, userId, idField, text(row, idField));
    }

    /** Routes that set and clear a user's mark on a row; doing it twice, or clearing what is not there, is refused. */
    private void markRoutes(String kind, String table, String idField, String setPath, String clearPath) {
        routes.put(setPath, p -> {
            if (!marks.add(markKey(kind, p, table, idField))) {
                throw new Refused("already done");
            }
            return ok(null);
        });
        routes.put(clearPath, p -> {
            if (!marks.remove(markKey(kind, p, table, idField))) {
                throw new Refused("not there");
            }
            return ok(null);
        });
    }

    /** The key of the caller's mark on a row; an unknown user or row is refused. */
    private String markKey(String kind, Params p, String table, String idField) {
        find("users", "userId", p.get("userId"));
        find(table, idField, p.get(idField));
        return kind + "/" + p.get("userId") + "/" + idField + "=" + p.get(idField);
    }

    private List<JsonObject> wantGoers(String idField, String rowId) {
        return select("users", user -> marked("wantGo", text(user, "userId"), idField, rowId));
    }

    /** The users who want to go to a row: total counts them all, data holds the page. */
    private Object wantGoUsers(Params p, String idField) {
        List<JsonObject> users = wantGoers(idField, p.get(idField));
        JsonObject answer = ok(page(users, p));
        answer.addProperty("total", users.size());
        return answer;
    }

    /** A row of kind "activity" or "venue" as the caller sees it: its flags for userId, want-go count, distance. */
    private JsonObject view(String kind, JsonObject row, Params p) {
        String idField = kind + "Id";
        JsonObject view = withDistance(row.deepCopy(), p);
        view.addProperty(kind + "IsCollect", flag(marked("collect", p.get("userId"), row, idField)));
        view.addProperty(kind + "IsWantGo", flag(marked("wantGo", p.get("userId"), row, idField)));
        view.addProperty(kind + "WantGoCount", wantGoers(idField, text(row, idField)).size());
        return view;
    }

    private List<JsonObject> list(String table, String kind, Params p, String sortType, Predicate<JsonObject> keep) {
        List<JsonObject> views = select(table, keep).stream().map(row -> view(kind, row, p))
                .collect(Collectors.toList());
        return page(sorted(views, sortType), p);
    }

    private Object activities(Params p, String sortType, Predicate<JsonObject> keep) {
        return ok(list("activities", "activity", p, sortType, keep));
    }

    private Object venues(Params p, String sortType, Predicate<JsonObject> keep) {
        return ok(list("venues", "venue", p, sortType, keep));
    }

    private JsonObject room(JsonObject row) {
        JsonObject view = row.deepCopy();
        view.addProperty("venueName", text(find("venues", "venueId", text(row, "venueId")), "venueName"));
        return view;
    }

    private static JsonObject slotOf(JsonObject room, String bookId) {
        for (JsonElement slot : room.getAsJsonArray("bookList")) {
            if (text(slot.getAsJsonObject(), "bookId").equals(bookId)) {
                return slot.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject roomOfSlot(String bookId) {
        return rows("rooms").stream().filter(room -> slotOf(room, bookId) != null).findFirst()
                .orElseThrow(() -> new Refused("unknown bookId: " + bookId));
    }

    /** A free slot of a room as the confirmation shows it; a slot that is taken, or not of that room, is refused. */
    private JsonObject booking(Params p, JsonObject room) {
        find("users", "userId", p.get("userId"));
        JsonObject slot = slotOf(room, p.get("bookId"));
        if (slot == null || !text(slot, "bookStatus").equals("1")) {
            throw new Refused("not a free slot of room " + text(room, "roomId") + ": " + p.get("bookId"));
        }
        JsonObject booking = room(room);
        slot.entrySet().forEach(field -> booking.add(field.getKey(), field.getValue()));
        for (String field : new String[] {"bookList", "roomCapacity", "bookStatus"}) {
            booking.remove(field);
        }
        return booking;
    }

    /** Takes the slot and makes the room order; orderName and orderTel are needed. */
    private Object confirmRoomOrder(Params p) {
        needed(p, "orderName");
        needed(p, "orderTel");
        JsonObject room = roomOfSlot(p.get("bookId"));
        JsonObject order = booking(p, room);
        for (String field : new String[] {"userId", "orderName", "orderTel", "purpose", "tuserName"}) {
            order.addProperty(field, p.get(field));
        }
        order.addProperty("roomOrderId", "ro" + ++roomOrderCount);
        slotOf(room, p.get("bookId")).addProperty("bookStatus", "2");
        data.getAsJsonArray("roomOrders").add(order);
        return ok(order);
    }

    /** The user's room order goes and its slot is free again. */
    private Object cancelRoomOrder(Params p) {
        JsonObject order = find("roomOrders", "roomOrderId", p.get("roomOrderId"));
        if (!text(order, "userId").equals(p.get("userId"))) {
            throw new Refused("not the user's room order: " + p.get("roomOrderId"));
        }
        data.getAsJsonArray("roomOrders").remove(order);
        slotOf(roomOfSlot(text(order, "bookId")), text(order, "bookId")).addProperty("bookStatus", "1");
        return ok(null);
    }

    private static JsonPrimitive browse(JsonObject row, String countField) {
        row.addProperty(countField, number(row, countField) + 1);
        return row.getAsJsonPrimitive(countField);
    }

    /** Whether an activity runs on some day from..to (yyyy-MM-dd): it runs each day from its start to its end date. */
    private static boolean runsWithin(JsonObject activity, String from, String to) {
        return text(activity, "activityStartTime").compareTo(to) <= 0
                && text(activity, "activityEndTime").compareTo(from) >= 0;
    }

    private boolean booked(String userId, JsonObject activity) {
        return rows("orders").stream().anyMatch(order -> text(order, "userId").equals(userId)
                && text(order, "activityId").equals(text(activity, "activityId"))
                && text(order, "orderStatus").equals("1"));
    }

    private Object everyDayCount(Params p) {
        JsonArray days = new JsonArray();
        LocalDate end = LocalDate.parse(p.get("endDate"));
        for (LocalDate day = LocalDate.parse(p.get("startDate")); !day.isAfter(end); day = day.plusDays(1)) {
            String date = day.toString();
            JsonObject count = new JsonObject();
            count.addProperty("date", date);
            count.addProperty("count", select("activities", row -> runsWithin(row, date, date)).size());
            days.add(count);
        }
        return ok(days);
    }

    private List<String> userTags(String userId) {
        List<String> tags = new ArrayList<>();
        for (JsonObject user : select("users", row -> text(row, "userId").equals(userId))) {
            user.getAsJsonArray("tags").forEach(tag -> tags.add(tag.getAsString()));
        }
        return tags;
    }

    /** The user's tags, or every tag when the user chose none. */
    private List<String> chosenTags(String userId) {
        List<String> chosen = userTags(userId);
        if (chosen.isEmpty()) {
            rows("tags").forEach(tag -> chosen.add(text(tag, "tagId")));
        }
        return chosen;
    }

    /** Comments, newest first, with the names of their user and of what they are on. */
    private List<JsonObject> comments(Predicate<JsonObject> keep) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject comment : select("comments", keep)) {
            JsonObject view = comment.deepCopy();
            view.add("userName", find("users", "userId", text(comment, "userId")).get("userName"));
            boolean onActivity = text(comment, "type").equals("1");
            JsonObject mold = onActivity ? find("activities", "activityId", text(comment, "moldId"))
                    : find("venues", "venueId", text(comment, "moldId"));
            view.add("moldName", mold.get(onActivity ? "activityName" : "venueName"));
            views.add(view);
        }
        views.sort(Comparator.comparing((JsonObject row) -> text(row, "commentTime")).reversed());
        return views;
    }

    private JsonObject userOrder(Params p) {
        JsonObject order = find("orders", "activityOrderId", p.get("activityOrderId"));
        if (!text(order, "userId").equals(p.get("userId"))) {
            throw new Refused("not the user's order: " + p.get("activityOrderId"));
        }
        return order;
    }

    private JsonPrimitive addPoints(String userId, int points) {
        JsonObject user = find("users", "userId", userId);
        user.addProperty("points", number(user, "points") + points);
        return user.getAsJsonPrimitive("points");
    }

    private static void needed(Params p, String field) {
        if (p.get(field).trim().isEmpty()) {
            throw new Refused(field + " is empty");
        }
    }

    private Object tags(String userId) {
        List<String> chosen = userTags(userId);
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject tag : rows("tags")) {
            JsonObject view = tag.deepCopy();
            view.addProperty("isSelect", flag(chosen.contains(text(tag, "tagId"))));
            views.add(view);
        }
        return ok(views);
    }

    /** userSelectTag: comma-separated tag ids that replace the user's choice. */
    private Object setUserTags(Params p) {
        JsonObject user = find("users", "userId", p.get("userId"));
        JsonArray tags = new JsonArray();
        for (String tagId : p.get("userSelectTag").split(",")) {
            if (!tagId.trim().isEmpty()) {
                tags.add(text(find("tags", "tagId", tagId.trim()), "tagId"));
            }
        }
        user.add("tags", tags);
        return ok(null);
    }

    /** Compares versions number by number: "1.10.0" is greater than "1.9.2". */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int order = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0,
                    i < y.length ? Integer.parseInt(y[i]) : 0);
            if (order != 0) {
                return order;
            }
        }
        return 0;
    }

    private Object checkVersion(Params p) {
        JsonObject newest = find("versions", "mobileType", p.get("mobileType")).deepCopy();
        newest.addProperty("needUpdate", flag(compareVersions(text(newest, "versionNo"), p.get("versionNo")) > 0));
        return ok(newest);
    }
}
