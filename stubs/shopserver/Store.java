/*
 * State of the shop server stand-in (see ShopServer.java): the catalog read from /shopserver/catalog.json
 * (products, categories, collections, messages, seed customers, orders and returns) plus what the app changes
 * while it runs (customers, sessions, carts, orders, reviews, posts, tickets), with the catalog queries
 * (filter, sort, search) and the JSON shapes shared by the routes.
 */
package shopserver;

import com.google.gson.*;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** In-memory state of the shop server stand-in: the catalog from catalog.json plus customers, carts, orders and the rest. */
class Store {
    static final int UNPAID = 0, PAID = 1, PROCESSING = 2, SHIPPED = 3, RECEIVED = 4, CANCELLED = 5;
    static final String[] STATUS = {"Unpaid", "Paid", "Processing", "Shipped", "Received", "Canceled"};
    /** The app's fulfillmentStatus of each status (OrderHistoryEntity, ReturnOrderV2Entity): 0 unpaid, 1 paid, 3 processing, 2 shipped, 4 received, 5 canceled. */
    static final int[] FULFILLMENT = {0, 1, 3, 2, 4, 5};
    static final long DAY = 86400000L;

    JsonObject data;
    final Map<String, JsonObject> products = new LinkedHashMap<>();
    final Map<String, Customer> customers = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();

    /** The customer of a live session's token; null for an unknown or expired token. */
    Customer customerOf(String token) {
        Session s = sessions.get(token);
        return s == null || s.expires < System.currentTimeMillis() ? null : customers.get(s.customerId);
    }
    final Map<String, Cart> carts = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> returns = new LinkedHashMap<>();
    final Map<String, JsonObject> reviews = new LinkedHashMap<>();
    final Map<String, JsonObject> showings = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> comments = new HashMap<>();
    final Map<String, JsonObject> tickets = new LinkedHashMap<>();
    final Map<String, String> suids = new HashMap<>();
    final Set<String> backInStock = new HashSet<>();
    final SecureRandom random = new SecureRandom();
    long tokenLifeMs = DAY;
    /** Absolute URL of the image folder ("{img}" in the data file); relative image paths are joined to it by the app. */
    String imageBase = "";
    int seq;
    long startTime;

    static class Customer {
        String id, email, password, firstName, lastName, nickname, gender = "0", birthday, bio, accessKey, deviceToken, icon;
        /** The e-mail order messages go to (the account's when unset) and an account e-mail waiting for its link to be followed. */
        String contactEmail, newEmail;
        JsonElement size, preference;
        int points;
        double cash;
        boolean push = true, confirmed;
        final List<JsonObject> addresses = new ArrayList<>();
        final LinkedHashSet<String> wish = new LinkedHashSet<>(), history = new LinkedHashSet<>(), couponIds = new LinkedHashSet<>(),
                usedCoupons = new LinkedHashSet<>(), following = new LinkedHashSet<>(), liked = new LinkedHashSet<>(), pushOff = new LinkedHashSet<>();
        final List<JsonObject> pointsLog = new ArrayList<>(), cashLog = new ArrayList<>(), notices = new ArrayList<>(), cards = new ArrayList<>();
        final TreeSet<String> checkIns = new TreeSet<>();
        boolean reminder;
    }

    static class Session { String token, customerId; long expires; }

    static class Item { String id, variantId; int qty; boolean selected = true, pointsMall; }

    static class Cart {
        final List<Item> items = new ArrayList<>();
        String couponId, shippingMethodId = "1", payMethod = "18", addressId;
        boolean insurance, usePoints, useCash;
        /** The wallet cash (USD) the shopper chose to use on the bag; null for all the wallet can pay. */
        Double cashAmount;
        /** The free gift picked under the catalog's gift rule (not an item: it costs nothing and goes once the bag no longer qualifies). */
        Item gift;
    }

    static class Order {
        String id, customerId, transactionId, payMethod, shippingMethodName, couponId, cancelReason;
        int status, pointsUsed;
        JsonArray items = new JsonArray();
        JsonObject address;
        double itemTotal, shipping, couponDiscount, pointDiscount, cashDiscount, insurance, total;
        long orderTime, paymentTime, shippedDate, receivedDate, cancelDate;
    }

    Store() { reset(); }

    synchronized void reset() {
        try (InputStream in = Store.class.getResourceAsStream("/shopserver/catalog.json")) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
            data = JsonParser.parseString(new String(b.toByteArray(), StandardCharsets.UTF_8).replace("{img}", imageBase)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read /shopserver/catalog.json", e);
        }
        startTime = System.currentTimeMillis();
        for (Map<?, ?> m : List.of(products, customers, sessions, carts, orders, returns, reviews, showings, comments, tickets, suids)) m.clear();
        backInStock.clear();
        seq = 1000;
        for (JsonElement e : data.getAsJsonArray("products")) products.put(str(e, "id"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("reviews")) reviews.put(str(e, "id"), e.getAsJsonObject().deepCopy());
        for (JsonElement e : data.getAsJsonArray("showings")) showings.put(str(e, "id"), e.getAsJsonObject().deepCopy());
        for (JsonElement e : data.getAsJsonArray("customers")) {
            JsonObject o = e.getAsJsonObject();
            Customer c = new Customer();
            c.id = str(o, "id"); c.email = str(o, "email"); c.password = str(o, "password");
            c.firstName = str(o, "firstName"); c.lastName = str(o, "lastName");
            c.points = o.get("points").getAsInt(); c.cash = o.get("cash").getAsDouble();
            for (JsonElement id : o.getAsJsonArray("couponIds")) c.couponIds.add(id.getAsString());
            for (JsonElement a : o.getAsJsonArray("addresses")) c.addresses.add(a.getAsJsonObject().deepCopy());
            if (o.has("cards")) for (JsonElement k : o.getAsJsonArray("cards")) c.cards.add(k.getAsJsonObject().deepCopy());
            customers.put(c.id, c);
        }
        seedOrders();
    }

    /** Orders and returns of the seed customers, with totals computed from the catalog. */
    private void seedOrders() {
        long now = System.currentTimeMillis();
        for (JsonElement e : data.getAsJsonArray("orders")) {
            Order o = new Order();
            o.id = str(e, "id");
            o.transactionId = "T" + o.id;
            o.customerId = str(e, "customerId");
            o.status = (int) num(e, "status");
            o.payMethod = str(e, "payMethod");
            o.shippingMethodName = "Standard Shipping";
            Customer c = customers.get(o.customerId);
            o.address = addressJson(c.addresses.get(0), true);
            for (JsonElement it : e.getAsJsonObject().getAsJsonArray("items")) {
                JsonArray a = it.getAsJsonArray();
                o.items.add(orderItem(a.get(0).getAsString(), a.get(1).getAsInt()));
                o.itemTotal += num(products.get(productOfVariant(a.get(0).getAsString())), "price") * a.get(1).getAsInt();
            }
            o.itemTotal = round(o.itemTotal);
            o.shipping = o.itemTotal >= 49 ? 0 : 4.99;
            o.total = round(o.itemTotal + o.shipping);
            o.orderTime = now - (long) num(e, "daysAgo") * DAY;
            o.paymentTime = o.orderTime + 60000;
            if (o.status >= SHIPPED) o.shippedDate = o.orderTime + DAY;
            if (o.status == RECEIVED) o.receivedDate = o.shippedDate + 3 * DAY;
            orders.put(o.id, o);
        }
        for (JsonElement e : data.getAsJsonArray("returns")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            Order o = orders.get(str(r, "orderId"));
            JsonArray items = new JsonArray();
            double refund = 0;
            for (JsonElement it : o.items) if (str(it, "variantId").equals(str(r, "variantId"))) {
                JsonObject ri = it.getAsJsonObject().deepCopy();
                ri.add("refundItemTotal", ri.get("price"));
                refund += num(products.get(str(it, "productId")), "price") * ri.get("quantity").getAsInt();
                items.add(ri);
            }
            r.addProperty("customerId", o.customerId);
            r.addProperty("fulfillmentStatus", FULFILLMENT[o.status]); // its order's (without it a return reads 0, unpaid, and offers Pay now)
            r.addProperty("statusView", r.get("status").getAsInt() == 0 ? "Waiting for your parcel" : "Refunded");
            r.add("returnOrderItems", items);
            r.add("orderItems", items);
            r.add("refundTotal", price(refund, "USD"));
            r.add("shippingDetail", o.address);
            r.add("billingAddress", o.address);
            r.addProperty("orderTime", o.orderTime);
            JsonArray rec = new JsonArray();
            JsonObject step = new JsonObject();
            step.addProperty("step", "Return requested");
            step.addProperty("description", str(r, "reason"));
            step.addProperty("status", 0);
            rec.add(step);
            r.add("returnRecords", rec);
            returns.put(str(r, "id"), r);
        }
    }

    JsonObject orderItem(String variantId, int qty) {
        JsonObject p = products.get(productOfVariant(variantId));
        String id = str(p, "id");
        JsonObject o = new JsonObject();
        o.addProperty("quantity", qty);
        o.addProperty("qty", String.valueOf(qty));
        o.addProperty("productId", id);
        o.addProperty("variantId", variantId);
        o.addProperty("sku", "SKU" + variantId);
        o.addProperty("name", str(p, "name"));
        o.addProperty("productName", str(p, "name"));
        o.addProperty("color", str(p, "color"));
        o.addProperty("size", variantId.substring(variantId.lastIndexOf('-') + 1));
        o.addProperty("status", 0);
        o.add("price", price(num(p, "price"), "USD"));
        o.add("realPrice", price(num(p, "price"), "USD"));
        o.addProperty("imageURL", imageBase + "/product/" + id + ".jpg");
        o.addProperty("imageUrl", imageBase + "/product/" + id + ".jpg");
        o.addProperty("productImageUrl", imageBase + "/product/" + id + ".jpg");
        return o;
    }

    // ---------- helpers ----------
    static String str(JsonElement o, String k) {
        JsonElement v = o.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    static double num(JsonElement o, String k) {
        JsonElement v = o.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? 0 : v.getAsDouble();
    }

    synchronized String nextId(String prefix) { return prefix + (++seq); }

    String newSecret() { return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()); }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    JsonObject currency(String name) {
        for (JsonElement c : data.getAsJsonArray("currencies")) if (str(c, "name").equals(name)) return c.getAsJsonObject();
        return data.getAsJsonArray("currencies").get(0).getAsJsonObject();
    }

    /** PriceEntity for an amount in USD, converted to the request's currency. */
    JsonObject price(double usd, String cur) {
        JsonObject c = currency(cur);
        JsonObject p = new JsonObject();
        p.addProperty("amount", String.format(Locale.ROOT, "%.2f", usd * num(c, "rate")));
        p.addProperty("unit", str(c, "unit"));
        p.addProperty("currency", str(c, "name"));
        return p;
    }

    static String hash(String password, String saltHex) {
        try {
            byte[] salt = HexFormat.of().parseHex(saltHex);
            byte[] h = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            return "pbkdf2:" + saltHex + ":" + HexFormat.of().formatHex(h);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String newHash(String password) {
        byte[] salt = new byte[8];
        random.nextBytes(salt);
        return hash(password, HexFormat.of().formatHex(salt));
    }

    static boolean checkPassword(Customer c, String password) {
        if (c.password == null || password == null) return false;
        String[] p = c.password.split(":");
        return p.length == 3 && hash(password, p[1]).equals(c.password);
    }

    // ---------- catalog ----------
    JsonObject product(String id) { return products.get(id); }

    String productOfVariant(String variantId) {
        int i = variantId == null ? -1 : variantId.lastIndexOf('-');
        return i < 0 ? null : variantId.substring(0, i);
    }

    int inventory(String variantId) {
        JsonObject p = products.get(productOfVariant(variantId));
        if (p == null) return 0;
        JsonElement n = p.getAsJsonObject("sizes").get(variantId.substring(variantId.lastIndexOf('-') + 1));
        return n == null ? 0 : n.getAsInt();
    }

    /** ProductEntity for a catalog product, with variants and prices in the given currency. */
    JsonObject productJson(JsonObject p, String cur, Customer c) {
        String id = str(p, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", str(p, "name"));
        o.addProperty("sku", "SKU" + id);
        o.addProperty("description", str(p, "description"));
        o.addProperty("description2", "<p>" + Routes.esc(str(p, "description")) + "</p>");
        if (p.has("instalments")) {
            int n = (int) num(p, "instalments");
            JsonObject each = price(num(p, "price") / n, cur), plan = new JsonObject();
            plan.addProperty("text", "Or " + n + " interest-free payments of " + str(each, "unit") + str(each, "amount"));
            plan.addProperty("href", "/instalments/" + n);
            plan.addProperty("icon", imageBase + "/icon/instalments.png");
            o.add("instalments", plan);
        }
        o.addProperty("pcMainImage", "/product/" + id + ".jpg");
        o.addProperty("mainImage", "/product/" + id + ".jpg");
        o.addProperty("pcMainImageWidth", 600);
        o.addProperty("pcMainImageHeight", 800);
        JsonArray extra = new JsonArray();
        extra.add("/product/" + id + "-2.jpg");
        o.add("pcExtraImageUrls", extra);
        o.add("price", price(num(p, "price"), cur));
        o.add("msrp", price(num(p, "msrp"), cur));
        o.add("maxPrice", price(num(p, "msrp"), cur));
        o.add("minPrice", price(num(p, "price"), cur));
        if (giftProductIds().contains(id)) o.add("giftPrice", price(0, cur));
        o.addProperty("status", 1);
        o.addProperty("reviewAverageScore", num(p, "score"));
        o.addProperty("isNew", num(p, "created") <= 14);
        o.addProperty("color", str(p, "color"));
        o.addProperty("wishList", c != null && c.wish.contains(id));
        o.addProperty("reviews", (int) reviews.values().stream().filter(r -> id.equals(str(r, "productId"))).count());
        JsonArray vs = new JsonArray();
        for (Map.Entry<String, JsonElement> s : p.getAsJsonObject("sizes").entrySet()) {
            JsonObject v = new JsonObject();
            v.addProperty("id", id + "-" + s.getKey());
            v.addProperty("sku", "SKU" + id + "-" + s.getKey());
            v.addProperty("size", s.getKey());
            v.addProperty("size2", s.getKey());
            v.addProperty("color", str(p, "color"));
            v.addProperty("image", "/product/" + id + ".jpg");
            v.addProperty("inventory", s.getValue().getAsInt());
            v.add("price", price(num(p, "price"), cur));
            v.add("msrp", price(num(p, "msrp"), cur));
            v.add("salesPriceWithUSD", price(num(p, "price"), "USD"));
            JsonObject domestic = new JsonObject();
            domestic.addProperty("enabled", false);
            v.add("domesticDelivery", domestic);
            vs.add(v);
        }
        o.add("variants", vs);
        return o;
    }

    /** Other colours of the same style: products sharing a group (a product without one is its own group). */
    List<JsonObject> siblings(JsonObject p) {
        String g = str(p, "group") == null ? str(p, "id") : str(p, "group");
        return products.values().stream().filter(q -> g.equals(str(q, "group") == null ? str(q, "id") : str(q, "group"))).collect(Collectors.toList());
    }

    static <T> List<T> page(List<T> all, int skip, int limit) {
        if (skip < 0) skip = 0;
        if (limit <= 0) limit = 20;
        return skip >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(skip, Math.min(all.size(), skip + limit)));
    }

    Set<String> categoryAndChildren(String id) {
        Set<String> ids = new HashSet<>();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            boolean top = id.equals(str(c, "id"));
            if (top) ids.add(id);
            for (JsonElement ch : c.getAsJsonObject().getAsJsonArray("children"))
                if (top || id.equals(str(ch, "id"))) ids.add(str(ch, "id"));
        }
        return ids;
    }

    /** Filter and sort the catalog by a FilterEntity body (all fields optional). */
    List<JsonObject> query(JsonObject f, Predicate<JsonObject> base) {
        List<JsonObject> list = products.values().stream().filter(base).collect(Collectors.toList());
        if (f == null) return list;
        String cat = f.has("productCategoryId") && !f.get("productCategoryId").isJsonNull() ? f.get("productCategoryId").getAsString()
                : f.has("categoryId") && !f.get("categoryId").isJsonNull() ? f.get("categoryId").getAsString() : null;
        if (cat != null && !cat.isEmpty()) { Set<String> ids = categoryAndChildren(cat); list.removeIf(p -> !ids.contains(str(p, "categoryId"))); }
        // the add-on page sends its chosen categories as a list: a product in any of them (or their children) stays
        Set<String> cats = new HashSet<>();
        if (f.has("productCategoryIds") && f.get("productCategoryIds").isJsonArray())
            for (JsonElement c : f.getAsJsonArray("productCategoryIds")) if (!c.isJsonNull() && !c.getAsString().isEmpty()) cats.add(c.getAsString());
        if (!cats.isEmpty()) list.removeIf(p -> cats.stream().noneMatch(c -> categoryAndChildren(c).contains(str(p, "categoryId"))));
        String menu = f.has("menuId") && !f.get("menuId").isJsonNull() ? f.get("menuId").getAsString() : null;
        if (menu != null && !menu.isEmpty()) list.removeIf(p -> !inMenu(p, menu));
        String col = f.has("collectionId") && !f.get("collectionId").isJsonNull() ? f.get("collectionId").getAsString() : null;
        if (col != null && !col.isEmpty()) { Set<String> ids = collectionIds(col); list.removeIf(p -> !ids.contains(str(p, "id"))); }
        double lo = parse(f, "startPrice", -1), hi = parse(f, "endPrice", -1);
        if (lo >= 0) list.removeIf(p -> num(p, "price") < lo);
        if (hi > 0) list.removeIf(p -> num(p, "price") > hi);
        if (f.has("filterItems") && f.get("filterItems").isJsonArray()) for (JsonElement it : f.getAsJsonArray("filterItems")) {
            String field = str(it, "fieldName");
            // the app sends the chosen options as the item's selections
            Set<String> vals = new HashSet<>();
            JsonElement a = it.getAsJsonObject().get("selections");
            if (a != null && a.isJsonArray()) for (JsonElement s : a.getAsJsonArray()) vals.add(str(s, "value"));
            if (vals.isEmpty() || field == null) continue;
            if (field.equals("color")) list.removeIf(p -> !vals.contains(str(p, "color")));
            if (field.equals("size")) list.removeIf(p -> p.getAsJsonObject("sizes").entrySet().stream().noneMatch(e -> vals.contains(e.getKey()) && e.getValue().getAsInt() > 0));
            if (field.equals("category")) list.removeIf(p -> vals.stream().noneMatch(v -> categoryAndChildren(v).contains(str(p, "categoryId"))));
        }
        String sorter = f.has("sorter") && !f.get("sorter").isJsonNull() ? f.get("sorter").getAsString() : null;
        // Collection screens send the index of the chosen row of the sorter list instead of its value.
        if (sorter != null && sorter.matches("\\d+") && Integer.parseInt(sorter) < data.getAsJsonArray("sorters").size())
            sorter = str(data.getAsJsonArray("sorters").get(Integer.parseInt(sorter)), "value");
        sort(list, sorter);
        return list;
    }

    static boolean bool(JsonObject o, String k) { return o.has(k) && o.get(k).isJsonPrimitive() && o.get(k).getAsBoolean(); }

    static double parse(JsonObject o, String k, double def) {
        try { return Double.parseDouble(o.get(k).getAsString()); } catch (Exception e) { return def; }
    }

    static void sort(List<JsonObject> list, String sorter) {
        if (sorter == null) return;
        if (sorter.contains("price asc")) list.sort(Comparator.comparingDouble(p -> num(p, "price")));
        else if (sorter.contains("price desc")) list.sort(Comparator.comparingDouble(p -> -num(p, "price")));
        else if (sorter.contains("new_arrival")) list.sort(Comparator.comparingDouble(p -> num(p, "created")));
        else if (sorter.contains("best_seller")) list.sort(Comparator.comparingDouble(p -> -num(p, "sales")));
    }

    /** The new-arrival list (get-new-product-selling): products added in the last 30 days. */
    static boolean newArrival(JsonObject p) { return num(p, "created") <= 30; }

    boolean inMenu(JsonObject p, String menu) {
        for (JsonElement m : p.getAsJsonArray("menuIds")) if (m.getAsString().equals(menu)) return true;
        JsonObject mall = data.getAsJsonObject("pointsMall");
        if (mall != null && str(mall, "menuId").equals(menu)) return mall.getAsJsonArray("productIds").contains(p.get("id"));
        return false;
    }

    Set<String> collectionIds(String col) {
        if (col.equals(str(data.get("giftRule"), "collectionId"))) return giftProductIds();
        for (JsonElement c : data.getAsJsonArray("collections"))
            if (str(c, "id").equals(col)) {
                Set<String> s = new LinkedHashSet<>();
                for (JsonElement id : c.getAsJsonObject().getAsJsonArray("productIds")) s.add(id.getAsString());
                return s;
            }
        return Set.of();
    }

    List<JsonObject> search(String words) {
        String[] ws = words == null ? new String[0] : words.toLowerCase(Locale.ROOT).trim().split("\\s+");
        return products.values().stream().filter(p -> {
            String text = (str(p, "name") + " " + str(p, "color") + " " + str(p, "description") + " " + categoryName(str(p, "categoryId"))).toLowerCase(Locale.ROOT);
            for (String w : ws) if (!w.isEmpty() && !text.contains(w.endsWith("s") ? w.substring(0, w.length() - 1) : w)) return false;
            return true;
        }).sorted(Comparator.comparingDouble(p -> -num(p, "sales"))).collect(Collectors.toList());
    }

    String categoryName(String id) {
        for (JsonElement c : data.getAsJsonArray("categories")) {
            if (str(c, "id").equals(id)) return str(c, "name");
            for (JsonElement ch : c.getAsJsonObject().getAsJsonArray("children")) if (str(ch, "id").equals(id)) return str(c, "name") + " " + str(ch, "name");
        }
        return "";
    }

    // ---------- customers ----------
    Customer byEmail(String email) {
        if (email == null) return null;
        for (Customer c : customers.values()) if (email.trim().equalsIgnoreCase(c.email)) return c;
        return null;
    }

    Session login(Customer c) {
        if (c.accessKey == null) c.accessKey = newSecret();
        Session s = new Session();
        s.token = newSecret();
        s.customerId = c.id;
        s.expires = System.currentTimeMillis() + tokenLifeMs;
        sessions.put(s.token, s);
        return s;
    }

    Customer byKey(String key) {
        if (key == null || key.isEmpty()) return null;
        for (Customer c : customers.values()) if (key.equals(c.accessKey)) return c;
        return null;
    }

    JsonObject customerJson(Customer c, String cur) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        JsonObject n = new JsonObject();
        n.addProperty("firstName", c.firstName);
        n.addProperty("lastName", c.lastName);
        o.add("name", n);
        o.addProperty("nickname", c.nickname == null ? c.firstName : c.nickname);
        o.addProperty("email", c.email);
        o.addProperty("communicationEmail", c.contactEmail == null ? c.email : c.contactEmail);
        o.addProperty("gender", Integer.parseInt(c.gender == null || c.gender.isEmpty() ? "0" : c.gender));
        o.addProperty("birthday", c.birthday);
        o.addProperty("bio", c.bio);
        o.add("mySizeInformation", c.size);
        o.add("myPreference", c.preference);
        o.addProperty("points", c.points);
        o.addProperty("isConfirmEmail", c.confirmed);
        o.addProperty("invitationCode", "INV" + c.id);
        o.addProperty("canUseCouponCount", (int) c.couponIds.stream().filter(id -> !c.usedCoupons.contains(id)).count());
        o.addProperty("useCouponCount", c.usedCoupons.size());
        JsonObject cu = new JsonObject();
        cu.addProperty("value", str(currency(cur), "name"));
        cu.addProperty("label", str(currency(cur), "unit"));
        o.add("currency", cu);
        o.addProperty("exchangeAmount", String.format(Locale.ROOT, "%.2f", c.points / num(data, "pointsPerDollar")));
        return o;
    }

    void addPoints(Customer c, int pts, String name) {
        c.points += pts;
        JsonObject l = new JsonObject();
        l.addProperty("targetId", nextId("P"));
        l.addProperty("name", name);
        l.addProperty("createTime", System.currentTimeMillis());
        l.addProperty("expiredDate", System.currentTimeMillis() + 365 * DAY);
        l.addProperty("points", pts);
        c.pointsLog.add(0, l);
    }

    void addCash(Customer c, double amount, String name) {
        c.cash = round(c.cash + amount);
        JsonObject l = new JsonObject();
        l.addProperty("targetId", nextId("W"));
        l.addProperty("name", name);
        l.addProperty("amount", amount);
        l.addProperty("isPositive", amount >= 0);
        l.addProperty("createTime", System.currentTimeMillis());
        l.addProperty("isExpired", false);
        c.cashLog.add(0, l);
    }

    void notify(Customer c, int type, String content, String relatedId) {
        JsonObject n = new JsonObject();
        n.addProperty("id", nextId("N"));
        n.addProperty("customerId", c.id);
        n.addProperty("content", content);
        n.addProperty("type", type);
        n.addProperty("sendTime", System.currentTimeMillis());
        n.addProperty("read", false);
        n.addProperty("relatedID", relatedId);
        JsonObject m = new JsonObject();
        m.addProperty("type", type == 3 ? 3 : 0);
        m.addProperty("content", content);
        if (type == 3) m.add("deepLink", Routes.obj("type", 9, "params", List.of(relatedId)));
        n.add("model", m);
        c.notices.add(0, n);
    }

    // ---------- addresses ----------
    JsonObject addressJson(JsonObject a, boolean isDefault) {
        JsonObject o = a.deepCopy();
        o.remove("state"); o.remove("country");
        o.addProperty("name", (str(a, "firstName") + " " + str(a, "lastName")).trim());
        o.addProperty("isDefaultAddress", isDefault);
        o.addProperty("streetAdress", str(a, "streetAddress1"));
        JsonObject country = null;
        for (JsonElement c : data.getAsJsonArray("countries")) if (str(c, "value").equals(str(a, "country"))) country = c.getAsJsonObject();
        JsonObject co = new JsonObject();
        co.addProperty("value", str(a, "country"));
        co.addProperty("label", country == null ? str(a, "country") : str(country, "label"));
        o.add("country", co);
        JsonObject st = new JsonObject();
        st.addProperty("value", str(a, "state"));
        st.addProperty("label", str(a, "state"));
        if (country != null) for (JsonElement s : country.getAsJsonArray("states")) if (str(s, "value").equals(str(a, "state"))) st.addProperty("label", str(s, "label"));
        o.add("state", st);
        return o;
    }

    JsonObject defaultAddress(Customer c) {
        for (JsonObject a : c.addresses) if (bool(a, "isDefault")) return a;
        return c.addresses.isEmpty() ? null : c.addresses.get(0);
    }

    JsonObject address(Customer c, String id) {
        for (JsonObject a : c.addresses) if (a.get("id").getAsString().equals(id)) return a;
        return null;
    }

    void setDefault(Customer c, String id) {
        for (JsonObject a : c.addresses) a.addProperty("isDefault", a.get("id").getAsString().equals(id));
    }

    // ---------- coupons ----------
    JsonObject coupon(String idOrCode) {
        for (JsonElement c : data.getAsJsonArray("coupons"))
            if (str(c, "id").equals(idOrCode) || str(c, "code").equalsIgnoreCase(idOrCode == null ? "" : idOrCode)) return c.getAsJsonObject();
        return null;
    }

    double couponDiscount(JsonObject cp, double subtotal) {
        if (cp == null || subtotal < num(cp, "min")) return 0;
        return round("percent".equals(str(cp, "kind")) ? subtotal * num(cp, "value") / 100 : Math.min(subtotal, num(cp, "value")));
    }

    JsonObject couponJson(JsonObject cp) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(cp, "id"));
        o.addProperty("name", str(cp, "name"));
        o.addProperty("couponName", str(cp, "name"));
        o.addProperty("condition", str(cp, "condition"));
        o.addProperty("couponName2", str(cp, "condition"));
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("MMM dd, yyyy", Locale.ROOT);
        o.addProperty("formatValidityTime", f.format(new Date(startTime)) + " - " + f.format(new Date(startTime + (long) num(cp, "days") * DAY)));
        o.addProperty("description", str(cp, "name") + " - " + str(cp, "condition") + " (code " + str(cp, "code") + ")");
        o.addProperty("beginDate", startTime);
        o.addProperty("endDate", startTime + (long) num(cp, "days") * DAY);
        return o;
    }

    // ---------- browse, videos, outfits ----------
    /** The catalog products of a list of ids, in its order (unknown ids left out). */
    List<JsonObject> productsOf(JsonArray ids) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement id : ids) if (products.containsKey(id.getAsString())) l.add(products.get(id.getAsString()));
        return l;
    }

    /** The product's category for the product page's rank row: its ids, and the rank among the category's three best sellers. */
    void addCategoryRank(JsonObject json) {
        JsonObject p = products.get(str(json, "id"));
        String cat = str(p, "categoryId");
        JsonArray ids = new JsonArray();
        ids.add(cat);
        json.add("productCategoryIds", ids);
        List<JsonObject> best = products.values().stream().filter(q -> cat.equals(str(q, "categoryId"))).sorted(Comparator.comparingDouble(q -> -num(q, "sales"))).limit(3).collect(Collectors.toList());
        if (!best.contains(p)) return;
        String name = categoryName(cat).substring(categoryName(cat).indexOf(' ') + 1);
        JsonObject rank = new JsonObject();
        rank.addProperty("productCategoyName", name);
        rank.addProperty("productCategoyEnName", name);
        rank.addProperty("icon", "/icon/rank-" + (best.indexOf(p) + 1) + ".png");
        json.add("productCategoyProductRank", rank);
    }

    /** A bag line of a product on a limited-time price carries the price and the time it ends. */
    JsonObject addLimitedTime(String productId, String cur, JsonObject line) {
        for (JsonElement e : data.getAsJsonArray("limitedTimePurchases")) {
            long end = startTime + (long) (num(e, "hours") * 3600000L);
            if (!productId.equals(str(e, "productId")) || end <= System.currentTimeMillis()) continue;
            line.add("limitedTimePurchasePromotionPrice", price(num(products.get(productId), "price"), cur));
            line.addProperty("endLimitedTimePurchaseTime", end);
            line.addProperty("promotionEndTime", end);
            line.addProperty("limitedTimePurchasePromotionIcon", imageBase + "/icon/limited-time.png");
        }
        return line;
    }

    /** A pre-sale product: its price falls by phase (each phase ends at an order count); the count is the seed's plus the units ordered since. */
    JsonObject presaleJson(JsonObject sale, String cur, Customer c) {
        String id = str(sale, "productId");
        int ordered = (int) num(sale, "ordered");
        for (Order o : orders.values()) if (o.status != CANCELLED) for (JsonElement i : o.items) if (id.equals(str(i, "productId"))) ordered += i.getAsJsonObject().get("quantity").getAsInt();
        JsonArray phases = new JsonArray();
        for (JsonElement ph : sale.getAsJsonArray("phases")) {
            JsonObject o = new JsonObject();
            o.addProperty("endOrderNum", ph.getAsJsonArray().get(0).getAsInt());
            o.add("price", price(ph.getAsJsonArray().get(1).getAsDouble(), cur));
            phases.add(o);
        }
        JsonObject promo = new JsonObject();
        promo.addProperty("enabled", true);
        promo.addProperty("isEnabled", true);
        promo.addProperty("orderNum", ordered);
        promo.add("presellPhases", phases);
        promo.addProperty("endTime", startTime + (long) num(sale, "days") * DAY);
        JsonObject json = productJson(products.get(id), cur, c);
        json.add("promotion", promo);
        return json;
    }

    JsonObject liveShow(String id) {
        for (JsonElement x : data.getAsJsonArray("liveShows")) if (str(x, "id").equals(id)) return x.getAsJsonObject();
        throw new ShopServer.Err(400, "Live show not found");
    }

    /** LiveVidieoModule.ResultBean of a live show: its products are those of its collection. */
    JsonObject liveShowJson(JsonObject x) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "collectionId", "status"}) o.addProperty(k, str(x, k));
        o.addProperty("pcImage", "/live/" + str(x, "id") + ".jpg");
        o.addProperty("createDate", String.valueOf(startTime));
        o.addProperty("numberOfLike", (int) num(x, "likes"));
        o.addProperty("numberOfViewers", (int) num(x, "viewers"));
        JsonObject fb = new JsonObject();
        fb.addProperty("fbVideoUrl", imageBase + "/live/" + str(x, "id") + ".mp4");
        o.add("facebookLive", fb);
        return o;
    }

    // ---------- gifts ----------
    /** The products of the gift rule's collection (a bag reaching its amount gets one of them free: their gift price is 0). */
    Set<String> giftProductIds() {
        Set<String> s = new LinkedHashSet<>();
        for (JsonElement id : data.getAsJsonObject("giftRule").getAsJsonArray("productIds")) s.add(id.getAsString());
        return s;
    }
}
