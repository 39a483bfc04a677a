/*
 * Route table of the shop server stand-in (see ShopServer.java): each AppApi path the app calls, mapped to a
 * handler that reads and changes the Store and answers in the JSON shapes of the app's entity classes.
 */
package shopserver;

import com.google.gson.*;
import shopserver.ShopServer.Err;
import shopserver.ShopServer.Raw;
import shopserver.ShopServer.Req;
import shopserver.Store.*;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static shopserver.Store.*;

/** The route table of the shop server stand-in: AppApi paths mapped to handlers working on the Store. */
class Routes {
    /**
     * The server these routes are registered on: on(), routeOf() and baseUrl() all go through it.
     * st is that server's store, taken once by the constructor, so every handler reads and changes
     * the same products, carts, customers, orders and catalog data.
     */
    final ShopServer s;
    final Store st;

    Routes(ShopServer s) { this.s = s; this.st = s.store; }

    // ---------- shared pieces ----------
    JsonArray list(Collection<JsonObject> ps, Req r) {
        // Converts each product with productJson in the request's currency, keeping the
        // collection's order. The customer is looked up once and handed to every conversion; for a
        // guest it is null.
        Customer c = r.customerOrNull();
        JsonArray a = new JsonArray();
        for (JsonObject p : ps) a.add(st.productJson(p, r.currency(), c));
        return a;
    }

    /**
     * Pages first and converts after, so only the products inside the skip/limit window become
     * JSON. Without skip or limit in the request the window starts at 0 and holds 24, the defaults
     * given to r.i.
     */
    JsonArray page(List<JsonObject> ps, Req r) { return list(Store.page(ps, r.i("skip", 0), r.i("limit", 24)), r); }

    /**
     * Builds an object from alternating keys and values: each even index must be a String key, and
     * the value after it goes through Gson's toJsonTree, so nested JsonObjects, lists, numbers and
     * booleans all nest. obj("id", "7", "qty", 2) gives {"id":"7","qty":2}. A non-String key
     * throws ClassCastException, and an odd argument count reads past the end of kv and throws.
     */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], ShopServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /**
     * Named sections of the catalog data held by the store. Gson's getAsJsonObject and
     * getAsJsonArray give null for an absent member and throw ClassCastException when the member
     * is of the other JSON kind.
     */
    JsonObject data(String k) { return st.data.getAsJsonObject(k); }

    JsonArray dataArr(String k) { return st.data.getAsJsonArray(k); }

    /**
     * One cart per r.cartKey(), made empty on first use and kept in the store's map, so even
     * routes that only read the bag or count its units create a cart for the key.
     */
    Cart cart(Req r) { return st.carts.computeIfAbsent(r.cartKey(), k -> new Cart()); }

    /**
     * Finds a bag line by its line id or by its variant id, whichever matches first in the cart's
     * order, so routes can take either kind of id. Null when nothing matches; each caller decides
     * whether that is an error.
     */
    Item item(Cart c, String id) {
        for (Item i : c.items) if (i.id.equals(id) || i.variantId.equals(id)) return i;
        return null;
    }

    void addToCart(Cart c, String variantId, int qty, boolean pointsMall) {
        // The variant must belong to a product the store still has; otherwise 400 before the cart
        // is touched.
        if (st.product(st.productOfVariant(variantId)) == null) throw new Err(400, "This item is no longer available");
        // A quantity of zero or less is taken as one.
        if (qty <= 0) qty = 1;
        Item it = null;
        // Looks for a line of the same variant (the last one, should there be several), so adding
        // a variant already in the bag raises that line's quantity instead of making a second
        // line.
        for (Item i : c.items) if (i.variantId.equals(variantId)) it = i;
        // Stock is checked against the combined quantity. Example: 2 in the bag, 1 more added and
        // inventory 2 give want 3, so the add fails with "Only 2 left in stock" and the line stays
        // at 2.
        int want = (it == null ? 0 : it.qty) + qty;
        if (st.inventory(variantId) < want) throw new Err(400, "Only " + st.inventory(variantId) + " left in stock");
        // A new line gets a new id from st.nextId("I") and is appended to the cart.
        if (it == null) { it = new Item(); it.id = st.nextId("I"); it.variantId = variantId; c.items.add(it); }
        it.qty = want;
        // Every add selects the line again and overwrites its points-mall flag with this request's
        // value.
        it.selected = true;
        it.pointsMall = pointsMall;
    }

    /** The preference as the app reads it: each group's posted values turned into the options the preference screen offers (M1521). */
    JsonObject preference(JsonObject posted) {
        // The groups come from the offered options (catalog message M1521), not from the post: a
        // posted group M1521 lacks is dropped, and every offered group is in the result, as an
        // empty array when nothing was posted for it.
        JsonObject offered = data("objectMessages").getAsJsonObject("M1521"), kept = new JsonObject();
        for (String group : offered.keySet()) {
            Map<String, JsonElement> picked = new LinkedHashMap<>();
            // An absent group, or one that is not an array, counts as no choice.
            JsonArray values = posted.has(group) && posted.get(group).isJsonArray() ? posted.getAsJsonArray(group) : new JsonArray();
            for (JsonElement v : values) {
                // getAsString throws for a posted value that is an object or array. Each value is
                // matched against the offered options' value fields; if several options carry it,
                // the last one wins.
                String value = v.getAsString();
                JsonElement option = null;
                for (JsonElement o : offered.getAsJsonArray(group)) if (str(o, "value").equals(value)) option = o;
                // One unknown value rejects the whole preference with 400; nothing is returned, so
                // the caller stores nothing.
                if (option == null) throw new Err(400, "Unknown choice " + value);
                // Keyed by value in a LinkedHashMap: a value posted twice keeps its first position
                // and appears once. The option is copied, so the catalog's M1521 is never changed
                // through a customer's preference.
                picked.put(value, option.deepCopy());
            }
            JsonArray a = new JsonArray();
            picked.values().forEach(a::add);
            kept.add(group, a);
        }
        return kept;
    }

    JsonObject shippingMethod(String id) {
        // Looks a method up by id; a null or unknown id matches nothing and falls back to the
        // first catalog method, so callers get a method whatever id the cart holds. An empty
        // method list makes get(0) throw.
        for (JsonElement m : dataArr("shippingMethods")) if (str(m, "id").equals(id)) return m.getAsJsonObject();
        return dataArr("shippingMethods").get(0).getAsJsonObject();
    }

    double shippingPrice(JsonObject m, double subtotal) {
        // An empty selection (subtotal 0 or less) ships free.
        if (subtotal <= 0) return 0;
        // Free when the method has a freeOver threshold and the subtotal reaches it, else its list
        // price. With freeOver 49 and price 5, a subtotal of 48.99 gives 5 and 49 gives 0.
        return m.has("freeOver") && subtotal >= num(m, "freeOver") ? 0 : num(m, "price");
    }

    /**
     * The catalog's pay methods in catalog order, each a deep copy so the added fields never reach
     * the catalog: an icon URL built from the id, paymethodId, and recommend as the string "true"
     * for the selected id and "false" for every other.
     */
    JsonArray payMethods(String selected) {
        JsonArray a = new JsonArray();
        for (JsonElement p : dataArr("payMethods")) {
            JsonObject o = p.getAsJsonObject().deepCopy();
            o.addProperty("icon", st.imageBase + "/icon/pay-" + str(p, "id") + ".png");
            o.addProperty("paymethodId", str(p, "id"));
            o.addProperty("recommend", String.valueOf(str(p, "id").equals(selected)));
            a.add(o);
        }
        return a;
    }

    JsonObject payMethod(String id) {
        // Builds the whole decorated list to pick one entry, so the method found carries the icon
        // and recommend fields; null for an unknown id, which the routes that set a pay method
        // turn into 400.
        for (JsonElement p : payMethods(id)) if (str(p, "id").equals(id)) return p.getAsJsonObject();
        return null;
    }

    /** The cart's totals (all in USD). */
    static class Totals { double subtotal, shipping, coupon, points, cash, cashMax, insurance, total; int qty, pointsUsed; List<Item> lines = new ArrayList<>(); }

    /**
     * Works out the bag's money in USD in a fixed order: subtotal, shipping, coupon, points,
     * wallet cash, insurance, total. Each discount can only take what the ones before it left.
     */
    Totals totals(Cart cart, Customer c) {
        Totals t = new Totals();
        for (Item i : cart.items) {
            // Only selected lines whose stock still covers their quantity count. The others stay
            // in the bag but add nothing to qty, subtotal or lines, and placeOrder orders only
            // what is in lines.
            if (!i.selected || st.inventory(i.variantId) < i.qty) continue;
            t.lines.add(i);
            t.qty += i.qty;
            // Each line adds the product's USD price times its quantity; the sum is rounded once,
            // after the loop.
            t.subtotal += num(st.product(st.productOfVariant(i.variantId)), "price") * i.qty;
        }
        t.subtotal = round(t.subtotal);
        // Shipping is priced on the subtotal before discounts, so a coupon cannot take away free
        // shipping.
        t.shipping = shippingPrice(shippingMethod(cart.shippingMethodId), t.subtotal);
        JsonObject cp = cart.couponId == null ? null : st.coupon(cart.couponId);
        // The coupon set on the cart, looked up in the store; a cart without coupon hands null to
        // couponDiscount.
        t.coupon = st.couponDiscount(cp, t.subtotal);
        double left = t.subtotal - t.coupon;
        double perDollar = num(st.data, "pointsPerDollar");
        // Points need the switch on, a signed-in customer and something left after the coupon, and
        // cover at most what is left, in whole points. With pointsPerDollar 100, 40 left and 1200
        // points: pointsUsed is min(1200, 4000) = 1200, points is round(1200 / 100) = 12, and 28
        // is left.
        if (cart.usePoints && c != null && left > 0) {
            t.pointsUsed = (int) Math.min(c.points, Math.floor(left * perDollar));
            t.points = round(t.pointsUsed / perDollar);
            left -= t.points;
        }
        // cashMax is the most the wallet could pay: the balance capped by what coupon and points
        // left, 0 for a guest or when nothing is left. The bag shows it as expectedCashDiscount
        // even while the wallet is off.
        t.cashMax = c == null || left <= 0 ? 0 : round(Math.min(c.cash, left));
        // With the wallet on, the amount chosen in update-cash (already in USD) is capped by
        // cashMax, and no chosen amount means all of cashMax. Example: cashMax 28 and a chosen 30
        // give 28, leaving 0.
        if (cart.useCash) { t.cash = cart.cashAmount == null ? t.cashMax : round(Math.min(cart.cashAmount, t.cashMax)); left -= t.cash; }
        // Insurance is the catalog's flat fee, charged only when the switch is on and the subtotal
        // is positive.
        t.insurance = cart.insurance && t.subtotal > 0 ? num(st.data, "insurance") : 0;
        // Shipping and insurance are added after every discount, so points and cash never pay for
        // them.
        t.total = round(left + t.shipping + t.insurance);
        return t;
    }

    JsonObject bagLine(Item i, String cur) {
        // The size is whatever follows the variant id's last '-'; an id without '-' gives the
        // whole id, as lastIndexOf returns -1.
        JsonObject p = st.product(st.productOfVariant(i.variantId));
        String size = i.variantId.substring(i.variantId.lastIndexOf('-') + 1);
        int inv = st.inventory(i.variantId);
        // status is 1 while stock covers the line and 0 otherwise. Every price field is the unit
        // price in the currency except paymentPrice, which is the unit price times the quantity.
        // The line passes through addLimitedTime with the product id and currency before it is
        // returned.
        return st.addLimitedTime(str(p, "id"), cur, obj("id", i.id, "variantId", i.variantId, "productId", str(p, "id"), "productName", str(p, "name"), "imageUrl", st.imageBase + "/product/" + str(p, "id") + ".jpg",
                "size", size, "color", str(p, "color"), "quantity", i.qty, "sku", "SKU" + i.variantId, "inventory", inv, "status", inv >= i.qty ? 1 : 0,
                "selected", i.selected, "isPointsMallSales", i.pointsMall, "canRemove", "true",
                "itemPrice", st.price(num(p, "price"), cur), "realPrice", st.price(num(p, "price"), cur), "price", st.price(num(p, "price"), cur),
                "msrp", st.price(num(p, "msrp"), cur), "paymentPrice", st.price(num(p, "price") * i.qty, cur)));
    }

    /**
     * Turns label and USD amount pairs into price rows. A zero amount is skipped in every pair but
     * the first, so Subtotal always shows while a zero row later on does not. A negative amount
     * shows as "-" before the formatted absolute value: -5 gives "-" + money(5, cur).
     */
    JsonArray display(String cur, Object... labelsAndAmounts) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < labelsAndAmounts.length; i += 2) {
            // Amounts must arrive as boxed Doubles; an Integer argument throws ClassCastException
            // here.
            double v = (Double) labelsAndAmounts[i + 1];
            if (v == 0 && i > 0) continue;
            a.add(obj("label", labelsAndAmounts[i], "value", (v < 0 ? "-" : "") + money(Math.abs(v), cur), "type", "normal"));
        }
        return a;
    }

    /** The bag as the app reads it. A bag holding no line is answered as no bag (result null): the app shows its empty bag for that. */
    JsonObject bag(Req r) {
        Customer c = r.customerOrNull();
        Cart cart = cart(r);
        // The empty check comes before totals or any output, so an empty bag answers null.
        if (cart.items.isEmpty()) return null;
        String cur = r.currency();
        Totals t = totals(cart, c);
        JsonObject b = new JsonObject();
        JsonArray lines = new JsonArray(), soldout = new JsonArray();
        // A line goes to lines or soldout by stock alone: an unselected line in stock is still
        // listed, it just adds nothing to the totals.
        for (Item i : cart.items) (st.inventory(i.variantId) >= i.qty ? lines : soldout).add(bagLine(i, cur));
        b.add("shoppingCartProductsByOverseas", lines);
        // the app lists the bag by region and case (BagDataMapper): one region, one case holding every line
        if (lines.size() > 0) b.add("regionalCases", ShopServer.GSON.toJsonTree(List.of(obj("title", "Ships from overseas", "caseItems", List.of(obj("shoppingCartProducts", lines))))));
        // bagGift needs the regionalCases added just above: a bag whose every line is sold out has
        // none and gets no gift fields.
        bagGift(b, r);
        b.add("soldoutProducts", soldout);
        // The summary's amounts are the totals converted to the currency; its display rows come as
        // Subtotal, Shipping, Coupon, Points, Cash, Shipping insurance, discounts negated and
        // every zero row after the first left out.
        JsonObject summary = obj("itemTotal", st.price(t.subtotal, cur), "subTotal", st.price(t.subtotal, cur), "shippingPrice", st.price(t.shipping, cur),
                "couponDiscount", st.price(t.coupon, cur), "pointDiscount", st.price(t.points, cur), "cashDiscount", st.price(t.cash, cur),
                "orderTotal", st.price(t.total, cur), "exchangePoints", t.pointsUsed,
                "display", display(cur, "Subtotal", t.subtotal, "Shipping", t.shipping, "Coupon", -t.coupon, "Points", -t.points, "Cash", -t.cash, "Shipping insurance", t.insurance));
        b.add("orderSummary", summary);
        b.add("total", st.price(t.total, cur));
        b.addProperty("currency", str(st.currency(cur), "name"));
        b.addProperty("selectedProductCount", String.valueOf(t.qty));
        b.add("payMethodList", payMethods(cart.payMethod));
        b.add("selectedPayMethod", payMethod(cart.payMethod));
        b.addProperty("payMethod", cart.payMethod);
        b.addProperty("isSupportPaypal", true);
        JsonArray methods = new JsonArray();
        // Every catalog method is listed with its price at this subtotal; which one is selected
        // shippingJson decides by comparing ids.
        for (JsonElement m : dataArr("shippingMethods")) methods.add(shippingJson(m.getAsJsonObject(), t.subtotal, cart.shippingMethodId, cur));
        b.add("shippingMethodList", methods);
        b.add("shippingMethod", shippingJson(shippingMethod(cart.shippingMethodId), t.subtotal, cart.shippingMethodId, cur));
        JsonObject messages = new JsonObject();
        JsonObject m = shippingMethod(cart.shippingMethodId);
        // The free-shipping nudge appears only when the chosen method has a threshold and the
        // subtotal is above 0 but below it. With freeOver 49 and a subtotal of 40 it reads "Add "
        // + money(9, cur) + " more for free shipping".
        if (m.has("freeOver") && t.subtotal > 0 && t.subtotal < num(m, "freeOver")) {
            messages.addProperty("shippingMsg", "Add " + money(num(m, "freeOver") - t.subtotal, cur) + " more for free shipping");
            messages.addProperty("shippingMsgLink", s.baseUrl() + "page/shipping-policy");
        }
        // couponProgress may add its block to the bag and coupon fields to messages, which is why
        // messages is attached only after the call.
        couponProgress(b, messages, r, t.subtotal);
        b.add("messages", messages);
        // The bag's address: the one chosen on the cart while the customer still has it, else the
        // default; a guest has none, and then no shippingDetail is sent.
        JsonObject addr = c == null ? null : (cart.addressId != null && st.address(c, cart.addressId) != null ? st.address(c, cart.addressId) : st.defaultAddress(c));
        // The default flag compares object identity with defaultAddress(c), so it is true only
        // when the store returns the very same JsonObject for both lookups.
        if (addr != null) b.add("shippingDetail", st.addressJson(addr, addr == st.defaultAddress(c)));
        if (cart.couponId != null && st.coupon(cart.couponId) != null) b.add("coupon", st.couponJson(st.coupon(cart.couponId)));
        // How many of the customer's held, unused coupons reach their minimum at this subtotal; a
        // guest has none.
        b.addProperty("canUseCouponCount", (int) coupons(r, t.subtotal).stream().filter(u -> u.get("isAvailable").getAsBoolean()).count());
        b.addProperty("canUsePoints", c == null ? 0 : c.points);
        b.addProperty("points", String.valueOf(c == null ? 0 : c.points));
        b.addProperty("openPointUse", cart.usePoints);
        b.addProperty("pointsDescription", "100 points = " + money(1, cur));
        b.add("cash", st.price(c == null ? 0 : c.cash, cur));
        b.add("usedCash", st.price(t.cash, cur));
        b.add("expectedCashDiscount", st.price(t.cashMax, cur));
        b.addProperty("useCashDiscount", cart.useCash);
        b.addProperty("insurance", cart.insurance);
        b.add("shippingInsurancePrice", st.price(num(st.data, "insurance"), cur));
        // The points the order would earn: its USD total times pointsPerOrderDollar, rounded down;
        // the receipt route awards the same formula once the order is received.
        b.addProperty("expectedPoints", (int) Math.floor(t.total * num(st.data, "pointsPerOrderDollar")));
        // A first order means the store holds no order of this customer at all, cancelled ones
        // included; a guest always counts as first.
        b.addProperty("isFirstOrder", c == null || st.orders.values().stream().noneMatch(o -> o.customerId.equals(c.id)));
        // Country from the bag's address, else the countryCode header, else US when that header is
        // missing or empty.
        b.addProperty("country", addr == null ? header(r, "countryCode", "US") : str(addr, "country"));
        b.addProperty("serverTime", System.currentTimeMillis());
        return b;
    }

    /**
     * Formats a USD amount in a currency as the converted price's unit followed by its amount,
     * both as the store's price object gives them; unit "$" and amount "9" give "$9".
     */
    String money(double usd, String cur) { JsonObject p = st.price(usd, cur); return str(p, "unit") + str(p, "amount"); }

    /**
     * The bag's coupon progress (CouponProgressModule): the shopper's coupons as nodes by their minimum, each usable once
     * the subtotal reaches it, and how much more reaches the next one (also the bag's couponMsg, linking the coupon terms).
     */
    void couponProgress(JsonObject b, JsonObject messages, Req r, double subtotal) {
        String cur = r.currency();
        List<JsonObject> mine = new ArrayList<>();
        // coupons() lists only the customer's held, unused coupons; each is looked up again by id
        // for its min, name and condition. A guest gets none.
        for (JsonObject u : coupons(r, subtotal)) mine.add(st.coupon(str(u.get("coupon"), "id")));
        // Nothing is added for a guest, a customer without such coupons, or an empty subtotal.
        if (mine.isEmpty() || subtotal <= 0) return;
        // Sorted by minimum, lowest first, so the first one not yet reached is the next goal.
        mine.sort(Comparator.comparingDouble(cp -> num(cp, "min")));
        JsonArray nodes = new JsonArray();
        JsonObject next = null;
        for (JsonObject cp : mine) {
            boolean usable = subtotal >= num(cp, "min");
            // next is the lowest minimum not yet reached. With minimums 20, 50 and 100 and a
            // subtotal of 60, the first two nodes are usable and next is the third, money(40, cur)
            // away.
            if (!usable && next == null) next = cp;
            // conditionValue is the minimum converted to the currency and read back as a number
            // from the price's amount.
            nodes.add(obj("conditionValue", num(st.price(num(cp, "min"), cur), "amount"), "condition", str(cp, "condition"), "usable", usable, "couponName", str(cp, "name")));
        }
        String msg = next == null ? "All your coupons can be used on this bag" : "Add " + money(num(next, "min") - subtotal, cur) + " more to use " + str(next, "name");
        // The progress block is added whether or not a next coupon exists; without one, msg says
        // every coupon can be used.
        b.add("couponProgress", obj("type", 0, "value", num(st.price(subtotal, cur), "amount"), "msg", msg, "nodes", nodes));
        // couponMsg and its link go into messages only while some coupon is still out of reach.
        if (next == null) return;
        messages.addProperty("couponMsg", msg);
        messages.addProperty("couponMsgLink", s.baseUrl() + "page/coupon-policy");
    }

    /**
     * A header's value, or the default when the header is missing or empty.
     */
    static String header(Req r, String name, String def) { String v = r.header(name); return v == null || v.isEmpty() ? def : v; }

    JsonObject shippingJson(JsonObject m, double subtotal, String selected, String cur) {
        // price is what the method costs at this subtotal (0 once freeOver is reached),
        // originalPrice its list price. selected compares the ids, so a cart id the catalog lacks
        // marks no method, although shippingMethod falls back to the first for the bag's totals.
        return obj("id", str(m, "id"), "title", str(m, "title"), "description", str(m, "description"), "shippingTime", str(m, "shippingTime"),
                "price", st.price(shippingPrice(m, subtotal), cur), "originalPrice", st.price(num(m, "price"), cur), "selected", str(m, "id").equals(selected),
                "disabled", false);
    }

    List<JsonObject> coupons(Req r, double subtotal) {
        Customer c = r.customerOrNull();
        Cart cart = cart(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : dataArr("coupons")) {
            JsonObject cp = e.getAsJsonObject();
            String id = str(cp, "id");
            // Skips every coupon for a guest, and coupons the customer does not hold or has used.
            if (c == null || !c.couponIds.contains(id) || c.usedCoupons.contains(id)) continue;
            // isAvailable needs a positive subtotal that reaches the coupon's minimum;
            // isSelectCoupon marks the coupon set on this cart.
            out.add(obj("coupon", st.couponJson(cp), "isAvailable", subtotal >= num(cp, "min") && subtotal > 0, "isSelectCoupon", id.equals(cart.couponId)));
        }
        return out;
    }

    // ---------- orders ----------
    JsonObject orderJson(Order o) {
        // Orders keep their amounts in USD and are answered in USD whatever currency the request
        // names.
        String cur = "USD";
        // STATUS and FULFILLMENT are indexed by the status code, so the code must lie inside both.
        // payMethod is sent as a number, so the order's pay method id must parse as an integer or
        // parseInt throws; an id the catalog lacks is named by itself. expiredPaymentTime is a day
        // after orderTime for an unpaid order and 0 otherwise; lastUpdateTime is the latest of
        // order, payment and shipped times.
        JsonObject j = obj("id", o.id, "status", o.status, "statusView", STATUS[o.status], "orderItems", o.items, "transactionId", o.transactionId,
                "orderTotal", st.price(o.total, cur), "itemTotal", st.price(o.itemTotal, cur), "paymentItemTotal", st.price(o.itemTotal, cur),
                "shippingPrice", st.price(o.shipping, cur), "couponDiscount", st.price(o.couponDiscount, cur), "pointDiscount", st.price(o.pointDiscount, cur),
                "shippingInsurancePrice", st.price(o.insurance, cur), "paymentTotalWithUSD", st.price(o.total, "USD"), "currency", cur,
                "orderTime", o.orderTime, "paymentTime", o.paymentTime, "lastUpdateTime", Math.max(o.orderTime, Math.max(o.paymentTime, o.shippedDate)),
                "expiredPaymentTime", o.status == UNPAID ? o.orderTime + DAY : 0, "payMethod", Integer.parseInt(o.payMethod),
                "payMethodName", payMethod(o.payMethod) == null ? o.payMethod : str(payMethod(o.payMethod), "name"), "payMethodInfo", payMethod(o.payMethod), "shippingMethodName", o.shippingMethodName,
                "isCanCanceled", o.status == UNPAID || o.status == PAID, "isConfirmBtnShow", o.status == SHIPPED, "isTrackingBtnShow", o.status >= SHIPPED && o.status != CANCELLED,
                "fulfillmentStatus", FULFILLMENT[o.status], "fulfillmentStatusView", STATUS[o.status], "orderType", 0, "cancleDate", o.cancelDate,
                "unPayMessage", o.status == UNPAID ? "Please pay within 24 hours" : null);
        // The one stored address serves as both shipping and billing address.
        if (o.address != null) { j.add("shippingDetail", o.address); j.add("billingAddress", o.address); }
        // hasReturnLabel is true while a return of this order waits for its parcel's receipt, the
        // same condition report-return-label checks.
        j.addProperty("hasReturnLabel", labelReturn(o) != null);
        // A shipped order's tracking number is TRK plus the order id, which get-by-id strips again
        // to find the order.
        if (o.shippedDate > 0) {
            j.addProperty("shippedDate", o.shippedDate);
            j.addProperty("trackingNumber", "TRK" + o.id);
        }
        // The order page (OrderDetailMapper) lists an order's items and their status under its packages, unpaid ones too;
        // there a package's status is the order's fulfillment code (2, shipped, makes its status word open tracking).
        JsonObject p = o.shippedDate > 0 ? packageJson(o) : obj("orderId", o.id, "name", "Package 1", "statusView", STATUS[o.status], "products", o.items);
        // Overwrites packageJson's status, which holds the order status, with the fulfillment code
        // at the same index.
        p.addProperty("status", FULFILLMENT[o.status]);
        j.add("logistics", obj("orderId", o.id, "packages", List.of(p)));
        return j;
    }

    JsonObject packageJson(Order o) {
        // A new formatter for each call, formatting in the JVM's default time zone.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        JsonArray points = new JsonArray();
        // The shipment is always the first point; the delivery becomes a second point only once
        // receivedDate is set. originPoints takes the first, destinPoints the second when there is
        // one.
        points.add(obj("location", "Warehouse", "message", "Shipped", "displayTime", f.format(new Date(o.shippedDate)), "checkpointTime", o.shippedDate));
        if (o.receivedDate > 0) points.add(obj("location", "Destination", "message", "Delivered", "displayTime", f.format(new Date(o.receivedDate)), "checkpointTime", o.receivedDate));
        JsonArray origin = new JsonArray(), destin = new JsonArray();
        origin.add(points.get(0));
        if (o.receivedDate > 0) destin.add(points.get(1));
        // The destination is the value field of the address's country object (the shape
        // orderAddress writes); an order without address gives an empty string.
        return obj("orderId", o.id, "trackingId", "TRK" + o.id, "slug", "USPS", "originPoints", origin, "destinPoints", destin, "trackingNumber", "TRK" + o.id, "status", o.status, "statusView", STATUS[o.status],
                "trackingStatusView", STATUS[o.status], "name", "Package 1", "createDate", f.format(new Date(o.shippedDate)), "products", o.items,
                "trackingPoints", points, "allPoints", points, "originCountry", "CN", "destinationCountry", o.address == null ? "" : str(o.address.get("country"), "value"));
    }

    Order order(Req r, String id) {
        Customer c = r.customer();
        // The id may be an order id or a transaction id: when the id map misses, the orders are
        // scanned for that transactionId. A null id scans too and finds nothing, as equals(null)
        // is false.
        Order o = id == null ? null : st.orders.get(id);
        if (o == null) for (Order x : st.orders.values()) if (x.transactionId.equals(id)) o = x;
        // An order of another customer gives the same 400 as a missing one.
        if (o == null || !o.customerId.equals(c.id)) throw new Err(400, "Order not found");
        return o;
    }

    List<JsonObject> orders(Req r, java.util.function.Predicate<Order> f) {
        Customer c = r.customer();
        List<JsonObject> out = new ArrayList<>();
        // This customer's orders that pass the filter, newest first by negated orderTime; every
        // one of them is converted before the page (limit 20 by default) is cut.
        List<Order> mine = st.orders.values().stream().filter(o -> o.customerId.equals(c.id) && f.test(o)).collect(Collectors.toList());
        mine.sort(Comparator.comparingLong(o -> -o.orderTime));
        for (Order o : mine) out.add(orderJson(o));
        return Store.page(out, r.i("skip", 0), r.i("limit", 20));
    }

    Order placeOrder(Req r, String payMethodId) {
        Customer c = r.customer();
        Cart cart = cart(r);
        // totals decides which lines are ordered and every amount, so the order matches what the
        // bag showed for the same cart.
        Totals t = totals(cart, c);
        // With no selected line in stock nothing changes and the answer is 400.
        if (t.lines.isEmpty()) throw new Err(400, "Please select the items to check out");
        // The bag's address rule: the cart's chosen address while it exists, else the default;
        // with neither the order is refused.
        JsonObject addr = cart.addressId != null && st.address(c, cart.addressId) != null ? st.address(c, cart.addressId) : st.defaultAddress(c);
        if (addr == null) throw new Err(400, "Please add a shipping address");
        Order o = new Order();
        // The order id comes from st.nextId(""); the transaction id is T plus that id, and order()
        // accepts either.
        o.id = st.nextId("");
        o.transactionId = "T" + o.id;
        o.customerId = c.id;
        // A pay method in the request wins; null or empty falls back to the cart's.
        o.payMethod = payMethodId == null || payMethodId.isEmpty() ? cart.payMethod : payMethodId;
        o.shippingMethodName = str(shippingMethod(cart.shippingMethodId), "title");
        o.address = st.addressJson(addr, addr == st.defaultAddress(c));
        o.itemTotal = t.subtotal; o.shipping = t.shipping; o.couponDiscount = t.coupon; o.pointDiscount = t.points; o.cashDiscount = t.cash;
        // couponId is kept only when the coupon gave a discount, so a coupon that did not apply is
        // neither recorded on the order nor marked used.
        o.insurance = t.insurance; o.total = t.total; o.pointsUsed = t.pointsUsed; o.couponId = t.coupon > 0 ? cart.couponId : null;
        o.orderTime = System.currentTimeMillis();
        o.status = UNPAID;
        // Stock leaves the product's sizes object line by line, under the size after the variant
        // id's last '-'; that size must be a key there, or get(size) gives null and getAsInt
        // throws.
        for (Item i : t.lines) {
            JsonObject p = st.product(st.productOfVariant(i.variantId));
            String size = i.variantId.substring(i.variantId.lastIndexOf('-') + 1);
            JsonObject sizes = p.getAsJsonObject("sizes");
            sizes.addProperty(size, sizes.get(size).getAsInt() - i.qty);
            o.items.add(st.orderItem(i.variantId, i.qty));
        }
        // Points and wallet cash used are booked as negative entries naming the order; cancel
        // books the same amounts back.
        if (o.pointsUsed > 0) st.addPoints(c, -o.pointsUsed, "Used on order " + o.id);
        if (o.cashDiscount > 0) st.addCash(c, -o.cashDiscount, "Used on order " + o.id);
        if (o.couponId != null) c.usedCoupons.add(o.couponId);
        // orderGift reads the cart's gift and the totals and clears the gift, so it runs before
        // the cart is reset below.
        orderGift(cart, t, o);
        // Only the ordered lines leave the bag; unselected and sold-out lines stay. Coupon, points
        // and cash choices reset, while address, shipping method, pay method and insurance stay as
        // they were.
        cart.items.removeAll(t.lines);
        cart.couponId = null; cart.usePoints = false; cart.useCash = false; cart.cashAmount = null;
        st.orders.put(o.id, o);
        // Type 2 is the type the order notifications list reads (notices(r, 2)).
        st.notify(c, 2, "Order " + o.id + " was placed and is waiting for payment", o.id);
        return o;
    }

    void cancel(Order o, String reason) {
        // Only unpaid or paid orders can be cancelled; any other status gives 400 before anything
        // changes.
        if (o.status != UNPAID && o.status != PAID) throw new Err(400, "This order can no longer be canceled");
        Customer c = st.customers.get(o.customerId);
        // Every order item's quantity goes back into its product's sizes by the item's productId
        // and size fields, the gift line included, since orderGift added it to the items.
        for (JsonElement i : o.items) {
            JsonObject p = st.product(str(i, "productId"));
            JsonObject sizes = p.getAsJsonObject("sizes");
            sizes.addProperty(str(i, "size"), sizes.get(str(i, "size")).getAsInt() + i.getAsJsonObject().get("quantity").getAsInt());
        }
        // The points the order used come back as a positive entry.
        if (o.pointsUsed > 0) st.addPoints(c, o.pointsUsed, "Refund for canceled order " + o.id);
        // A paid order refunds its total plus the cash it used, into the wallet; an unpaid one
        // refunds only the cash. Example: paid, total 30 with 5 cash used, gives 35.
        if (o.cashDiscount > 0 || o.status == PAID) st.addCash(c, o.status == PAID ? o.total + o.cashDiscount : o.cashDiscount, "Refund for canceled order " + o.id);
        // The coupon becomes usable again.
        if (o.couponId != null) c.usedCoupons.remove(o.couponId);
        o.status = CANCELLED;
        o.cancelReason = reason;
        o.cancelDate = System.currentTimeMillis();
        st.notify(c, 2, "Order " + o.id + " was canceled", o.id);
    }

    JsonObject settle(Order o, Req r) {
        // The pay screen of an existing order, in USD, with shippingMethodId always "1". Its
        // display rows end with Total; as display drops zero rows after the first, a zero total
        // gets no Total row.
        return obj("orderId", o.id, "transactionId", o.transactionId, "checkoutItems", o.items, "shippingDetail", o.address, "orderTotal", st.price(o.total, "USD"),
                "currency", "USD", "shippingMethodId", "1", "payMethods", payMethods(o.payMethod), "selectedPayMethod", payMethod(o.payMethod), "payMethod", o.payMethod,
                "orderTime", String.valueOf(o.orderTime), "display", display("USD", "Subtotal", o.itemTotal, "Shipping", o.shipping, "Coupon", -o.couponDiscount,
                        "Points", -o.pointDiscount, "Cash", -o.cashDiscount, "Shipping insurance", o.insurance, "Total", o.total));
    }

    // ---------- login ----------
    JsonObject loginResult(Customer c) {
        // The token of the session st.login gives goes out as accessToken. The wishlist goes as a
        // single list holding all of the customer's product ids.
        Session se = st.login(c);
        JsonArray wl = new JsonArray();
        wl.add(obj("productIds", new ArrayList<>(c.wish)));
        return obj("customer", st.customerJson(c, "USD"), "accessKey", c.accessKey, "accessToken", se.token, "wannaLists", wl);
    }

    /** After login the guest cart of this device is merged into the customer's cart. */
    void mergeGuestCart(Req r, Customer c) {
        // The device's guest cart is keyed "guest:" plus the wid header; it leaves the store even
        // when none of its lines can be merged.
        Cart guest = st.carts.remove("guest:" + header(r, "wid", ""));
        if (guest == null) return;
        // Merges line by line through addToCart, so a variant already in the customer's cart gets
        // the quantities added and stock is checked on the sum; a line that fails is dropped with
        // its error.
        Cart mine = st.carts.computeIfAbsent(c.id, k -> new Cart());
        for (Item i : guest.items) {
            try { addToCart(mine, i.variantId, i.qty, i.pointsMall); } catch (Err e) { /* no stock left: dropped */ }
        }
    }

    JsonObject register(Req r, String email, String password) {
        // Checks run in this order: the e-mail's shape (403), an e-mail already registered (401),
        // then a password of at least 6 characters (403). The duplicate lookup uses the e-mail as
        // sent, while the stored one is trimmed.
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Err(403, "Please enter a valid e-mail address");
        if (st.byEmail(email) != null) throw new Err(401, "This e-mail address is already registered");
        if (password == null || password.length() < 6) throw new Err(403, "The password needs at least 6 characters");
        Customer c = new Customer();
        c.id = st.nextId("c");
        c.email = email.trim();
        c.password = st.newHash(password);
        // The first name defaults to the part of the e-mail before '@', e.g. "ann" for an e-mail
        // starting "ann@".
        c.firstName = email.substring(0, email.indexOf('@'));
        c.lastName = "";
        // Every new account holds coupon cp1 and gets 100 welcome points before its guest cart is
        // merged and its first session opens.
        c.couponIds.add("cp1");
        st.customers.put(c.id, c);
        st.addPoints(c, 100, "Welcome points");
        mergeGuestCart(r, c);
        JsonObject res = loginResult(c);
        res.addProperty("registerSuccessMsg1", "Welcome!");
        res.addProperty("registerSuccessMsg2", "100 points have been added to your account");
        return res;
    }

    JsonObject saveAddress(Req r, boolean update) {
        Customer c = r.customer();
        // Checks run in order: a country is given (401), the catalog lists it (401), it matches
        // the countryCode header when checkIPCountry is set (401), and a zip code is present
        // unless isForce (405). Nothing is stored until all pass.
        String country = r.s("country");
        if (country == null || country.isEmpty()) throw new Err(401, "Please select a country");
        boolean known = false;
        for (JsonElement co : dataArr("countries")) if (str(co, "value").equals(country)) known = true;
        if (!known) throw new Err(401, "We do not ship to this country");
        String ip = r.header("countryCode");
        // The country comparison ignores case and is skipped when the countryCode header is
        // missing or empty.
        if (r.b("checkIPCountry") && ip != null && !ip.isEmpty() && !ip.equalsIgnoreCase(country))
            throw new Err(401, "This address is not in the country you are in. Please confirm the address");
        if (!r.b("isForce") && (r.s("zipCode") == null || r.s("zipCode").isBlank()))
            throw new Err(405, "The zip code is missing. Please confirm the address");
        // An update needs an address of this customer with the posted id; a new address gets an id
        // from st.nextId("a") and is appended to the customer's list.
        JsonObject a = update ? st.address(c, r.s("id")) : null;
        if (update && a == null) throw new Err(400, "Address not found");
        if (a == null) { a = new JsonObject(); a.addProperty("id", st.nextId("a")); c.addresses.add(a); }
        // Only fields present in the request are written, so an update keeps every field not sent.
        for (String k : new String[]{"firstName", "lastName", "streetAddress1", "streetAddress2", "country", "state", "city", "zipCode", "phoneNumber", "phoneArea", "email", "cpf", "unit"})
            if (r.s(k) != null) a.addProperty(k, r.s(k));
        // name fills firstName when firstName is not sent.
        if (r.s("name") != null && r.s("firstName") == null) a.addProperty("firstName", r.s("name"));
        // The address becomes the default when the request asks under either flag name, or when it
        // is the customer's only address.
        if (r.b("defaultAddress") || r.b("isDefaultAddress") || c.addresses.size() == 1) st.setDefault(c, a.get("id").getAsString());
        return a;
    }

    // ---------- the table ----------
    void register() {
        // Each on() registers a path with its handler on the server; {name} parts are path
        // variables, read like request fields with r.s. routeOf looks handlers up in the same
        // s.routes list and takes the first route whose pattern matches.
        on("version/get", r -> data("config"));
        on("/appConfiguration/get", r -> {
            JsonObject c = data("appConfig").deepCopy();
            // A copy of appConfig, so the catalog keeps no baseImageUrl; images are served under
            // this server's own base URL.
            c.addProperty("baseImageUrl", s.baseUrl() + "img");
            return c;
        });
        on("/context/anon/get-currency", r -> {
            String cur = r.header("currency");
            // The currency header wins; without it, the currency of the catalog country whose
            // value equals the countryCode header; USD when neither yields one.
            if (cur == null || cur.isEmpty()) for (JsonElement co : dataArr("countries")) if (str(co, "value").equals(r.header("countryCode"))) cur = str(co, "currency");
            JsonObject c = st.currency(cur == null ? "USD" : cur);
            return obj("name", str(c, "name"), "unit", str(c, "unit"));
        });
        on("context/anon/get-cross-platform-tracking-information", r -> {
            // utm_ header names become camel case by replacing '_s', '_m', '_c' and '_t' with the
            // capital letter: utm_source gives utmSource, utm_term utmTerm, utm_sku utmSku. Absent
            // headers are left out.
            JsonObject o = new JsonObject();
            for (String k : new String[]{"utm_source", "utm_medium", "utm_content", "utm_campaign", "utm_term", "utm_sku"})
                if (r.header(k) != null) o.addProperty(k.replace("_s", "S").replace("_m", "M").replace("_c", "C").replace("_t", "T"), r.header(k));
            return o;
        });
        on("context/anon/get-server-time", r -> String.valueOf(System.currentTimeMillis()));
        // One secret per wid header ("anon" without one), made on the first request and returned
        // unchanged afterwards.
        on("/context/anon/get-suid", r -> st.suids.computeIfAbsent(header(r, "wid", "anon"), k -> st.newSecret()));
        on("google-advertisement/anon/get", r -> null);
        on("/v9/login-customer/anon/update-device-token", r -> {
            Customer c = r.customerOrNull();
            if (c != null) c.deviceToken = r.s("deviceToken");
            return true;
        });
        on("/v9/message/get-by-codes", r -> {
            JsonArray a = new JsonArray();
            // codes is a comma list; unknown codes are left out of the array.
            for (String code : r.s("codes", "").split(",")) { JsonObject m = message(code.trim()); if (m != null) a.add(m); }
            return a;
        });
        on("/v9/message/get/{codeId}", r -> message(r.s("codeId")));
        on("/v9/share-message/anon/get-all", r -> dataArr("shareMessages"));
        on("/context/anon/get-welcome-page-configs", r -> data("welcome"));
        // The badge counts units, not lines: lines of 2 and 3 give "5". Asking also creates an
        // empty cart for the key.
        on("/v9/shopping-cart/count-products", r -> String.valueOf(cart(r).items.stream().mapToInt(i -> i.qty).sum()));
        on("notification/get-pop-up-notification", r -> {
            Customer c = r.customer();
            // The pop-up is the first unread notice of type 9; it is marked read as it is
            // returned, so each one shows once.
            for (JsonObject n : c.notices) if (!n.get("read").getAsBoolean() && n.get("type").getAsInt() == 9) { n.addProperty("read", true); return n; }
            return null;
        });
        on("context/show-coupon-points-rule-list", r -> String.valueOf(!dataArr("coupons").isEmpty()));
        on("context/show-vip", r -> "false");
        on("notification/get-announcement", r -> st.data.get("announcement"));
        on("luck-draw/lucky-star-show", r -> null);
        on("/context/get-homepage-popup", r -> null);
        on("/v9/message/anon/app-message/{code}", r -> appMessage(r, r.s("code")));
        on("/v9/search/anon/get-hot-words2", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement w : dataArr("hotWords")) a.add(obj("label", w.getAsString(), "realPath", "/search?searchValue=" + w.getAsString()));
            return a;
        });
        // Counts every unread notice of the customer, whatever its type.
        on("/v9/customer/get-base-info", r -> obj("noReadNotificationCount", r.customer().notices.stream().filter(n -> !n.get("read").getAsBoolean()).count()));
        on("/v9/oversea-filter/anon/get", r -> obj("label", "Ships from overseas", "name", "oversea", "value", "over_seas_sort_001 desc"));
        on("/v9/collection/anon/theme", r -> dataArr("banners"));
        on("/v9/collection/anon/{skip}/{limit}/get", r -> {
            List<JsonObject> cols = new ArrayList<>();
            for (JsonElement c : dataArr("collections")) { JsonObject o = c.getAsJsonObject().deepCopy(); o.remove("productIds"); cols.add(o); }
            return Store.page(cols, r.i("skip", 0), r.i("limit", 10));
        });
        on("/v9/product-menu/anon/get", r -> dataArr("menus"));
        on("menu/anon/show", r -> categories());
        on("/v9/filter/anon/{menuId}/get-by-menu-id", r -> {
            // The new-arrival pages ask the filter of the points mall's menu id: for it the ranges span the new-arrival list
            // those pages show; the mall's own product list (list-by-menu) keeps the mall's products.
            boolean mall = r.s("menuId").equals(str(st.data.get("pointsMall"), "menuId"));
            // Any other menu id filters the products of that menu; the filter's options come from
            // the products chosen.
            return filter(st.products.values().stream().filter(p -> mall ? Store.newArrival(p) : st.inMenu(p, r.s("menuId"))).collect(Collectors.toList()));
        });
        on("/v9/product/anon/{skip}/{limit}/{groupNo}/{menuId}/list-by-menu", r -> {
            // query applies the body's filters and sorter to the products of this menu.
            List<JsonObject> l = st.query(r.body(), p -> st.inMenu(p, r.s("menuId")));
            return page(l, r);
        });
        on("/v9/collection/anon/{skip}/{limit}/get-new-product-selling", r -> {
            List<JsonObject> l = st.query(r.body(), Store::newArrival);
            // The new-arrival order applies only when the body brings no sorter of its own.
            if (!r.body().has("sorter")) Store.sort(l, "pc_new_arrival_001 desc");
            return page(l, r);
        });
        on("/v9/product/anon/{skip}/{limit}/newin", r -> {
            // New in: products whose created value is at most 14, the same day count the
            // time-range routes use.
            List<JsonObject> l = st.query(r.body(), p -> num(p, "created") <= 14);
            if (!r.body().has("sorter")) Store.sort(l, "pc_new_arrival_001 desc");
            return page(l, r);
        });
        on("/v9/product/anon/{skip}/{limit}/filter", r -> page(st.query(r.body(), p -> true), r));
        on("/v9/product/anon/{skip}/{limit}/w-filter", r -> page(st.query(r.body(), p -> true), r));
        on("/v9/collection/anon/{skip}/{limit}/filter", r -> page(st.query(r.body(), p -> true), r));
        // A collection's products go through query with a filter holding only collectionId, so
        // nothing from the body applies.
        on("/product/{skip}/{limit}/{collectionId}/c/show", r -> page(st.query(obj("collectionId", r.s("collectionId")), p -> true), r));
        on("/v9/product/anon/{skip}/{limit}/best-sellers-on-product-category", r -> {
            // The category comes from productCategoryId, "" when absent; the result always goes by
            // best sellers.
            List<JsonObject> l = st.query(obj("productCategoryId", r.s("productCategoryId", "")), p -> true);
            Store.sort(l, "pc_best_seller_001 desc");
            return page(l, r);
        });
        on("/v9/product/anon/{skip}/{limit}/get-recommended-products", r -> page(recommended(r), r));
        // The bag's recommendations are the first 12 of the recommended order, without paging.
        on("/v9/shopping-cart/get-shopping-cart-recommended-products", r -> list(Store.page(recommended(r), 0, 12), r));
        on("/product/1/{skip}/{limit}/show", r -> page(recommended(r), r));
        on("/context/anon/get-sorters", r -> dataArr("sorters"));
        on("/context/anon/get-sorters2", r -> dataArr("sorters"));
        on("context/anon/get-collection-sorters", r -> dataArr("sorters"));
        on("/v9/category/anon/get", r -> {
            String name = st.categoryName(r.s("id", ""));
            // title keeps the whole category name; name drops everything up to its first space, so
            // "Women Dresses" gives "Dresses", and a name without space stays whole.
            return obj("id", r.s("id"), "name", name.contains(" ") ? name.substring(name.indexOf(' ') + 1) : name, "title", name);
        });
        on("/v9/collection/anon/{id}/get", r -> {
            // Answers the first collection with this id; none gives 400.
            for (JsonElement c : dataArr("collections")) if (str(c, "id").equals(r.s("id"))) return obj("id", r.s("id"), "name", str(c, "name"), "title", str(c, "name"), "description", str(c, "description"));
            throw new Err(400, "Collection not found");
        });
        on("/v9/search/anon/simple", r -> {
            List<JsonObject> l = st.search(r.s("searchValue"));
            JsonArray words = new JsonArray();
            // Hot words are suggested when the search is empty or a word starts with the
            // lower-cased search text; up to 10 matching products come with the full match count.
            for (JsonElement w : dataArr("hotWords")) if (r.s("searchValue", "").isEmpty() || w.getAsString().startsWith(r.s("searchValue", "").toLowerCase(Locale.ROOT))) words.add(w);
            return obj("groupResult", obj("product", obj("count", l.size(), "result", list(Store.page(l, 0, 10), r)), "words", obj("result", words)));
        });
        on("/v9/search/anon/{skip}/{limit}/products", r -> page(st.search(r.s("searchValue")), r));
        on("/v9/search/anon/{skip}/{limit}/products2", r -> {
            // Runs the text search only for its product ids, then lets query apply the body's
            // filters to those; without a sorter the hits go by best sellers.
            Set<String> hit = st.search(r.s("searchValue")).stream().map(p -> str(p, "id")).collect(Collectors.toSet());
            List<JsonObject> l = st.query(r.body(), p -> hit.contains(str(p, "id")));
            if (!r.body().has("sorter")) Store.sort(l, "pc_best_seller_001 desc");
            return page(l, r);
        });
        on("/v9/product/anon/{productId}/show2", r -> productDetail(r));
        // the promotions a product is in: those whose collection (refId) holds it
        on("promotional-activity/{productId}/get-product-promotions", r -> {
            // An unknown product is 400 before any promotion is looked at.
            String id = str(requireProduct(r.s("productId")), "id");
            return elements(dataArr("productPromotions")).stream().filter(pr -> st.collectionIds(str(pr, "refId")).contains(id)).collect(Collectors.toList());
        });
        on("/v9/product/anon/get-by-ids", r -> {
            List<JsonObject> l = new ArrayList<>();
            // Unknown ids are skipped; the rest keep the order they were sent in.
            for (String id : r.s("productIds", "").split(",")) if (st.product(id.trim()) != null) l.add(st.product(id.trim()));
            return list(l, r);
        });
        // The three related-product routes answer the same order, paged by the request.
        on("product/{skip}/{limit}/{productId}/scp-show2", r -> page(related(r.s("productId")), r));
        on("product/{skip}/{limit}/{productId}/scp/show", r -> page(related(r.s("productId")), r));
        on("/v9/collection/anon/get-products-by-main-product-category-id", r -> page(related(r.s("productId")), r));
        on("/v9/order/anon/{skip}/{limit}/get-same-category-products", r -> {
            Order o = r.s("orderId") == null ? null : st.orders.get(r.s("orderId"));
            // Related products of the order's first item; an unknown order or one without items
            // falls back to best sellers through related(null).
            return page(related(o == null || o.items.size() == 0 ? null : str(o.items.get(0), "productId")), r);
        });
        on("/v9/product/anon/{productId}/get-product-comment", r -> {
            Customer c = r.customerOrNull();
            List<JsonObject> l = new ArrayList<>();
            // stars counts reviews by score clamped into 1..5 (index 0 stays unused); fit counts
            // them by sizingRecommendation clamped into 0..3, and fit[0] is never reported.
            int[] stars = new int[6], fit = new int[4];
            for (JsonObject rv : st.reviews.values()) if (r.s("productId").equals(str(rv, "productId"))) {
                l.add(reviewJson(rv, c));
                // A review scored 0 counts as one star, one scored 7 as five.
                stars[Math.max(1, Math.min(5, (int) num(rv, "score")))]++;
                fit[Math.max(0, Math.min(3, (int) num(rv, "sizingRecommendation")))]++;
            }
            return obj("commentSummary", obj("rating1", stars[1], "rating2", stars[2], "rating3", stars[3], "rating4", stars[4], "rating5", stars[5]),
                    "sizingRecommendation", sizing(fit[1], fit[2], fit[3]), "comments", l);
        });
        on("/comment/{productId}/{skip}/{limit}/show", r -> {
            Customer c = r.customerOrNull();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject rv : st.reviews.values()) if (r.s("productId").equals(str(rv, "productId"))) l.add(reviewJson(rv, c));
            return Store.page(l, r.i("skip", 0), r.i("limit", 20));
        });
        on("/v9/coupon/anon/get-coupon-msg", r -> {
            JsonObject best = null;
            // The coupon with the lowest minimum, the first in catalog order on a tie; no coupons
            // gives null.
            for (JsonElement cp : dataArr("coupons")) if (best == null || num(cp, "min") < num(best, "min")) best = cp.getAsJsonObject();
            return best == null ? null : str(best, "name") + " " + str(best, "condition") + " with code " + str(best, "code");
        });
        // A product shared to a channel (shareTo): the product keeps its count of shares.
        on("/product/share/success", r -> {
            JsonObject p = requireProduct(r.s("productId"));
            // Each successful share adds one to the product's shares.
            p.addProperty("shares", (int) num(p, "shares") + 1);
            return "Thanks for sharing " + str(p, "name");
        });
        on("/v9/order/anon/is-first-order", r -> {
            Customer c = r.customerOrNull();
            // The bag's rule for isFirstOrder: no order at all, cancelled ones included; a guest
            // counts as first.
            return c == null || st.orders.values().stream().noneMatch(o -> o.customerId.equals(c.id));
        });

        // wishlist and history
        on("/v9/wanna-list/{id}/add-product", r -> { Customer c = r.customer(); requireProduct(r.s("id")); c.wish.add(r.s("id")); return true; });
        // Ids are a comma list, trimmed; removing an id not in the wishlist changes nothing.
        on("/v9/wanna-list/remove-products", r -> { Customer c = r.customer(); for (String id : r.s("productIds", "").split(",")) c.wish.remove(id.trim()); return true; });
        on("/v9/wanna-list/anon/{customerId}/{skip}/{limit}/all-products", r -> {
            Customer c = st.customers.get(r.s("customerId"));
            // An unknown customerId falls back to the signed-in customer's own list.
            if (c == null) c = r.customer();
            List<JsonObject> l = new ArrayList<>();
            // Wishlisted products the store no longer has are skipped.
            for (String id : c.wish) if (st.product(id) != null) l.add(st.product(id));
            // Turns the wish collection's iteration order around before paging.
            Collections.reverse(l);
            return page(l, r);
        });
        on("/browseProductHistory/{skip}/{limit}/show", r -> {
            List<JsonObject> l = new ArrayList<>();
            // Each id goes to the front, turning history around; productDetail removes and re-adds
            // a viewed product, which puts it last in history and so first here.
            for (String id : r.customer().history) l.add(0, st.product(id));
            return page(l, r);
        });
        // Back-in-stock subscriptions are keys of variant id, '|' and e-mail; removing one never
        // added changes nothing.
        on("notify-product-back/add", r -> { backInStockKey(r, true); return true; });
        on("notify-product-back/remove", r -> { backInStockKey(r, false); return true; });

        // cart
        on("/v9/shopping-cart/add-product", r -> { addToCart(cart(r), r.s("variantId"), r.i("quantity", 1), r.b("pointsMallSales")); return true; });
        on("/v9/shopping-cart/add-products", r -> {
            Cart c = cart(r);
            if (r.json == null || !r.json.isJsonArray()) throw new Err(400, "No items");
            // The body is a JSON array of {variantId, quantity, pointsMallSales}; items are added
            // in order, so a failing item leaves the ones before it in the bag.
            for (JsonElement e : r.json.getAsJsonArray()) addToCart(c, str(e, "variantId"), (int) num(e, "quantity"), e.getAsJsonObject().has("pointsMallSales") && e.getAsJsonObject().get("pointsMallSales").getAsBoolean());
            return true;
        });
        on("/v9/shopping-cart/update-gift", this::updateGift);
        on("/v9/shopping-cart/get-gift-info", this::giftInfo);
        on("/v9/shopping-cart/show", this::bag);
        // open 1 turns points on and any other value off; the answer is the bag recalculated with
        // the new switch.
        on("/v9/shopping-cart/set-point/{open}", r -> { r.customer(); cart(r).usePoints = r.i("open", 0) == 1; return bag(r); });
        // The switch turns the wallet on or off (off forgets the amount chosen); the amount sheet's Apply sends the amount typed, in the shopper's currency.
        on("/v9/shopping-cart/open-cash-use", r -> { r.customer(); Cart cart = cart(r); cart.useCash = r.i("open", 0) == 1; if (!cart.useCash) cart.cashAmount = null; return bag(r); });
        // The amount is typed in the request's currency and stored in USD by dividing by that
        // currency's rate: 20 at rate 2 is stored as round(10) = 10. Setting it also turns the
        // wallet on.
        on("/v9/shopping-cart/update-cash", r -> {
            r.customer();
            double amount;
            // A missing or non-numeric amount gives the same 400 as a negative one; 0 is accepted.
            try { amount = Double.parseDouble(r.s("amount", "").trim()); } catch (NumberFormatException e) { throw new Err(400, "Please enter an amount"); }
            if (amount < 0) throw new Err(400, "Please enter an amount");
            Cart cart = cart(r);
            cart.cashAmount = round(amount / num(st.currency(r.currency()), "rate"));
            cart.useCash = true;
            return bag(r);
        });
        on("/v9/shopping-cart/save-update", r -> {
            Cart c = cart(r);
            String[] ids = r.s("variantIds", "").split(","), qs = r.s("quantities", "").split(",");
            // variantIds and quantities are parallel comma lists paired by index; entries past the
            // shorter list are ignored, blank ids skipped, and a quantity that is not a number
            // throws NumberFormatException. Each pair goes through setQty, so 0 removes that line.
            for (int i = 0; i < ids.length && i < qs.length; i++) if (!ids[i].isBlank()) setQty(c, ids[i].trim(), Integer.parseInt(qs[i].trim()));
            return bag(r);
        });
        // A quantity of 0 or less removes the line, as setQty does.
        on("/v9/shopping-cart/{variantId}/{quantity}/update", r -> { setQty(cart(r), r.s("variantId"), r.i("quantity", 1)); return bag(r); });
        on("shopping-cart/select", r -> {
            Cart c = cart(r);
            boolean sel = r.b("select");
            // Unknown item ids are ignored; select turns every listed line on or off together.
            for (String id : r.s("itemIds", "").split(",")) { Item i = item(c, id.trim()); if (i != null) i.selected = sel; }
            return bag(r);
        });
        on("/v9/shopping-cart/remove-items", r -> {
            Cart c = cart(r);
            // Ids may be line or variant ids, trimmed; every line matching one is removed, and the
            // gift goes too when an id names it.
            for (String id : r.s("itemIds", "").split(",")) c.items.removeIf(i -> i.id.equals(id.trim()) || i.variantId.equals(id.trim()));
            removeGift(c, r.s("itemIds", ""));
            return bag(r);
        });
        on("shopping-cart/remove", r -> {
            Cart c = cart(r);
            // itemIds when sent, else variantIds; unlike remove-items this leaves the gift in
            // place.
            for (String id : r.s("itemIds", r.s("variantIds", "")).split(",")) c.items.removeIf(i -> i.id.equals(id.trim()) || i.variantId.equals(id.trim()));
            return bag(r);
        });
        on("shopping-cart/move-to-wish-list", r -> {
            Customer cu = r.customer();
            Cart c = cart(r);
            for (String id : r.s("itemIds", "").split(",")) {
                Item i = item(c, id.trim());
                // Each moved line's product joins the wishlist and the line leaves the bag;
                // productIds adds products that exist without touching the bag.
                if (i != null) { cu.wish.add(st.productOfVariant(i.variantId)); c.items.remove(i); }
            }
            for (String id : r.s("productIds", "").split(",")) if (st.product(id.trim()) != null) cu.wish.add(id.trim());
            return bag(r);
        });
        on("shopping-cart/change-item", r -> {
            Cart c = cart(r);
            Item i = item(c, r.s("itemId", ""));
            if (i == null) throw new Err(400, "Item not found in your bag");
            // qty and variantId default to the line's own. The target variant's stock must cover
            // the new quantity alone; other lines of that variant are not counted.
            int qty = r.i("qty", i.qty);
            if (st.inventory(r.s("variantId", i.variantId)) < qty) throw new Err(400, "Only " + st.inventory(r.s("variantId", i.variantId)) + " left in stock");
            i.variantId = r.s("variantId", i.variantId);
            i.qty = qty;
            i.pointsMall = r.b("pointsMallSales");
            return bag(r);
        });
        // An unknown id stores the first method's id, through shippingMethod's fallback.
        on("/v9/shopping-cart/anon/{shippingMethodId}/update-shipping-method", r -> { shippingMethod(r.s("shippingMethodId")); cart(r).shippingMethodId = str(shippingMethod(r.s("shippingMethodId")), "id"); return true; });
        // isChecked 1 turns insurance on, any other value off.
        on("/v9/shopping-cart/anon/{isChecked}/update-insurance", r -> { cart(r).insurance = r.i("isChecked", 0) == 1; return true; });
        on("/v9/shopping-cart/anon/use-pay-method", r -> {
            // Only a catalog method can be chosen; otherwise 400 and the cart keeps its method.
            if (payMethod(r.s("payMethod", "")) == null) throw new Err(400, "This payment method is not available");
            cart(r).payMethod = r.s("payMethod");
            return bag(r);
        });
        on("/v9/coupon/anon/get-shopping-cart-message", r -> {
            // The subtotal is computed for the request's cart, a guest's included.
            double sub = totals(cart(r), r.customerOrNull()).subtotal;
            // The first catalog coupon, in catalog order, whose minimum this subtotal misses,
            // whether or not the customer holds it; null once every minimum is reached.
            for (JsonElement cp : dataArr("coupons")) if (sub < num(cp, "min"))
                return "Add " + money(num(cp, "min") - sub, r.currency()) + " more to use " + str(cp, "name");
            return null;
        });
        on("/v9/coupon/anon/get-coupon-selections", r -> coupons(r, totals(cart(r), r.customerOrNull()).subtotal));
        // All three coupon routes go through useCoupon, the first with an id, the other two with a
        // code.
        on("/v9/shopping-cart/anon/use-coupon/{couponId}", r -> useCoupon(r, r.s("couponId")));
        on("/v9/coupon/anon/use-coupon-by-code", r -> useCoupon(r, r.s("code")));
        on("billing/use-coupon-by-code", r -> useCoupon(r, r.s("code")));
        // Unusing only clears the cart; the coupon stays held.
        on("/v9/shopping-cart/anon/unuse-coupon", r -> { cart(r).couponId = null; return true; });
        on("/v9/shopping-cart/use-mercadopago-coupon", r -> { throw new Err(400, "This coupon needs MercadoPago, which is not available here"); });
        on("shopping-cart/get-make-up-order-prompt-msg", r -> {
            double sub = totals(cart(r), r.customerOrNull()).subtotal;
            JsonObject m = shippingMethod(cart(r).shippingMethodId);
            // difference is how far below the threshold the bag is, never negative; methods
            // without freeOver give 0 and show their description. freeOver 49 and a subtotal of
            // 45.5 give 3.5.
            double diff = m.has("freeOver") ? Math.max(0, num(m, "freeOver") - sub) : 0;
            return obj("difference", st.price(diff, r.currency()), "total", st.price(sub, r.currency()),
                    "msg", diff > 0 ? "Add " + money(diff, r.currency()) + " more for free shipping" : m.has("freeOver") ? "You have free shipping" : str(m, "description"));
        });
        // Category choices come from the decorated category list as value/label pairs of id and
        // name.
        on("/v9/product/get-make-up-order-list-filter", r -> obj("currency", r.currency(), "currencyUnit", str(st.currency(r.currency()), "unit"),
                "categories", elements(categories()).stream().map(c -> obj("value", str(c, "id"), "label", str(c, "name"))).collect(Collectors.toList()),
                "sorters", dataArr("sorters")));
        // The product list for this filter is the whole catalog through query with the body's
        // filters.
        on("/v9/product/{skip}/{limit}/make-up-order-list-filter", r -> page(st.query(r.body(), p -> true), r));

        // address and checkout
        on("/v9/customer/get-shipping-details", r -> {
            Customer c = r.customer();
            // isDefault compares object identity with the default address, as in the bag.
            JsonObject d = st.defaultAddress(c);
            return c.addresses.stream().map(a -> st.addressJson(a, a == d)).collect(Collectors.toList());
        });
        on("/v9/customer/add-address", r -> saveAddress(r, false));
        // The new address also becomes the bag's address.
        on("/v9/pay/save-address", r -> { JsonObject a = saveAddress(r, false); cart(r).addressId = a.get("id").getAsString(); return a; });
        on("customer/update-address", r -> saveAddress(r, true));
        // An id matching none of the customer's addresses changes nothing and still answers true.
        on("/customer/delete-address", r -> { Customer c = r.customer(); c.addresses.removeIf(a -> a.get("id").getAsString().equals(r.s("shippingDetailId"))); return true; });
        on("/v9/customer/{id}/set-default-shipping-detail", r -> {
            Customer c = r.customer();
            // The address must be one of the customer's.
            if (st.address(c, r.s("id")) == null) throw new Err(400, "Address not found");
            st.setDefault(c, r.s("id"));
            return true;
        });
        on("billing/set-default-shipping-detail", r -> {
            Customer c = r.customer();
            // The address must be the customer's (401), and a stored address without zip code
            // gives 405 unless isForce, as in saveAddress; only then is it set on the cart.
            JsonObject a = st.address(c, r.s("shippingDetailId", ""));
            if (a == null) throw new Err(401, "Please confirm the address");
            if (!r.b("isForce") && (str(a, "zipCode") == null || str(a, "zipCode").isBlank())) throw new Err(405, "The zip code is missing. Please confirm the address");
            cart(r).addressId = str(a, "id");
            return bag(r);
        });
        // With a non-empty id this updates that address, else it adds one; either way it becomes
        // the bag's address.
        on("billing/set-shipping-detail", r -> { JsonObject a = saveAddress(r, r.s("id") != null && !r.s("id").isEmpty()); cart(r).addressId = a.get("id").getAsString(); return bag(r); });
        on("shopping-cart/update-shipping-detail", r -> { JsonObject a = saveAddress(r, true); cart(r).addressId = a.get("id").getAsString(); return bag(r); });
        on("/dictionary/anon/get", r -> dictionary(r.s("typeCode", "")));
        on("context/get-config", r -> {
            JsonArray a = new JsonArray();
            // Countries for the address form with only value, label and areaCode.
            for (JsonElement c : dataArr("countries")) a.add(obj("value", str(c, "value"), "label", str(c, "label"), "areaCode", str(c, "areaCode")));
            return a;
        });
        on("context/get-register-country-data", r -> dictionary("country"));
        on("/context/anon/get-address", r -> {
            // States of the country whose value equals countryCode, with zipCode echoed; an
            // unknown country is 401.
            for (JsonElement c : dataArr("countries")) if (str(c, "value").equals(r.s("countryCode")))
                return obj("country", str(c, "value"), "zipCode", r.s("zipCode"), "states", c.getAsJsonObject().get("states"));
            throw new Err(401, "Unknown country");
        });
        on("/context/anon/get-cities", r -> new JsonArray());
        on("context/set-country", r -> true);
        // The rate and name of the request's currency as the store gives them.
        on("/v9/order/anon/get-amount-rate", r -> obj("rate", num(st.currency(r.currency()), "rate"), "currency", str(st.currency(r.currency()), "name")));
        on("/v9/pay/place-order", r -> {
            // A placed order starts unpaid; the answer carries its ids, pay method and USD total.
            Order o = placeOrder(r, r.s("payMethod"));
            return obj("orderId", o.id, "transactionId", o.transactionId, "payMethod", o.payMethod, "orderTotal", st.price(o.total, "USD"));
        });
        on("/v9/order/anon/order-confim", r -> {
            // Found by transaction id or order id; the message depends only on whether the order
            // is still unpaid.
            Order o = order(r, r.s("transactionId"));
            JsonObject j = orderJson(o);
            j.addProperty("message", o.status == UNPAID ? "Your order is waiting for payment" : "Thank you for your order");
            // The e-mail is added only while the customer account still exists.
            if (st.customers.get(o.customerId) != null) j.addProperty("email", st.customers.get(o.customerId).email);
            return j;
        });
        on("/v9/order/checkout", r -> settle(order(r, r.s("orderId")), r));
        on("/v9/order/update-pay-method", r -> {
            // The new pay method must be in the catalog, else 400 and the order keeps its own.
            Order o = order(r, r.s("orderId"));
            if (payMethod(r.s("payMethod", "")) == null) throw new Err(400, "This payment method is not available");
            o.payMethod = r.s("payMethod");
            return settle(o, r);
        });
        // Both paths serve the same card form; an unknown order id gives a 404 page.
        on("/cart/credit-card/{orderId}", r -> payPage(r, r.s("orderId")));
        on("/cart/credit/{orderId}", r -> payPage(r, r.s("orderId")));
        on("/cart/credit-card/{orderId}/pay", r -> {
            // The card post never pays: it answers a 302 redirect to the fail page carrying the
            // order's ids and the error text URL-encoded; an unknown order leaves both ids empty.
            Order o = st.orders.get(r.s("orderId"));
            String back = s.baseUrl() + "geekopay/app-fail?orderId=" + (o == null ? "" : o.id) + "&transactionId=" + (o == null ? "" : o.transactionId)
                    + "&errMsg=" + java.net.URLEncoder.encode("The card was declined: payments are not taken by this stand-in", StandardCharsets.UTF_8);
            return new Raw("text/html", new byte[0], 302, back);
        });
        // Answers a bare page naming the result part of the path.
        on("geekopay/{result}", r -> new Raw("text/html;charset=UTF-8", ("<html><body><p>" + r.s("result") + "</p></body></html>").getBytes(StandardCharsets.UTF_8)));

        // orders
        on("/v9/order/{skip}/{limit}/get-orders2", r -> orders(r, o -> true));
        // All order lists share orders(): this customer only, newest first, limit 20 by default.
        on("/v9/order/{skip}/{limit}/get-order-history", r -> orders(r, o -> true));
        on("/v9/order/{skip}/{limit}/get-unpaid-orders2", r -> orders(r, o -> o.status == UNPAID));
        on("/v9/order/{skip}/{limit}/get-paid-orders", r -> orders(r, o -> o.status == PAID));
        // Processing covers both paid and processing orders.
        on("/v9/order/{skip}/{limit}/get-proccessing-orders", r -> orders(r, o -> o.status == PAID || o.status == PROCESSING));
        on("/v9/order/{skip}/{limit}/get-shipped-orders", r -> orders(r, o -> o.status == SHIPPED));
        on("/v9/order/{skip}/{limit}/get-receipt-orders", r -> orders(r, o -> o.status == RECEIVED));
        on("/v9/order/{skip}/{limit}/get-canceled-orders", r -> orders(r, o -> o.status == CANCELLED));
        // Received orders with at least one item no review of this order covers; reviewed()
        // matches by product, not size.
        on("/v9/order/{limit}/get-not-comment-orders", r -> orders(r, o -> o.status == RECEIVED && elements(o.items).stream().anyMatch(i -> !reviewed(o, i))));
        // The number of this customer's unpaid orders.
        on("/v9/order/unpaid-orders-count2", r -> { Customer c = r.customer(); return (int) st.orders.values().stream().filter(o -> o.customerId.equals(c.id) && o.status == UNPAID).count(); });
        on("/v9/order/get-order-details", r -> orderJson(order(r, r.s("orderId"))));
        on("/v9/order/cancel", r -> { cancel(order(r, r.s("orderId")), r.s("cancelReasonCode")); return true; });
        on("order/{orderId}/receipt", r -> {
            Order o = order(r, r.s("orderId"));
            // Only shipped orders can be confirmed.
            if (o.status != SHIPPED) throw new Err(400, "Only shipped orders can be confirmed");
            o.status = RECEIVED;
            o.receivedDate = System.currentTimeMillis();
            Customer c = st.customers.get(o.customerId);
            // Receiving awards floor(total × pointsPerOrderDollar) points, what the bag promised
            // as expectedPoints: a 45.5 total at 1 point a dollar gives 45.
            st.addPoints(c, (int) Math.floor(o.total * num(st.data, "pointsPerOrderDollar")), "Order " + o.id + " received");
            st.notify(c, 2, "Order " + o.id + " was received", o.id);
            return true;
        });
        on("/v9/tracking/get-packages", r -> {
            Customer c = r.customer();
            // Packages of every shipped order of the customer, in the store map's order, unsorted.
            List<JsonObject> l = st.orders.values().stream().filter(o -> o.customerId.equals(c.id) && o.shippedDate > 0).map(this::packageJson).collect(Collectors.toList());
            return Store.page(l, r.i("skip", 0), r.i("limit", 20));
        });
        // Tracking numbers are TRK plus the order id, so the prefix is stripped and order() finds
        // the order by id or transaction id.
        on("/v9/tracking/get-by-id", r -> packageJson(order(r, r.s("id", "").replaceFirst("^TRK", ""))));
        // orderId when sent, else id.
        on("/v9/tracking/get-by-order-id", r -> packageJson(order(r, r.s("orderId", r.s("id")))));
        on("return-order/{skip}/{limit}/get-return-orders", r -> {
            Customer c = r.customer();
            // The customer's returns, in the store map's order.
            return Store.page(st.returns.values().stream().filter(x -> c.id.equals(str(x, "customerId"))).collect(Collectors.toList()), r.i("skip", 0), r.i("limit", 20));
        });
        // Asked by an order's id, the return is answered once its logistics are in, else null (the order list then opens the entry screen).
        on("return-order/get", r -> { JsonObject x = returnOrder(r, r.s("id")); return st.returns.containsKey(r.s("id")) || x.has("logistics") ? x : null; });
        // Cancelling only marks the return with status 2 and the word Canceled.
        on("return-order/cancel", r -> { JsonObject x = returnOrder(r, r.s("id")); x.addProperty("status", 2); x.addProperty("statusView", "Canceled"); return true; });
        on("return-order/add-return-logistics", r -> returnLogistics(r));
        on("return-order/edit-return-logistics", r -> returnLogistics(r));
        // The return label of an order whose return waits for its parcel: a PDF of that return (OrderDetailActivity saves it as download.pdf).
        on("/v9/order/report-return-label", r -> {
            // Only an order whose return waits for its receipt has a label; the PDF is built anew
            // each time.
            JsonObject x = labelReturn(order(r, r.s("orderId")));
            if (x == null) throw new Err(400, "This order has no return waiting for its parcel");
            return new Raw("application/pdf", returnLabel(x));
        });
        on("context/anon/get-logistics-companies", r -> obj("commonlyUsed", List.of(obj("name", "USPS", "iconURL", st.imageBase + "/icon/usps.png")),
                "logisticsCompanies", List.of(obj("name", "USPS", "iconURL", st.imageBase + "/icon/usps.png"), obj("name", "UPS", "iconURL", st.imageBase + "/icon/ups.png"))));

        // account
        on("/v9/login-customer/anon/login", r -> {
            Customer c = st.byEmail(r.s("email"));
            // An unknown e-mail and a wrong password give the same 401. On success the deviceToken
            // header replaces the stored token and the guest cart is merged before the session
            // opens.
            if (c == null || !checkPassword(c, r.s("password"))) throw new Err(401, "The e-mail address or password is wrong");
            c.deviceToken = r.header("deviceToken");
            mergeGuestCart(r, c);
            return loginResult(c);
        });
        on("/v9/login-customer/anon/login-by-key", r -> {
            // Signs in by key through loginResult without a password; an unknown key is 401.
            Customer c = st.byKey(r.s("key"));
            if (c == null) throw new Err(401, "Please sign in again");
            return loginResult(c);
        });
        on("/v9/login-customer/anon/get-access-token-by-key", r -> {
            Customer c = st.byKey(r.s("key"));
            // An unknown key answers an empty token instead of an error.
            return c == null ? "" : st.login(c).token;
        });
        on("/v9/login-customer/anon/login-by-facebook/{fbId}/{accessToken}", r -> { throw new Err(401, "Facebook sign-in is not available here"); });
        on("/v9/login-customer/anon/login-by-google", r -> { throw new Err(401, "Google sign-in is not available here"); });
        // Logout drops only the session of the accessToken header; other sessions stay.
        on("/v9/login-customer/logout", r -> { String t = r.header("accessToken"); if (t != null) st.sessions.remove(t); return true; });
        on("/v9/login-customer/close", r -> {
            // Closing removes the customer, every session of theirs and their cart; orders,
            // reviews, posts and tickets stay in the store.
            Customer c = r.customer();
            st.customers.remove(c.id);
            st.sessions.values().removeIf(x -> x.customerId.equals(c.id));
            st.carts.remove(c.id);
            return true;
        });
        on("/v9/customer/anon/register2", r -> register(r, r.s("email"), r.s("password")));
        on("subscription/anon", r -> {
            // Only checks for an '@', looser than EMAIL; the answer names the customer when the
            // e-mail is registered, else null.
            if (r.s("email") == null || !r.s("email").contains("@")) throw new Err(403, "Please enter a valid e-mail address");
            Customer c = st.byEmail(r.s("email"));
            return c == null ? null : obj("customer", obj("id", c.id, "email", c.email));
        });
        on("/v9/customer/anon/use-customer-register-validate-code", r -> false);
        on("/v9/login-customer/anon/use-validate-code", r -> false);
        on("/v9/customer/anon/get-rand-code", r -> new Raw("image/png", ShopServer.PNG));
        on("/v9/customer/anon/get-change-password-url", r -> {
            // Only checks that the e-mail is registered; the route answers with the sentence and
            // nothing more.
            if (st.byEmail(r.s("email")) == null) throw new Err(401, "This e-mail address is not registered");
            return "A link to reset your password was sent to " + r.s("email");
        });
        on("/v9/customer/anon/change-pwd", r -> {
            Customer c = r.customer();
            // The new password comes from password, else newPassword; the old password is checked
            // only when one is sent.
            String pw = r.s("password", r.s("newPassword"));
            if (r.s("oldPassword") != null && !checkPassword(c, r.s("oldPassword"))) throw new Err(401, "The current password is wrong");
            if (pw == null || pw.length() < 6) throw new Err(403, "The password needs at least 6 characters");
            c.password = st.newHash(pw);
            return true;
        });
        on("/v9/customer/anon/change-email", r -> {
            Customer c = r.customer();
            if (!r.s("email", "").trim().matches(EMAIL)) throw new Err(403, "Please enter a valid e-mail address");
            // The checked, trimmed e-mail is stored as contactEmail; the sign-in e-mail stays as
            // it was.
            c.contactEmail = r.s("email").trim();
            return true;
        });
        on("/v9/customer/send-confirm-email", r -> { r.customer(); return true; });
        // Every phone route answers the same 403.
        for (String p : new String[]{"/v9/customer/send-randcode", "/v9/customer/validate-sms-randcode", "/v9/login-customer/login-by-phone-number",
                "/v9/login-customer/login-with-password-by-phone-number", "/v9/customer/register2"})
            on(p, r -> { throw new Err(403, "Sign-in by phone is not available here"); });
        on("/v9/customer/get", r -> st.customerJson(r.customer(), r.currency()));
        on("/v9/customer/edit", r -> {
            Customer c = r.customer();
            // Only fields sent are changed; dotted names like name.firstName are read as request
            // fields.
            if (r.s("name.firstName") != null) c.firstName = r.s("name.firstName");
            if (r.s("name.lastName") != null) c.lastName = r.s("name.lastName");
            if (r.s("birthday") != null) c.birthday = r.s("birthday");
            if (r.s("gender") != null) c.gender = r.s("gender");
            return true;
        });
        on("/v9/customer/save", r -> {
            Customer c = r.customer();
            // The fields may come wrapped in a customer object or at the top level; a name object
            // replaces both names together.
            JsonObject b = r.body().has("customer") ? r.body().getAsJsonObject("customer") : r.body();
            if (b.has("name")) { c.firstName = str(b.get("name"), "firstName"); c.lastName = str(b.get("name"), "lastName"); }
            if (b.has("nickname")) c.nickname = b.get("nickname").getAsString();
            if (b.has("bio")) c.bio = b.get("bio").getAsString();
            if (b.has("mySizeInformation")) c.size = b.get("mySizeInformation");
            // preference() can reject an unknown choice with 400 after name, nickname, bio and
            // size above were already changed.
            if (b.has("myPreference")) c.preference = preference(b.getAsJsonObject("myPreference"));
            return true;
        });
        // The icon file name is the customer id plus .png; the upload itself is not read here.
        on("/v9/customer/upload-icon", r -> { Customer c = r.customer(); c.icon = c.id + ".png"; return c.icon; });
        on("/v9/customer/open-push", r -> { r.customer().push = r.b("open"); return true; });
        on("/v9/customer/get-register-share-key", r -> "INV" + r.customer().id);
        on("/v9/customer/send-share-via-emails", r -> { r.customer(); return true; });
        on("/v9/customer/anon/{userId}/feed-summary", r -> {
            Customer c = st.customers.get(r.s("userId"));
            if (c == null) throw new Err(400, "Customer not found");
            Customer me = r.customerOrNull();
            // followedNum counts the customers following this one; showingNum and likeNumOfShowing
            // cover the customer's posts, the latter summing each post's likes.
            return obj("customerName", displayName(c.firstName, c.lastName), "followed", me != null && me.following.contains(c.id),
                    "followingNum", c.following.size(), "followedNum", st.customers.values().stream().filter(x -> x.following.contains(c.id)).count(),
                    "showingNum", st.showings.values().stream().filter(x -> c.id.equals(str(x, "customerId"))).count(),
                    "likeNumOfShowing", st.showings.values().stream().filter(x -> c.id.equals(str(x, "customerId"))).mapToInt(x -> likes(x)).sum());
        });

        // points, coupons, wallet
        on("/v9/coupon/{skip}/{limit}/history", r -> couponHistory(r));
        on("/v9/coupon/0/20/history", r -> couponHistory(r));
        // The balance's worth: points divided by pointsPerDollar, converted to the request
        // currency; 1200 points at 100 a dollar are worth 12 dollars.
        on("points-history-record/get-points", r -> { Customer c = r.customer(); JsonObject v = st.price(c.points / num(st.data, "pointsPerDollar"), r.currency()); return obj("points", c.points, "exchangeAmount", str(v, "unit") + str(v, "amount"), "isExposure", false); });
        on("points-history-record/{skip}/{limit}/get-all", r -> pointsLog(r, x -> true));
        // Received and used split the log by the sign of points; an entry of 0 is in neither.
        on("points-history-record/{skip}/{limit}/get-recived", r -> pointsLog(r, x -> x.get("points").getAsInt() > 0));
        on("points-history-record/{skip}/{limit}/get-used", r -> pointsLog(r, x -> x.get("points").getAsInt() < 0));
        // Expired entries have an expiredDate before now.
        on("points-history-record/{skip}/{limit}/get-expired", r -> pointsLog(r, x -> x.get("expiredDate").getAsLong() < System.currentTimeMillis()));
        on("/pointsHistory/{skip}/{limit}/getUse", r -> pointsLog(r, x -> x.get("points").getAsInt() < 0));
        on("cash-history-record/{skip}/{limit}/get-all", r -> cashLog(r, x -> true));
        // Cash entries split by isPositive; cashLog shows their amounts as absolute values.
        on("cash-history-record/{skip}/{limit}/get-recived", r -> cashLog(r, x -> x.get("isPositive").getAsBoolean()));
        on("cash-history-record/{skip}/{limit}/get-used", r -> cashLog(r, x -> !x.get("isPositive").getAsBoolean()));
        on("cash-history-record/{skip}/{limit}/get-expired", r -> cashLog(r, x -> x.get("isExpired").getAsBoolean()));
        on("wallet/get-cash", r -> st.price(r.customer().cash, r.currency()));
        on("points-exchange-coupon/get-list", r -> {
            JsonArray a = new JsonArray();
            // A coupon costs 50 points per unit of its value: value 10 is 500 points, the price
            // exchange charges.
            for (JsonElement cp : dataArr("coupons")) a.add(obj("id", str(cp, "id"), "coupon", st.couponJson(cp.getAsJsonObject()), "points", (int) (num(cp, "value") * 50)));
            return a;
        });
        on("points-exchange-coupon/exchange", r -> {
            Customer c = r.customer();
            // The coupon is looked up by id, else couponId.
            JsonObject cp = st.coupon(r.s("id", r.s("couponId", "")));
            if (cp == null) throw new Err(400, "Coupon not found");
            int cost = (int) (num(cp, "value") * 50);
            // The points are checked before anything changes.
            if (c.points < cost) throw new Err(400, "Not enough points");
            st.addPoints(c, -cost, "Exchanged for coupon " + str(cp, "name"));
            c.couponIds.add(str(cp, "id"));
            // The exchanged coupon becomes unused again, even one used before.
            c.usedCoupons.remove(str(cp, "id"));
            return "Coupon " + str(cp, "name") + " added";
        });
        on("sign-in/get-sign-in", r -> signIn(r.customer()));
        on("sign-in/check-in", r -> {
            Customer c = r.customer();
            // Days are yyyy-MM-dd strings in the JVM's default time zone; add answering false
            // means today is already checked in.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (!c.checkIns.add(today)) throw new Err(400, "You have already checked in today");
            JsonArray pts = dataArr("checkInPoints");
            // The reward is the checkInPoints entry at the streak, which now includes today: day n
            // of a run gets entry n-1 and longer runs keep the last entry. With [5, 5, 10] a
            // fourth day in a row earns 10.
            st.addPoints(c, pts.get(Math.min(streak(c), pts.size()) - 1).getAsInt(), "Daily check-in");
            return signIn(c);
        });
        on("sign-in/open-reminder", r -> { r.customer().reminder = r.b("open"); return true; });
        on("luck-draw-task/anon/list", r -> new JsonArray());
        on("luck-draw-task/do-task", r -> { throw new Err(400, "There is no lucky draw running"); });
        on("/luck-draw/get-big-fat-surprise", r -> null);
        on("/v9/message/anon/get-list/{code}", r -> st.data.getAsJsonObject("listMessages").get(r.s("code")));
        on("/v9/message/anon/get-object/{code}", r -> st.data.getAsJsonObject("objectMessages").get(r.s("code")));
        // The exit message is offered only while the bag has lines.
        on("/v9/message/anon/exit-app-msg2", r -> cart(r).items.isEmpty() ? null : data("exitMessage"));
        on("/v9/message/anon/index-tips", r -> {
            JsonArray a = new JsonArray();
            // Tips list every catalog coupon as its name and condition.
            for (JsonElement c : dataArr("coupons")) a.add(obj("description", str(c, "name") + " " + str(c, "condition"), "deepLink", obj("type", 2)));
            return a;
        });
        on("/v9/message/getByType/{type}", r -> new JsonArray());

        // notifications and tickets
        on("/notification/{skip}/{limit}/get-other2-news-notifications", r -> notices(r, 1));
        on("/notification/{skip}/{limit}/get-other2-orders-notifications", r -> notices(r, 2));
        on("/notification/{skip}/{limit}/get-other2-ticket-notifications", r -> notices(r, 3));
        on("/csq/anon/get-questions", r -> dataArr("questions"));
        // A type is on when push is on overall and the type is not in pushOff.
        on("/v9/push-notification/settings", r -> { Customer c = r.customer(); return Stream.of("order", "promotion", "other").map(t -> obj("type", t, "open", c.push && !c.pushOff.contains(t))).collect(Collectors.toList()); });
        // Setting all clears every per-type switch.
        on("/v9/push-notification/{open}/set-all", r -> { Customer c = r.customer(); c.push = r.i("open", 0) == 1; c.pushOff.clear(); return true; });
        // open 1 turns a type on by taking it out of pushOff; any other value turns it off.
        on("/v9/push-notification/{type}/{open}/set", r -> { Customer c = r.customer(); if (r.i("open", 0) == 1) c.pushOff.remove(r.s("type")); else c.pushOff.add(r.s("type")); return true; });
        on("/ticket/add", r -> addTicket(r, null));
        on("/ticket/v2/add", r -> addTicket(r, null));
        on("/ticket/order/add", r -> addTicket(r, r.s("operaId")));
        on("/ticket/v2/reply", r -> {
            // Only the customer's own ticket; a reply needs text or files.
            JsonObject t = ticket(r, r.s("id"));
            reply(t, "buyers", r.s("message", ""), files(r));
            return true;
        });
        // The shop conversation is the customer's latest ticket without order; with none, only the
        // subjects are sent.
        on("/ticket/platform/get", r -> ticketAnswer(conversation(r.customer(), null), null));
        // order() checks that the order is the customer's; the conversation is the latest ticket
        // of that order.
        on("/ticket/{orderNo}/order/get", r -> ticketAnswer(conversation(r.customer(), order(r, r.s("orderNo")).id), order(r, r.s("orderNo"))));
        // Rating stores one rating object, replacing any earlier one; ticketAnswer stops offering
        // a rating once it exists.
        on("/ticket/rate-service", r -> { JsonObject t = ticket(r, r.s("id")); t.add("ticketRateService", obj("rate", r.s("rate"), "message", r.s("message"), "reviewMsg", r.s("reviewMsg"))); return true; });
        // Answers the rating as a one-element list, or an empty list before rating.
        on("/ticket/rate-service/{ticketId}/get", r -> { JsonObject t = ticket(r, r.s("ticketId")); return t.has("ticketRateService") ? obj("ticketRateService", List.of(t.get("ticketRateService"))) : obj("ticketRateService", List.of()); });

        // reviews
        // The "type" part names what the upload is for (returnLogistics); each file's type is its kind, as the receipts read it ("pdf" or an image).
        on("/context/upload", r -> {
            // The file count comes from the files#files field; each file gets an id from
            // st.nextId("F") and an image URL, whatever its real kind, and no bytes are kept.
            int n = Integer.parseInt(r.s("files#files", "0"));
            List<JsonObject> l = new ArrayList<>();
            for (int i = 0; i < n; i++) { String id = st.nextId("F"); l.add(obj("type", "image", "url", "upload/" + id + ".jpg", "originalFilename", id + ".jpg")); }
            return l;
        });
        on("/outsite-comment/add", r -> { r.customer(); return true; });
        // No translation takes place: the review's own content comes back under the requested
        // language.
        on("product-comment/anon/translate", r -> obj("language", r.s("language", "en"), "content", reviewContent(r.s("id", r.s("commentId", "")))));
        on("product-comment/get-by-ids", r -> {
            Customer c = r.customerOrNull();
            List<JsonObject> l = new ArrayList<>();
            // ids, else commentIds; unknown ids are skipped.
            for (String id : r.s("ids", r.s("commentIds", "")).split(",")) if (st.reviews.containsKey(id.trim())) l.add(reviewJson(st.reviews.get(id.trim()), c));
            return l;
        });
        on("product-comment/get-report-resson-selections", r -> obj("reasonSelections", dataArr("sorters").size() > 0 ? List.of(obj("value", "1", "label", "Spam"), obj("value", "2", "label", "Offensive")) : List.of()));
        // Reporting marks the review with reported "true"; an unknown id is 400.
        on("product-comment/report", r -> { JsonObject rv = review(r.s("id", r.s("commentId", ""))); rv.addProperty("reported", "true"); return true; });
        // Review likes live on the customer as "review:" plus the id, and reviewJson counts the
        // customers holding that entry; review() makes an unknown id 400.
        on("product-comment/{id}/like", r -> { r.customer().liked.add("review:" + review(r.s("id")).get("id").getAsString()); return true; });
        on("product-comment/{id}/unlike", r -> { r.customer().liked.remove("review:" + review(r.s("id")).get("id").getAsString()); return true; });

        // community: showings, c-log, follows
        on("/v9/showing/anon/get-reality-show-titles", r -> showTitles());
        // Every title route lists the same tags found in the posts.
        on("/v9/showing/anon/get-collocation-show-titles", r -> showTitles());
        on("/v9/showing/anon/get-video-show-titles", r -> showTitles());
        on("c-log/get-tab-titles", r -> showTitles());
        // The tag comes from value, or from tag for the c-log list; the video route also takes
        // posts of type 2.
        on("/v9/showing/anon/{skip}/{limit}/get-reality-shows", r -> showings(r, r.s("value")));
        on("/v9/showing/anon/{skip}/{limit}/get-collocation-shows", r -> showings(r, r.s("value")));
        on("/v9/showing/anon/{skip}/{limit}/get-video-shows", r -> showings(r, "video"));
        on("c-log/{skip}/{limit}/list", r -> showings(r, r.s("tag")));
        on("/v9/showing/anon/{skip}/{limit}/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : st.showings.values()) {
                // Lists every post, unfiltered, in the store map's order.
                Customer c = st.customers.get(str(x, "customerId"));
                l.add(obj("id", str(x, "id"), "customerId", str(x, "customerId"), "customerName", x.get("customerName"), "products", productsOf(x, r),
                        "personalImages", List.of("showing/" + str(x, "id") + ".jpg")));
            }
            return Store.page(l, r.i("skip", 0), r.i("limit", 20));
        });
        // A customer's own posts, wrapped with the viewer's like as votes() builds them.
        on("/v9/showing/anon/{customerId}/{skip}/{limit}/list", r -> votes(r, x -> r.s("customerId").equals(str(x, "customerId"))));
        on("showing/{customerId}/1/{skip}/{limit}/me", r -> votes(r, x -> r.s("customerId").equals(str(x, "customerId"))));
        on("/v9/showing/anon/{customerId}/{skip}/{limit}/like-list", r -> {
            Customer c = st.customers.get(r.s("customerId"));
            // Posts the given customer liked; an unknown customer gets an empty list.
            return votes(r, x -> c != null && c.liked.contains("showing:" + str(x, "id")));
        });
        on("showing/{showingId}/detail", r -> {
            JsonObject x = showing(r.s("showingId"));
            // commentNum counts the post's comments, creating its comment list if it has none.
            return obj("showing", showingJson(x, r), "products", productsOf(x, r), "like", liked(r, x), "id", str(x, "id"), "commentNum", comments(x).size());
        });
        // Each call counts one view.
        on("/v9/showing/anon/inc-views", r -> { JsonObject x = showing(r.s("id")); x.addProperty("views", (int) num(x, "views") + 1); return true; });
        // Post likes live on the customer as "showing:" plus the id; both route families use the
        // same entries, so a like made under one shows under the other.
        on("/v9/showing/{showingId}/like", r -> { r.customer().liked.add("showing:" + showing(r.s("showingId")).get("id").getAsString()); return true; });
        on("/v9/showing/{showingId}/unlike", r -> { r.customer().liked.remove("showing:" + showing(r.s("showingId")).get("id").getAsString()); return true; });
        on("c-log/{id}/like", r -> { r.customer().liked.add("showing:" + showing(r.s("id")).get("id").getAsString()); return true; });
        on("c-log/{id}/unlike", r -> { r.customer().liked.remove("showing:" + showing(r.s("id")).get("id").getAsString()); return true; });
        // The start position serves as skip.
        on("showing/{showingId}/{startPosition}/{limit}/comments", r -> Store.page(comments(showing(r.s("showingId"))), r.i("startPosition", 0), r.i("limit", 20)));
        on("c-log/{id}/{skip}/{limit}/get-comments", r -> Store.page(comments(showing(r.s("id"))), r.i("skip", 0), r.i("limit", 20)));
        // The post id comes from showingId, else id, and the text from comment, else comments.
        on("showing/add/comment", r -> addComment(r, str(r.body(), "showingId") != null ? str(r.body(), "showingId") : str(r.body(), "id"), str(r.body(), "comment") != null ? str(r.body(), "comment") : str(r.body(), "comments")));
        on("c-log/add-comment", r -> addComment(r, r.s("id"), r.s("comment")));
        // num may be negative; the count never drops below 0.
        on("showing/inc-number-of-like-on-comment", r -> likeComment(r.s("commentId"), r.i("num", 1)));
        on("/showing/add", r -> {
            Customer c = r.customer();
            // Product ids the store lacks are dropped; images counts the uploaded files, and every
            // new post has type 1 and tag style.
            JsonObject x = obj("id", st.nextId("sh"), "customerId", c.id, "customerName", obj("firstName", c.firstName, "lastName", c.lastName),
                    "description", r.s("comments"), "productIds", Arrays.stream(r.s("productIds", "").split(",")).filter(id -> st.product(id.trim()) != null).collect(Collectors.toList()),
                    "type", 1, "tag", "style", "images", Integer.parseInt(r.s("images#files", "0")));
            st.showings.put(str(x, "id"), x);
            return true;
        });
        on("showing/{skip}/{limit}/products", r -> {
            Customer c = r.customer();
            LinkedHashSet<String> ids = new LinkedHashSet<>();
            // Products of the customer's orders that are not cancelled, each once, in first-seen
            // order.
            for (Order o : st.orders.values()) if (o.customerId.equals(c.id) && o.status != CANCELLED) for (JsonElement i : o.items) ids.add(str(i, "productId"));
            List<JsonObject> l = new ArrayList<>();
            // Every product starts unselected.
            for (String id : ids) l.add(obj("productId", id, "product", st.productJson(st.product(id), r.currency(), c), "path", "/product/" + id + ".jpg", "cropUrl", "/product/" + id + ".jpg", "isSelected", false));
            return Store.page(l, r.i("skip", 0), r.i("limit", 20));
        });
        on("c-log/get-banner", r -> null);
        // Share URLs are built from this server's base URL, the urlCode and the params.
        on("context/anon/get-share-urls", r -> obj("url", s.baseUrl() + "share/" + r.s("urlCode", "") + "?" + r.s("params", ""), "shareUrl", s.baseUrl() + "share/" + r.s("urlCode", "")));
        // Following needs an existing customer; unfollowing does not check.
        on("/v9/follow/{customerId}/follow", r -> { requireCustomer(r.s("customerId")); r.customer().following.add(r.s("customerId")); return true; });
        on("/v9/follow/{customerId}/un-follow", r -> { r.customer().following.remove(r.s("customerId")); return true; });
        on("/v9/follow/anon/{customerId}/{skip}/{limit}/follow-list", r -> follows(r, requireCustomer(r.s("customerId")).following));
        // Followers are the customers whose following holds this id.
        on("/v9/follow/anon/{customerId}/{skip}/{limit}/be-follow-list", r -> follows(r, st.customers.values().stream().filter(c -> c.following.contains(r.s("customerId"))).map(c -> c.id).collect(Collectors.toList())));
        on("beauty-look/anon/get", r -> { JsonObject x = showing(r.s("id")); return obj("id", str(x, "id"), "products", productsOf(x, r)); });
        on("/live-show/anon/{skip}/{limit}/get-products", r -> page(st.query(obj("collectionId", r.s("collectionId", "")), p -> true), r));

        // collections, flash deals, daily new, vision search
        on("/v9/collection/anon/get-crazy-price-zone", r -> obj("title", "Flash Deals", "description", "Biggest discounts", "flashDealsTab", List.of(obj("id", "flash", "collectionId", "flash", "title", "Now", "name", "Now"))));
        // Both flash-deal routes list the discounted products, largest discount first.
        on("/v9/collection/anon/{id}/{skip}/{limit}/get-flash-deals-products", r -> zone(r));
        on("/v9/collection/anon/{skip}/{limit}/get-flash-deals-products2", r -> zone(r));
        on("/v9/product/anon/get-new-product-time-ranges", r -> {
            JsonArray a = new JsonArray();
            for (int i = 0; i < 4; i++) {
                // Four ranges of 7 by created: 0–6, 7–13, 14–20, 21–27. Each startDate is the
                // range's upper bound in days before now: range 1 spans created 7 to 13 and shows
                // the date 14 days ago.
                int from = i * 7, to = from + 7;
                long n = st.products.values().stream().filter(p -> num(p, "created") >= from && num(p, "created") < to).count();
                a.add(obj("id", String.valueOf(i), "startDate", new SimpleDateFormat("MM/dd").format(new Date(System.currentTimeMillis() - to * DAY)), "count", n));
            }
            return a;
        });
        on("/v9/product/anon/{index}/{skip}/{limit}/get-new-products-by-time-range", r -> {
            // index picks a range as in get-new-product-time-ranges: index 2 lists created 14 to
            // 20.
            int from = r.i("index", 0) * 7;
            List<JsonObject> l = st.products.values().stream().filter(p -> num(p, "created") >= from && num(p, "created") < from + 7).collect(Collectors.toList());
            return page(l, r);
        });
        on("/v9/product-vision/search", r -> {
            // The upload must be an image ImageIO can read; it gives null for other bytes, which
            // answers the same 400 as no upload.
            BufferedImage img = r.files.containsKey("image") ? ImageIO.read(new ByteArrayInputStream(r.files.get("image"))) : null;
            if (img == null) throw new Err(400, "Please choose a picture to search with");
            String colour = nearestColour(img);
            Map<String, List<JsonObject>> byCategory = new LinkedHashMap<>();
            // Products whose colour matches, ignoring case, grouped by category name in first-seen
            // order; each group's box spans the whole picture.
            for (JsonObject p : st.products.values()) if (colour.equalsIgnoreCase(str(p, "color"))) byCategory.computeIfAbsent(st.categoryName(str(p, "categoryId")), k -> new ArrayList<>()).add(p);
            List<JsonObject> found = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : byCategory.entrySet())
                found.add(obj("title", e.getKey(), "productIds", e.getValue().stream().map(x -> str(x, "id")).collect(Collectors.toList()), "products", list(e.getValue(), r),
                        "normalizedVertices", List.of(obj("x", 0, "y", 0), obj("x", 1, "y", 0), obj("x", 1, "y", 1), obj("x", 0, "y", 1))));
            return found;
        });
        on("/v9/product-vision/search-by-product-id", r -> {
            JsonObject p = requireProduct(r.s("productId"));
            List<JsonObject> l = related(str(p, "id"));
            // Search by product answers one group: the related products under the product's
            // category name.
            return List.of(obj("title", st.categoryName(str(p, "categoryId")), "productIds", l.stream().map(x -> str(x, "id")).collect(Collectors.toList()), "products", list(l, r)));
        });
        on("/v9/product-vision/search-sort", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (String id : r.s("ids", "").split(",")) if (st.product(id.trim()) != null) l.add(st.product(id.trim()));
            // sort 0 to 3 picks best sellers, new arrivals, price up or price down; other values
            // are clamped to 0 or 3.
            Store.sort(l, new String[]{"pc_best_seller_001 desc", "pc_new_arrival_001 desc", "sort_real_price asc", "sort_real_price desc"}[Math.max(0, Math.min(3, r.i("sort", 0)))]);
            return list(l, r);
        });

        // routes of the use cases, repositories and review screen
        on("/v9/msite/order/{skip}/{limit}/get-{type}-list", r -> orders(r, o -> statusOf(r.s("type"), o)));
        // The type part goes through statusOf; an unknown type lists every order.
        on("/v9/msite/order/{skip}/{limit}/get-{type}-list2", r -> orders(r, o -> statusOf(r.s("type"), o)));
        // Sets a line's quantity by itemId (a line or variant id); 0 or less removes it.
        on("/v9/shopping-cart/update-item-qty", r -> { setQty(cart(r), r.s("itemId", ""), r.i("qty", 1)); return bag(r); });
        // Runs the handler registered for shopping-cart/move-to-wish-list on this same request.
        on("/v9/shopping-cart/move-items-to-wish-list", r -> routeOf("shopping-cart/move-to-wish-list").handle(r));
        // Removes the gift when variantId names its line or its variant.
        on("/v9/shopping-cart/remove-gift", r -> { removeGift(cart(r), r.s("variantId", "")); return true; });
        // Removes every line of that variant; the gift stays.
        on("/v9/shopping-cart/{variantId}/remove", r -> { cart(r).items.removeIf(i -> i.variantId.equals(r.s("variantId"))); return true; });
        // An order ticket loads its order through order(), which checks it is the customer's.
        on("/ticket/{ticketId}/get", r -> { JsonObject t = ticket(r, r.s("ticketId")); return ticketAnswer(t, str(t, "orderId") == null ? null : order(r, str(t, "orderId"))); });
        // Unread counts per list; the type beside each name is the notice type counted, where 0
        // counts every type.
        String[] noRead = {"activity", "other2-news", "other2", "other2-orders", "other2-ticket", "promotion2"};
        int[] noReadType = {1, 1, 0, 2, 3, 1};
        for (int k = 0; k < noRead.length; k++) {
            final int type = noReadType[k];
            on("/notification/no-read-" + noRead[k] + "-notifications", r -> String.valueOf(r.customer().notices.stream()
                    .filter(n -> !n.get("read").getAsBoolean() && (type == 0 || n.get("type").getAsInt() == type)).count()));
        }
        // Here notices(r, 0) lists only notices whose type is 0, unlike the unread count's 0.
        on("/notification/{skip}/{limit}/get-other2-notifications", r -> notices(r, 0));
        on("product-comment/save", r -> {
            Customer c = r.customer();
            JsonElement list = r.body().get("comments");
            // The body's comments must be a non-empty array.
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw new Err(400, "Please write a review");
            for (JsonElement e : list.getAsJsonArray()) {
                // Each review needs a received order of this customer and an existing product; the
                // first failing entry stops the loop, keeping the reviews already stored.
                Order o = order(r, str(e, "orderId"));
                if (o.status != RECEIVED) throw new Err(400, "Reviews can be written once the order is received");
                JsonObject p = requireProduct(str(e, "productId"));
                String variant = str(e, "varaintId");
                // the writer sends fit 1 true to size, 2 too large; the readers take 1 too large, 2 good fit (3 too small for both)
                int fit = (int) num(e, "sizingRecommendation");
                // Fit 1 and 2 are swapped for the readers (3 - fit), any other value kept; the
                // score is clamped into 1..5, and created 0 dates the review at the store's start
                // time.
                JsonObject rv = obj("id", st.nextId("r"), "productId", str(p, "id"), "orderId", o.id, "customerId", c.id, "customerName", c.firstName,
                        "score", (int) Math.max(1, Math.min(5, num(e, "score"))), "content", str(e, "content"), "color", str(p, "color"),
                        "size", variant == null ? null : variant.substring(variant.lastIndexOf('-') + 1), "sizingRecommendation", fit == 1 || fit == 2 ? 3 - fit : fit, "images", e.getAsJsonObject().get("images"), "created", 0);
                st.reviews.put(str(rv, "id"), rv);
            }
            return true;
        });

        on("/context/anon/get-search-sorters", r -> dataArr("sorters"));
        // The filter covers the products whose category is in st.categoryAndChildren(id).
        on("/v9/filter/anon/{id}/get-by-category-id", r -> { Set<String> ids = st.categoryAndChildren(r.s("id")); return filter(st.products.values().stream().filter(p -> ids.contains(str(p, "categoryId"))).collect(Collectors.toList())); });
        on("/v9/filter/anon/{collectionId}/get-by-collection-id", r -> { Set<String> ids = st.collectionIds(r.s("collectionId")); return filter(st.products.values().stream().filter(p -> ids.contains(str(p, "id"))).collect(Collectors.toList())); });
        on("/v9/search/anon/get-product-search-filter", r -> filter(st.search(r.s("searchValue"))));
        on("/v9/customer/update-password", r -> {
            Customer c = r.customer();
            // The old password must match (401); then the new one needs at least 6 characters
            // (403).
            if (!checkPassword(c, r.s("oldPassword"))) throw new Err(401, "The current password is wrong");
            if (r.s("newPassword", "").length() < 6) throw new Err(403, "The password needs at least 6 characters");
            c.password = st.newHash(r.s("newPassword"));
            return true;
        });
        // Both currency routes only answer the currency's name; nothing is stored.
        on("/v9/customer/update-currency", r -> { r.customer(); return str(st.currency(r.s("currency", "USD")), "name"); });
        on("/context/anon/update-currency", r -> str(st.currency(r.s("currency", "USD")), "name"));
        // Collection likes are kept on the customer as "collection:" plus the id.
        on("/v9/collection/like", r -> { r.customer().liked.add("collection:" + r.s("collectionId")); return true; });
        on("/v9/collection/unlike", r -> { r.customer().liked.remove("collection:" + r.s("collectionId")); return true; });

        // payment providers: stand-ins that take no payment, the order stays unpaid
        for (String p : new String[]{"/computop/decrypt", "/pay/quickpay-by-order", "/quickpay/pay", "/v9/apacpay/get-pay-params", "/v9/cash/pay", "/v9/computop/get-pay-params",
                "/v9/computop/get-pay-params-by-order", "/v9/ebanx/request", "/v9/ebanx/ws-direct", "/v9/klarna/authorizations-by-order", "/v9/klarna/authorizations-order",
                "/v9/klarna/create-session", "/v9/klarna/create-session-by-order", "/v9/klarna/get-order-details", "/v9/klarna/get-order-details-by-order", "/v9/money-transfer/pay",
                "/v9/oceanpayment/client/call/{orderNumber}/{isSuccess}", "/v9/oceanpayment/get-pay-params", "/v9/pay/get-pay-params-by-order", "/v9/pay/pay", "/v9/pay/pay-by-order",
                "/v9/pay/quickpay", "/v9/paypal2/anon/android/do-express-checkout", "/v9/paypal2/anon/get-express-checkout-details", "/v9/paypal2/anon/set-express-checkout",
                "/v9/paypal2/anon/shipping-details-save", "/v9/paypal2/anon/{token}/client-call", "/v9/safe-charge/get-pay-params",
                "/v9/zip/checkout", "/v9/zip/checkout-by-order", "apacpay/get-pay-params", "/v9/dlocal/get-payment-methods", "/mercadopago/remove-card"})
            on(p, r -> { throw new Err(400, "This payment service is not available here; the order stays unpaid"); });
        // Saved card lists of these routes are always empty.
        for (String p : new String[]{"/mercadopago/get-cards", "/v9/pay/get-cards"}) on(p, r -> new JsonArray());
        // PayPal: the bag's order is placed (or the order is taken) unpaid and handed to PayPal's checkout by a token of its own
        on("/v9/paypal2/pay", r -> payPal(placeOrder(r, null)));
        // Both routes answer a token of EC- plus the transaction id for an unpaid order; the first
        // places the bag's order first.
        on("/v9/paypal2/pay-by-order", r -> payPal(order(r, r.s("orderId"))));
        // saved cards: the customer's quick-pay records (QuickPayInfo); removing one answers the cards left
        on("/quickpay-record/history", r -> savedCards(r.customer()));
        on("/quickpay-record/{id}/remove", r -> {
            Customer c = r.customer();
            // Removing an unknown card is 400; the answer is the cards left.
            if (!c.cards.removeIf(k -> str(k, "id").equals(r.s("id")))) throw new Err(400, "Card not found");
            return savedCards(c);
        });
        // Both routes change the order's one stored address.
        on("/v9/order/anon/shipping-detail-update", r -> orderAddress(r));
        on("/v9/order/anon/update-billing-address", r -> orderAddress(r));
        on("/v9/place-auto-complete/get", r -> new JsonArray());
        on("/v9/place-auto-complete/get-by-place-id", r -> { throw new Err(400, "Address lookup is not available"); });

        // account, points, support
        on("/pointsHistory/{skip}/{limit}/getGet", r -> pointsLog(r, x -> x.get("points").getAsInt() > 0));
        // Web pages come from the catalog's pages; an unknown slug gets a 404 page.
        on("/page/{slug}", r -> webPage(r, r.s("slug")));
        // a product's instalment plan (its instalments' href): the total the app gives, split in n payments
        on("/instalments/{n}", r -> {
            // n below 1 counts as 1. Each payment is round(total / n) and the last one takes the
            // total minus the others, so they add up to the total: 100 in 4 gives three of 25 and
            // a last one of 25.
            int n = Math.max(1, r.i("n", 1));
            double total = Double.parseDouble(r.s("total", "0")), each = round(total / n);
            String unit = str(st.currency(r.currency()), "unit");
            return html("<h3>Pay in " + n + "</h3><p>Total " + unit + String.format(Locale.ROOT, "%.2f", total) + ": " + (n - 1) + " payments of " + unit
                    + String.format(Locale.ROOT, "%.2f", each) + " and a last one of " + unit + String.format(Locale.ROOT, "%.2f", round(total - each * (n - 1))) + ", no interest.</p>");
        });
        // Every tickets page, whatever its id, shows the support/tickets page.
        on("/page/support/tickets{id}", r -> webPage(r, "support/tickets"));
        on("/page/support/{slug}", r -> webPage(r, "support/" + r.s("slug")));
        on("/v9/customer/send-change-account-email", r -> {
            Customer c = r.customer();
            String email = r.s("email", "").trim();
            // Checks run password first (401), then the new e-mail's shape (403), then that it is
            // not registered (401); the address is only kept as newEmail.
            if (!checkPassword(c, r.s("password"))) throw new Err(401, "The password is wrong");
            if (!email.matches(EMAIL)) throw new Err(403, "Please enter a valid e-mail address");
            if (st.byEmail(email) != null) throw new Err(401, "This e-mail address is already registered");
            c.newEmail = email;
            return true;
        });
        // Binds from the request's fields; bindCard accepts status 1 or no status.
        on("/v9/pay/bind-card", r -> bindCard(r.customer(), r.params));
        // the card provider's pages (AddNewCardActivity): the card typed is sent on, and the provider's return page tells the app it is bound
        on("/w-site/anon/oceanpay", r -> html("<form method=post action='" + s.baseUrl() + "gateway/sendPay'><input type=hidden name=payMethod value='" + esc(r.s("payMethod", "")) + "'>"
                + "<input name=card_number placeholder='Card number'><input name=expiry placeholder='MM/YY'><input name=cvv placeholder='CVV'><button>Add card</button></form>"));
        // The card flow chains three pages: the card form posts to gateway/sendPay, whose page
        // re-posts the card number with quickpay_status 1 to the return page, which keeps that
        // status in a hidden field.
        on("/gateway/sendPay", r -> html("<form method=post action='" + s.baseUrl() + "oceanpayResponse/go-back'><input type=hidden name=card_number value='" + esc(r.s("card_number", ""))
                + "'><input type=hidden name=quickpay_status value='1'></form><script>document.forms[0].submit()</script>"));
        on("/oceanpayResponse/go-back", r -> html("<form><input type=hidden name=quickpay_status value='" + esc(r.s("quickpay_status", "")) + "'></form>"));
        // These paths carry their fields as a query inside the path, which query() reads.
        on("/v9/oceanpayment/bind-card{params}", r -> bindCard(r.customer(), query(r)));
        on("/v9/oceanpayment-cc-on-bra/bind-card{params}", r -> bindCard(r.customer(), query(r)));

        // browse, videos, outfits
        on("/v9/filter/anon/get-exclusive-filter", r -> filter(st.productsOf(dataArr("exclusiveProductIds"))));
        on("/v9/product/anon/{skip}/{limit}/get-exclusive", r -> {
            // Exclusive products are those listed under exclusiveProductIds.
            Set<String> ids = st.productsOf(dataArr("exclusiveProductIds")).stream().map(p -> str(p, "id")).collect(Collectors.toSet());
            JsonObject f = r.body();
            // A categoryId request field is added to the body's filters before query runs.
            if (r.s("categoryId") != null && !r.s("categoryId").isEmpty()) f.addProperty("categoryId", r.s("categoryId"));
            return page(st.query(f, p -> ids.contains(str(p, "id"))), r);
        });
        // Presales are paged first, then converted in the request currency.
        on("/v9/product/anon/{skip}/{limit}/get-presell-products", r -> Store.page(elements(dataArr("presales")), r.i("skip", 0), r.i("limit", 24)).stream()
                .map(x -> st.presaleJson(x.getAsJsonObject(), r.currency(), r.customerOrNull())).collect(Collectors.toList()));
        on("/live-show/anon/{skip}/{limit}/get-list", r -> Store.page(elements(dataArr("liveShows")).stream().map(x -> st.liveShowJson(x.getAsJsonObject())).collect(Collectors.toList()), r.i("skip", 0), r.i("limit", 20)));
        on("live-show/anon/get", r -> {
            JsonObject x = st.liveShow(r.s("id"));
            // Each fetch counts one more viewer.
            x.addProperty("viewers", (int) num(x, "viewers") + 1);
            return st.liveShowJson(x);
        });
        // Live-show comments share the store's comment map with post comments, keyed by the show's
        // id.
        on("live-show/anon/{skip}/{limit}/get-comments", r -> Store.page(st.comments.getOrDefault(str(st.liveShow(r.s("liveShowId")), "id"), List.of()), r.i("skip", 0), r.i("limit", 20)));
        on("live-show/add-comment", r -> {
            Customer c = r.customer();
            JsonObject x = st.liveShow(r.s("liveShowId"));
            // A blank comment is 400.
            if (r.s("comment", "").isBlank()) throw new Err(400, "Please enter a comment");
            st.comments.computeIfAbsent(str(x, "id"), k -> new ArrayList<>()).add(obj("id", st.nextId("cm"), "comment", r.s("comment"), "customerName", obj("firstName", c.firstName, "lastName", c.lastName),
                    "numberOfLike", 0, "isLike", false, "createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
            return true;
        });
        // num may be negative; likes never drop below 0.
        on("live-show/inc-number-of-like", r -> { JsonObject x = st.liveShow(r.s("id")); x.addProperty("likes", Math.max(0, (int) num(x, "likes") + r.i("num", 1))); return true; });
        on("live-show/inc-number-of-like-on-comment", r -> likeComment(r.s("commentId"), r.i("num", 1)));
        // Each outfit gives its image path and its products converted for the request.
        on("/v9/collection/anon/{skip}/{limit}/get-match-clothes", r -> Store.page(elements(dataArr("outfits")), r.i("skip", 0), r.i("limit", 10)).stream()
                .map(o -> obj("image", "/outfit/" + str(o, "id") + ".jpg", "products", list(st.productsOf(o.getAsJsonObject().getAsJsonArray("productIds")), r))).collect(Collectors.toList()));
        on("/v9/collection/anon/get-match-clothes-by-product-id", r -> {
            requireProduct(r.s("productId"));
            // The product itself heads its outfit (the head row takes the variant picked on its page); each product carries
            // the variant the look shows (its first size in stock) in the lgs fields the look's rows and add to bag read.
            for (JsonElement o : dataArr("outfits")) {
                List<JsonObject> l = st.productsOf(o.getAsJsonObject().getAsJsonArray("productIds"));
                // Uses the first outfit that holds the product, as removeIf reports; the product
                // then moves to the head of that outfit's list. No such outfit gives an empty
                // list.
                if (!l.removeIf(p -> str(p, "id").equals(r.s("productId")))) continue;
                l.add(0, st.product(r.s("productId")));
                JsonArray a = list(l, r);
                for (JsonElement p : a) {
                    for (JsonElement v : p.getAsJsonObject().getAsJsonArray("variants")) {
                        // The first variant with stock fills the lgs fields; a product with none
                        // in stock gets none of them.
                        if (v.getAsJsonObject().get("inventory").getAsInt() < 1) continue;
                        for (String[] k : new String[][]{{"lgsId", "id"}, {"lgsVariantId", "id"}, {"lgsColor", "color"}, {"lgsSize", "size"}, {"lgsSize2", "size2"}})
                            p.getAsJsonObject().add(k[0], v.getAsJsonObject().get(k[1]));
                        break;
                    }
                }
                return obj("products", a);
            }
            return obj("products", List.of());
        });
    }

    static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    /** The bind-card routes' fields: the query the path variable carries ("?a=1&b=2", sent as part of the path), else the request's own. */
    static Map<String, String> query(Req r) {
        // Starts from the request's own fields and overlays the pairs in the params path part, a
        // leading '?' removed; each pair splits at its first '=' and the value is URL-decoded,
        // pairs without '=' are skipped. "?a=1&b=x%20y" gives a "1" and b "x y".
        Map<String, String> m = new LinkedHashMap<>(r.params);
        for (String kv : r.s("params", "").replaceFirst("^\\?", "").split("&"))
            if (kv.contains("=")) m.put(kv.substring(0, kv.indexOf('=')), java.net.URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), StandardCharsets.UTF_8));
        return m;
    }

    /** Keeps the card the provider's page bound (quickpay_status 1) as a quick-pay record, its number masked to the last four digits. */
    Object bindCard(Customer c, Map<String, String> f) {
        // Takes the first card number field present under any of the three names and keeps only
        // its digits.
        String number = Stream.of("card_number", "cardNumber", "card_no").map(f::get).filter(Objects::nonNull).findFirst().orElse("").replaceAll("[^0-9]", "");
        // A missing status counts as bound; any status other than "1", or fewer than four digits,
        // refuses the card.
        if (!"1".equals(f.getOrDefault("quickpay_status", "1")) || number.length() < 4) throw new Err(400, "The card could not be added");
        String masked = "**** **** **** " + number.substring(number.length() - 4);
        // A card with the same masked number is kept once; payMethod defaults to "18".
        if (c.cards.stream().noneMatch(k -> masked.equals(str(k, "cardNumber"))))
            c.cards.add(obj("id", st.nextId("qp"), "cardNumber", masked, "payMethod", f.getOrDefault("payMethod", "18")));
        return true;
    }

    /** The shop's web pages (WebActivity's /page/<slug>): the catalog's text, with the parts the shop's state holds. */
    Object webPage(Req r, String slug) {
        JsonElement p = data("pages").get(slug);
        // An unknown slug answers a 404 page.
        if (p == null) return new Raw("text/html;charset=UTF-8", "<html><body>Page not found</body></html>".getBytes(StandardCharsets.UTF_8), 404, null);
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta name=viewport content='width=device-width'><title>" + str(p, "title") + "</title></head><body><h3>"
                + str(p, "title") + "</h3><p>" + str(p, "text") + "</p>");
        // A few slugs add live data after the catalog text: faq the questions, shipping-policy
        // each method, points-policy the point rules, contact-us the shop's e-mail.
        if (slug.equals("faq")) for (JsonElement q : dataArr("questions")) b.append("<h4>").append(str(q, "question")).append("</h4><p>").append(str(q, "answer")).append("</p>");
        if (slug.equals("shipping-policy")) for (JsonElement m : dataArr("shippingMethods"))
            b.append("<p>").append(str(m, "title")).append(": ").append(str(m, "shippingTime")).append(", ").append(str(m, "description")).append("</p>");
        if (slug.equals("points-policy")) b.append("<p>").append((int) num(st.data, "pointsPerDollar")).append(" points = $1. Each $1 of a received order earns ")
                .append((int) num(st.data, "pointsPerOrderDollar")).append(" point. Daily check-in: ").append(dataArr("checkInPoints")).append(" points.</p>");
        if (slug.equals("contact-us")) b.append("<p>E-mail: ").append(str(data("appConfig"), "email")).append("</p>");
        if (slug.equals("live-chat")) {
            // The chatting customer is found through the accessToken field of the request.
            Customer chatting = st.customerOf(r.s("accessToken", ""));
            if (chatting != null) b.append("<p>Chatting as ").append(esc(chatting.email)).append("</p>");
        }
        // Each of the customer's tickets shows its id and first message, HTML-escaped.
        if (slug.equals("support/tickets") && r.customerOrNull() != null) for (JsonObject t : st.tickets.values()) if (r.customerOrNull().id.equals(str(t, "customerId")))
            b.append("<p>").append(str(t, "id")).append(": ").append(esc(str(t.getAsJsonArray("ticketReplies").get(0), "message"))).append("</p>");
        return new Raw("text/html;charset=UTF-8", b.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Wraps an HTML fragment in a minimal page with a UTF-8 content type.
     */
    static Raw html(String body) { return new Raw("text/html;charset=UTF-8", ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8)); }

    JsonObject payPal(Order o) {
        // success stays false and the order stays unpaid; the token is EC- plus the transaction
        // id.
        return obj("success", false, "tokenSuccess", true, "TOKEN", "EC-" + o.transactionId, "orderId", o.id, "transactionId", o.transactionId, "order", o.id);
    }

    /**
     * Escapes &, < and >; & goes first so the entities added after keep their '&'.
     */
    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    JsonArray savedCards(Customer c) {
        JsonArray a = new JsonArray();
        // Each card wrapped as a quickpayRecord, its id also serving as quickpayId.
        for (JsonObject k : c.cards) a.add(obj("quickpayRecord", obj("id", str(k, "id"), "quickpayId", str(k, "id"), "cardNumber", str(k, "cardNumber"), "payMethod", str(k, "payMethod"))));
        return a;
    }

    void on(String t, ShopServer.Handler h) { s.on(t, h); }

    ShopServer.Handler routeOf(String path) {
        // A path without leading '/' gets one before matching; no match is 404.
        for (ShopServer.Route rt : s.routes) if (rt.pattern.matcher(path.startsWith("/") ? path : "/" + path).matches()) return rt.handler;
        throw new Err(404, "No such route: " + path);
    }

    static boolean statusOf(String type, Order o) {
        // Both spellings are accepted; null or an unknown type matches every order.
        switch (type == null ? "" : type) {
            case "unpaid": return o.status == UNPAID;
            case "paid": return o.status == PAID;
            case "processing": case "proccessing": return o.status == PAID || o.status == PROCESSING;
            case "shipped": case "shipping": return o.status == SHIPPED;
            case "receipt": case "received": return o.status == RECEIVED;
            case "canceled": case "cancelled": return o.status == CANCELLED;
            default: return true;
        }
    }

    /**
     * Copies a JSON array's elements into a list so streams can run over them.
     */
    static List<JsonElement> elements(JsonArray a) { List<JsonElement> l = new ArrayList<>(); a.forEach(l::add); return l; }

    // ---------- helpers used by the table ----------
    JsonObject message(String code) {
        // Messages are stored as an object (copied) or as text, which becomes {message, enable:
        // true}; the code is added as id. Unknown codes give null.
        JsonElement m = data("messages").get(code);
        if (m == null) return null;
        JsonObject o = m.isJsonObject() ? m.getAsJsonObject().deepCopy() : obj("message", m.getAsString(), "enable", true);
        o.addProperty("id", code);
        return o;
    }

    Object appMessage(Req r, String code) {
        JsonElement m = data("appMessages").get(code);
        if (m == null) return null;
        JsonObject o = m.getAsJsonObject().deepCopy();
        // shopView entries holding productIds swap them for converted products in productEntities,
        // unknown ids skipped; serverTime is added only to messages with a shopView.
        if (o.has("shopView")) {
            Customer c = r.customerOrNull();
            for (JsonElement v : o.getAsJsonArray("shopView")) {
                JsonObject vo = v.getAsJsonObject();
                if (!vo.has("productIds")) continue;
                JsonArray ps = new JsonArray();
                for (JsonElement id : vo.remove("productIds").getAsJsonArray()) if (st.product(id.getAsString()) != null) ps.add(st.productJson(st.product(id.getAsString()), r.currency(), c));
                vo.add("productEntities", ps);
            }
            o.addProperty("serverTime", System.currentTimeMillis());
        }
        return o;
    }

    /**
     * Categories from the catalog, copied and decorated with an image URL, a styled title and a
     * type-15 deep link carrying id and name; each child gets the same and becomes one image of a
     * single image group.
     */
    JsonArray categories() {
        JsonArray a = new JsonArray();
        for (JsonElement c : dataArr("categories")) {
            JsonObject o = c.getAsJsonObject().deepCopy();
            o.addProperty("imageUrl", st.imageBase + "/category/" + str(c, "id") + ".jpg");
            o.addProperty("styledTitle", str(c, "name"));
            o.add("deepLink", obj("type", 15, "params", List.of(str(c, "id"), str(c, "name"))));
            JsonArray images = new JsonArray();
            for (JsonElement ch : o.getAsJsonArray("children")) {
                JsonObject cho = ch.getAsJsonObject();
                cho.addProperty("title", str(ch, "name"));
                cho.addProperty("styledTitle", str(ch, "name"));
                cho.addProperty("imageUrl", st.imageBase + "/category/" + str(ch, "id") + ".jpg");
                cho.add("deepLink", obj("type", 15, "params", List.of(str(ch, "id"), str(ch, "name"))));
                images.add(obj("id", str(ch, "id"), "title", str(ch, "name"), "url", st.imageBase + "/category/" + str(ch, "id") + ".jpg", "deepLink", cho.get("deepLink")));
            }
            o.add("imageGroups", ShopServer.GSON.toJsonTree(List.of(obj("type", 1, "sort", 0, "images", images))));
            a.add(o);
        }
        return a;
    }

    /** FilterEntity with the options present among the given products. */
    JsonObject filter(List<JsonObject> ps) {
        // Options are the distinct colours, sizes (keys of each product's sizes) and categories of
        // the given products, sorted by TreeSet; an empty list gives empty options and a top price
        // of 0.
        TreeSet<String> colors = new TreeSet<>(), sizes = new TreeSet<>(), cats = new TreeSet<>();
        double max = 0;
        for (JsonObject p : ps) {
            colors.add(str(p, "color"));
            sizes.addAll(p.getAsJsonObject("sizes").keySet());
            cats.add(str(p, "categoryId"));
            max = Math.max(max, num(p, "price"));
        }
        JsonArray items = new JsonArray();
        items.add(filterItem("category", "Category", cats.stream().map(id -> obj("value", id, "label", st.categoryName(id))).collect(Collectors.toList())));
        items.add(filterItem("color", "Color", colors.stream().map(v -> obj("value", v, "label", v)).collect(Collectors.toList())));
        items.add(filterItem("size", "Size", sizes.stream().map(v -> obj("value", v, "label", v)).collect(Collectors.toList())));
        // the app reads the filter's top price as a whole number (FilterEntity.getMaxPrice)
        JsonObject top = st.price(Math.ceil(max), "USD");
        // The top price is the highest USD price rounded up to a whole number, 39.2 giving 40, and
        // amount holds it as a plain integer string.
        top.addProperty("amount", String.valueOf((int) Math.ceil(max)));
        return obj("filterItems", items, "maxPrice", top, "startPrice", "0", "endPrice", String.valueOf((int) Math.ceil(max)), "currency", "USD");
    }

    static JsonObject filterItem(String field, String title, List<JsonObject> sel) {
        // Marks every selection with its field and as unselected, changing the objects passed in.
        for (JsonObject o : sel) { o.addProperty("fieldName", field); o.addProperty("isSelected", false); }
        // the drawer lists the selections and keeps the chips tapped in selectionEntity (none at first)
        return obj("fieldName", field, "title", title, "selections", sel, "selectionEntity", List.of(), "isMultiSelect", true, "isDisplay", true, "booleanSize", field.equals("size"));
    }

    /**
     * Sort key, lowest first: -100000 for a product in a category from the signed-in customer's
     * history, minus its sales. A c1 product with 50 sales and a c2 one with 900, history in c1,
     * give -100050 and -900, so the c1 product leads.
     */
    List<JsonObject> recommended(Req r) {
        Customer c = r.customerOrNull();
        Set<String> cats = new HashSet<>();
        if (c != null) for (String id : c.history) cats.add(str(st.product(id), "categoryId"));
        List<JsonObject> l = new ArrayList<>(st.products.values());
        l.sort(Comparator.comparingDouble(p -> (cats.contains(str(p, "categoryId")) ? -100000 : 0) - num(p, "sales")));
        return l;
    }

    /**
     * Reference RGB values the picture's mean colour is compared with; product colours must use
     * these names, case aside.
     */
    static final Map<String, int[]> COLOURS = Map.of("Red", new int[]{200, 30, 40}, "White", new int[]{245, 245, 245}, "Black", new int[]{20, 20, 20}, "Blue", new int[]{40, 70, 180},
            "Green", new int[]{40, 140, 60}, "Brown", new int[]{120, 80, 40}, "Grey", new int[]{128, 128, 128}, "Yellow", new int[]{230, 210, 50});

    /** The name of the colour nearest to the picture's mean colour (picture search matches products by colour). */
    static String nearestColour(BufferedImage img) {
        // Sums red, green and blue over every pixel, then takes each mean by integer division.
        long[] sum = new long[3];
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++) {
                int rgb = img.getRGB(x, y);
                sum[0] += rgb >> 16 & 255; sum[1] += rgb >> 8 & 255; sum[2] += rgb & 255;
            }
        long n = (long) img.getWidth() * img.getHeight();
        String best = null;
        long bestDist = Long.MAX_VALUE;
        for (Map.Entry<String, int[]> e : COLOURS.entrySet()) {
            long d = 0;
            // Squared RGB distance to each named colour; the smallest wins. A mean of (30, 25, 20)
            // is 100 + 25 + 0 = 125 from Black.
            for (int i = 0; i < 3; i++) d += (sum[i] / n - e.getValue()[i]) * (sum[i] / n - e.getValue()[i]);
            if (d < bestDist) { bestDist = d; best = e.getKey(); }
        }
        return best;
    }

    List<JsonObject> related(String productId) {
        // Without a known product the list is every product by best sellers.
        JsonObject p = productId == null ? null : st.product(productId);
        List<JsonObject> l = new ArrayList<>(st.products.values());
        if (p == null) { Store.sort(l, "pc_best_seller_001 desc"); return l; }
        String cat = str(p, "categoryId");
        l.removeIf(q -> str(q, "id").equals(productId));
        // The product itself is removed. Sort key, lowest first: -2000 for the same category,
        // -1000 for the same second character of the category id, else 0, minus sales. Category
        // ids need at least two characters for charAt(1).
        l.sort(Comparator.comparingDouble(q -> (str(q, "categoryId").equals(cat) ? -2000 : cat.charAt(1) == str(q, "categoryId").charAt(1) ? -1000 : 0) - num(q, "sales")));
        return l;
    }

    JsonObject requireProduct(String id) {
        // Null and unknown ids both give the 400 the product routes share.
        JsonObject p = id == null ? null : st.product(id);
        if (p == null) throw new Err(400, "This item is no longer available");
        return p;
    }

    Customer requireCustomer(String id) {
        Customer c = id == null ? null : st.customers.get(id);
        if (c == null) throw new Err(400, "Customer not found");
        return c;
    }

    JsonObject productDetail(Req r) {
        // Viewing moves the product to the end of the signed-in customer's history.
        JsonObject p = requireProduct(r.s("productId"));
        Customer c = r.customerOrNull();
        if (c != null) { c.history.remove(str(p, "id")); c.history.add(str(p, "id")); }
        JsonArray sib = new JsonArray();
        for (JsonObject q : st.siblings(p)) sib.add(st.productJson(q, r.currency(), c));
        // The free-shipping title uses method 1's threshold, or the first method's when the
        // catalog has no id 1.
        JsonObject m = shippingMethod("1");
        String free = "Free shipping over " + money(num(m, "freeOver"), r.currency());
        JsonArray items = new JsonArray();
        for (JsonElement sm : dataArr("shippingMethods"))
            items.add(obj("shippingMsg", str(sm, "title") + ": " + money(num(sm, "price"), r.currency()) + ", " + str(sm, "description"),
                    "estimatedArrivalTime", str(sm, "shippingTime")));
        // Category ranks are added to the converted siblings and to the shown product.
        for (JsonElement q : sib) st.addCategoryRank(q.getAsJsonObject());
        JsonObject shown = st.productJson(p, r.currency(), c);
        st.addCategoryRank(shown);
        // groupId is the product's group, or its own id without one; the arrival estimate is 10
        // days from now.
        return obj("style", 0, "product", shown, "products", sib, "groupId", str(p, "group") == null ? str(p, "id") : str(p, "group"),
                "selectedProductId", str(p, "id"), "freeShippingTitle", free, "shippingInfo", obj("title", free, "shippingInfoItems", items),
                "estimatedArrivalTime", new SimpleDateFormat("MMM dd").format(new Date(System.currentTimeMillis() + 10 * DAY)));
    }

    void setQty(Cart c, String id, int qty) {
        Item i = item(c, id);
        if (i == null) throw new Err(400, "Item not found in your bag");
        // Zero or less removes the line; a larger quantity must fit the stock.
        if (qty <= 0) { c.items.remove(i); return; }
        if (st.inventory(i.variantId) < qty) throw new Err(400, "Only " + st.inventory(i.variantId) + " left in stock");
        i.qty = qty;
    }

    Object useCoupon(Req r, String idOrCode) {
        JsonObject cp = st.coupon(idOrCode);
        if (cp == null) throw new Err(400, "This coupon code is not valid");
        Customer c = r.customerOrNull();
        // A coupon the customer used is refused; a guest is not checked.
        if (c != null && c.usedCoupons.contains(str(cp, "id"))) throw new Err(400, "This coupon was already used");
        double sub = totals(cart(r), c).subtotal;
        // The subtotal must reach the minimum when the coupon is applied; the message gives the
        // converted minimum's amount.
        if (sub < num(cp, "min")) throw new Err(400, "This coupon needs a subtotal of at least " + str(st.price(num(cp, "min"), r.currency()), "amount"));
        // A signed-in customer who applies a coupon also comes to hold it.
        if (c != null) c.couponIds.add(str(cp, "id"));
        cart(r).couponId = str(cp, "id");
        return true;
    }

    void backInStockKey(Req r, boolean add) {
        // The key's e-mail is the request's, else the signed-in customer's, else empty; the
        // variant is checked only after the key is built.
        String key = r.s("variantId", "") + "|" + r.s("email", r.customerOrNull() == null ? "" : r.customerOrNull().email);
        if (st.product(st.productOfVariant(r.s("variantId", ""))) == null) throw new Err(400, "This item is no longer available");
        if (add) st.backInStock.add(key); else st.backInStock.remove(key);
    }

    List<JsonObject> dictionary(String type) {
        List<JsonObject> out = new ArrayList<>();
        // country answers the countries without states and currency. Other types gather from three
        // sources in turn: the currency list for currency, the states for a "state-" plus country
        // value type, and the catalog's dictionaries entry of the same name.
        if (type.equals("country")) {
            for (JsonElement c : dataArr("countries")) { JsonObject o = c.getAsJsonObject().deepCopy(); o.remove("states"); o.remove("currency"); out.add(o); }
            return out;
        }
        if (type.equals("currency")) for (JsonElement c : dataArr("currencies")) out.add(obj("value", str(c, "name"), "label", str(c, "unit")));
        for (JsonElement c : dataArr("countries")) if (("state-" + str(c, "value")).equals(type))
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("states")) out.add(s.getAsJsonObject());
        JsonElement d = data("dictionaries").get(type);
        if (d != null) for (JsonElement e : d.getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }

    String payPageHtml(Order o) {
        // The card form posts to the order's pay route, which always redirects to the fail page.
        return "<!DOCTYPE html><html><head><meta name=viewport content='width=device-width'><title>Card payment</title></head><body>"
                + "<h3>Order " + o.id + "</h3><p>Total: " + money(o.total, "USD") + "</p>"
                + "<form method=post action='" + s.baseUrl() + "cart/credit-card/" + o.id + "/pay'>"
                + "<input name=cardNumber placeholder='Card number'><input name=expiry placeholder='MM/YY'><input name=cvv placeholder='CVV'>"
                + "<button type=submit>Pay</button></form><p><a href='" + s.baseUrl() + "geekopay/back'>Back</a></p></body></html>";
    }

    Object payPage(Req r, String orderId) {
        Order o = st.orders.get(orderId);
        if (o == null) return new Raw("text/html;charset=UTF-8", "<html><body>Order not found</body></html>".getBytes(StandardCharsets.UTF_8), 404, null);
        return new Raw("text/html;charset=UTF-8", payPageHtml(o).getBytes(StandardCharsets.UTF_8));
    }

    boolean reviewed(Order o, JsonElement item) {
        // An item counts as reviewed when any review of this order names its product, whatever the
        // size.
        return st.reviews.values().stream().anyMatch(rv -> o.id.equals(str(rv, "orderId")) && str(item, "productId").equals(str(rv, "productId")));
    }

    JsonObject returnOrder(Req r, String id) {
        Customer c = r.customer();
        // Found by return id first, else by order id, then checked to be the customer's; a miss or
        // another customer's return is 400.
        JsonObject x = id == null ? null : st.returns.get(id);
        // The order screens ask by the order's id (OrderDetailPresenter.getOrderLogistics): that order's return.
        if (x == null && id != null) x = st.returns.values().stream().filter(y -> id.equals(str(y, "orderId"))).findFirst().orElse(null);
        if (x == null || !c.id.equals(str(x, "customerId"))) throw new Err(400, "Return not found");
        return x;
    }

    Object returnLogistics(Req r) {
        JsonObject b = r.body();
        // The body's returnOrderId picks the return; the logistics are set whole, with an id from
        // st.nextId("RL") unless the body gives one, so editing replaces every field.
        JsonObject x = returnOrder(r, str(b, "returnOrderId"));
        x.add("logistics", obj("id", str(b, "id") != null ? str(b, "id") : st.nextId("RL"), "logisticsCompany", str(b, "logisticsCompany"), "trackingNumber", str(b, "trackingNumber"), "receiptFiles", b.get("receiptFiles")));
        return true;
    }

    // ---------- return label ----------
    /** The order's return that was requested and whose receipt is not yet uploaded (OrderHistoryEntity.hasReturnLabel), or null. */
    JsonObject labelReturn(Order o) {
        for (JsonObject x : st.returns.values()) {
            JsonElement files = x.has("logistics") ? x.getAsJsonObject("logistics").get("receiptFiles") : null;
            // A return counts while its status is 0 and its logistics hold no receipt files (none,
            // not an array, or empty).
            if (o.id.equals(str(x, "orderId")) && num(x, "status") == 0 && (files == null || !files.isJsonArray() || files.getAsJsonArray().size() == 0)) return x;
        }
        return null;
    }

    /** A one-page PDF of the return: its number, order, items, reason and the sender's address. */
    byte[] returnLabel(JsonObject x) {
        // The label's lines: title, return and order ids, reason, each item as quantity × name
        // (size), and the sender from the return's shippingDetail.
        List<String> lines = new ArrayList<>(List.of("Return label", "Return " + str(x, "id") + " for order " + str(x, "orderId"), "Reason: " + str(x, "reason")));
        for (JsonElement i : x.getAsJsonArray("returnOrderItems")) lines.add(str(i, "quantity") + " x " + str(i, "productName") + " (" + str(i, "size") + ")");
        JsonObject a = x.getAsJsonObject("shippingDetail");
        lines.add("From: " + str(a, "name") + ", " + str(a, "streetAddress1") + ", " + str(a, "city") + " " + str(a, "zipCode"));
        // One text block in 12-point Helvetica with 16 points of leading, starting at (50, 800);
        // each line is shown with the ' operator, which moves to the next line first.
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 50 800 Td");
        // Backslashes are doubled before parentheses are escaped, so the escapes added for
        // parentheses are not doubled again.
        for (String l : lines) text.append(" (").append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        text.append(" ET");
        // Objects 1 to 5: catalog, page tree, one A4 page of 595 by 842 points, the font, and the
        // content stream whose Length is the text's length.
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        // Each object's start offset is recorded before it is written, for the cross-reference
        // table.
        for (int i = 0; i < objs.length; i++) { offsets.add(pdf.length()); pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = pdf.length();
        // The table has one entry more than there are objects: entry 0 is the free head with
        // generation 65535, then one 20-byte line per object holding its offset zero-padded to 10
        // digits.
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
        // startxref points at where the table begins.
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        // One byte a character (others become '?'), so the offsets above are byte offsets.
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * created counts days before the store's start time and gives the review's date; numberOfLike
     * counts the customers holding the review's like and liked is the viewer's, both as strings.
     */
    JsonObject reviewJson(JsonObject rv, Customer c) {
        JsonObject o = rv.deepCopy();
        String id = str(rv, "id");
        o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(st.startTime - (long) num(rv, "created") * DAY)));
        o.addProperty("numberOfLike", String.valueOf(st.customers.values().stream().filter(x -> x.liked.contains("review:" + id)).count()));
        o.addProperty("liked", String.valueOf(c != null && c.liked.contains("review:" + id)));
        return o;
    }

    JsonObject review(String id) {
        JsonObject rv = id == null ? null : st.reviews.get(id);
        if (rv == null) throw new Err(400, "Review not found");
        return rv;
    }

    String reviewContent(String id) { return str(review(id), "content"); }

    /** The fit breakdown of a product's reviews (1 too large, 2 true to size, 3 too small): shares and their percentage texts. */
    static JsonObject sizing(int large, int good, int small) {
        // Shares are fractions of the rated reviews, goodFit the rest; 1, 1 and 1 give tooLarge
        // and tooSmall 1/3 each and goodFit 1 - 2/3. Floating point can leave such a sum just
        // under 1, which the loop below raises by the smallest steps. Percentages round
        // separately, here 33% each.
        int n = large + good + small;
        double tooLarge = n == 0 ? 0 : (double) large / n, tooSmall = n == 0 ? 0 : (double) small / n, goodFit = n == 0 ? 0 : 1 - tooLarge - tooSmall;
        // the app shows the breakdown when (int) (goodFit + tooLarge + tooSmall) is not 0, so rated shares must add up to 1 in doubles
        while (n > 0 && goodFit + tooLarge + tooSmall < 1) goodFit = Math.nextUp(goodFit);
        return obj("tooLarge", tooLarge, "tooLargeNumer", percent(large, n), "goodFit", goodFit, "goodFitNumer", percent(good, n), "tooSmall", tooSmall, "tooSmallNumer", percent(small, n));
    }

    /**
     * Rounded share of k in n, "0%" when n is 0: 2 of 3 gives "67%".
     */
    static String percent(int k, int n) { return (n == 0 ? 0 : Math.round(100.0 * k / n)) + "%"; }

    List<JsonObject> couponHistory(Req r) {
        Customer c = r.customer();
        List<JsonObject> l = new ArrayList<>();
        // The coupons the customer used, each marked unavailable; coupons the catalog dropped are
        // skipped.
        for (String id : c.usedCoupons) if (st.coupon(id) != null) l.add(obj("coupon", st.couponJson(st.coupon(id)), "isAvailable", false));
        return Store.page(l, r.i("skip", 0), r.i("limit", 20));
    }

    List<JsonObject> pointsLog(Req r, java.util.function.Predicate<JsonObject> f) {
        // The customer's points log filtered and paged, limit 20 by default.
        return Store.page(r.customer().pointsLog.stream().filter(f).collect(Collectors.toList()), r.i("skip", 0), r.i("limit", 20));
    }

    List<JsonObject> cashLog(Req r, java.util.function.Predicate<JsonObject> f) {
        String cur = r.currency();
        // Copies each entry and replaces its amount with the absolute value converted to the
        // currency; the sign stays in isPositive.
        return Store.page(r.customer().cashLog.stream().filter(f).map(x -> { JsonObject o = x.deepCopy(); o.add("amount", st.price(Math.abs(num(x, "amount")), cur)); return o; })
                .collect(Collectors.toList()), r.i("skip", 0), r.i("limit", 20));
    }

    int streak(Customer c) {
        int n = 0;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        // Counts consecutive days back from today that are in checkIns, so the streak is 0
        // whenever today is not checked in.
        for (long t = System.currentTimeMillis(); c.checkIns.contains(f.format(new Date(t))); t -= DAY) n++;
        return n;
    }

    JsonObject signIn(Customer c) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String today = f.format(new Date());
        boolean done = c.checkIns.contains(today);
        int streak = streak(c);
        // start is the index of today: a streak of 3 with today checked in gives 2; without
        // today's check-in it is 0.
        int start = done ? streak - 1 : streak;
        JsonArray pts = dataArr("checkInPoints");
        JsonArray days = new JsonArray();
        // Dates run from start days ago onward, one per checkInPoints entry; the first streak
        // entries show as signed.
        for (int i = 0; i < pts.size(); i++)
            days.add(obj("date", f.format(new Date(System.currentTimeMillis() + (i - start) * DAY)), "points", String.valueOf(pts.get(i).getAsInt()), "isSignIn", i < streak, "isHasGift", false));
        // todayIndex is capped at the last entry for runs longer than the list; the reminder names
        // the last entry's points.
        return obj("todayIndex", Math.min(start, pts.size() - 1), "isSignIn", done, "dailySignIns", days, "points", c.points, "totalPoints", c.points,
                "reminder", "Day " + pts.size() + " of a streak brings <b>" + pts.get(pts.size() - 1).getAsInt() + "</b> points", "isOpenReminder", c.reminder, "ruleDescription", "Check in every day to earn points", "pointsForCash", (int) num(st.data, "pointsPerDollar"));
    }

    List<JsonObject> notices(Req r, int type) {
        Customer c = r.customer();
        // Filters by exact type, then pages with limit 20 by default.
        List<JsonObject> l = c.notices.stream().filter(n -> n.get("type").getAsInt() == type).collect(Collectors.toList());
        List<JsonObject> p = Store.page(l, r.i("skip", 0), r.i("limit", 20));
        // Copies are taken before the paged notices are marked read, so this answer shows them as
        // they were.
        List<JsonObject> out = p.stream().map(JsonObject::deepCopy).collect(Collectors.toList());
        for (JsonObject n : p) n.addProperty("read", true);
        return out;
    }

    /** A message joins the customer's conversation about the order (or with the shop when none); the first one opens it and is acknowledged. */
    Object addTicket(Req r, String orderId) {
        Customer c = r.customer();
        // An order id must name the customer's order; without one the message goes to the shop
        // conversation.
        String order = orderId == null || orderId.isEmpty() ? null : order(r, orderId).id;
        // Messages join the latest ticket for the same customer and order; a new ticket is made
        // only when none exists.
        JsonObject t = conversation(c, order);
        if (t == null) t = obj("id", st.nextId("TK"), "customerId", c.id, "orderId", order, "subject", r.s("subject", r.s("label", "")), "type", r.s("type"),
                "createDate", System.currentTimeMillis(), "status", 0, "ticketReplies", new JsonArray());
        reply(t, "buyers", r.s("message", ""), files(r));
        st.tickets.put(str(t, "id"), t);
        // Only a ticket's first message gets the automatic seller reply and a type-3 notice.
        if (t.getAsJsonArray("ticketReplies").size() == 1) {
            reply(t, "seller", "We received your message and will answer soon", 0);
            st.notify(c, 3, "We received your message and will answer soon", str(t, "id"));
        }
        return true;
    }

    JsonObject conversation(Customer c, String orderId) {
        JsonObject last = null;
        // Keeps the last match in the map's order; a null orderId matches tickets without order,
        // as Objects.equals treats two nulls as equal.
        for (JsonObject t : st.tickets.values()) if (c.id.equals(str(t, "customerId")) && Objects.equals(orderId, str(t, "orderId"))) last = t;
        return last;
    }

    /** Pictures sent with a message: the app's file parts (imageFiles), or the older names. */
    static int files(Req r) {
        // Sums the file counts of the three part names a message may use.
        int n = 0;
        for (String k : new String[]{"imageFiles#files", "file#files", "images#files"}) n += r.i(k, 0);
        return n;
    }

    void reply(JsonObject t, String sender, String message, int files) {
        // A message needs text or at least one file.
        if (message.isBlank() && files == 0) throw new Err(400, "Please enter a message");
        t.getAsJsonArray("ticketReplies").add(obj("message", message, "sender", sender, "files", files, "date", System.currentTimeMillis()));
    }

    /** OrderTicket: the ticket (rateable once the shop has answered and until it is rated), its order and the subjects to choose from. */
    JsonObject ticketAnswer(JsonObject t, Order o) {
        // The subjects always come back; the order only when one is given, the ticket only when it
        // exists.
        JsonObject a = obj("subjectSelections", dataArr("ticketSubjects"));
        if (o != null) a.add("order", orderJson(o));
        if (t == null) return a;
        JsonObject v = t.deepCopy();
        // Rateable once a seller reply exists and until a rating is stored.
        boolean answered = elements(t.getAsJsonArray("ticketReplies")).stream().anyMatch(x -> "seller".equals(str(x, "sender")));
        v.addProperty("canBeRated", answered && !t.has("ticketRateService"));
        a.add("ticket", v);
        return a;
    }

    JsonObject ticket(Req r, String id) {
        Customer c = r.customer();
        JsonObject t = id == null ? null : st.tickets.get(id);
        // A ticket of another customer gives the same 400 as a missing one.
        if (t == null || !c.id.equals(str(t, "customerId"))) throw new Err(400, "Ticket not found");
        return t;
    }

    List<JsonObject> showTitles() {
        LinkedHashSet<String> tags = new LinkedHashSet<>();
        for (JsonObject x : st.showings.values()) tags.add(str(x, "tag"));
        // Distinct tags in first-seen order, each label capitalised (style gives Style); tags must
        // be non-empty for substring(0, 1).
        return tags.stream().map(t -> obj("value", t, "label", t.substring(0, 1).toUpperCase(Locale.ROOT) + t.substring(1))).collect(Collectors.toList());
    }

    JsonObject showing(String id) {
        JsonObject x = id == null ? null : st.showings.get(id);
        if (x == null) throw new Err(400, "Post not found");
        return x;
    }

    /** A name in one string, as the String customerName fields (FeedsEntity, FollowsListModule, ShowrealityMoudle) read it. */
    static String displayName(String first, String last) { return (first + " " + last).trim(); }

    /**
     * Likes are counted over all customers on each call.
     */
    int likes(JsonObject x) { return (int) st.customers.values().stream().filter(c -> c.liked.contains("showing:" + str(x, "id"))).count(); }

    boolean liked(Req r, JsonObject x) { Customer c = r.customerOrNull(); return c != null && c.liked.contains("showing:" + str(x, "id")); }

    /**
     * Creates and keeps an empty list for a post without comments, so adding to the result stores
     * the comment.
     */
    List<JsonObject> comments(JsonObject x) { return st.comments.computeIfAbsent(str(x, "id"), k -> new ArrayList<>()); }

    JsonArray productsOf(JsonObject x, Req r) {
        List<JsonObject> l = new ArrayList<>();
        // Products the store no longer has are skipped.
        for (JsonElement id : x.getAsJsonArray("productIds")) if (st.product(id.getAsString()) != null) l.add(st.product(id.getAsString()));
        return list(l, r);
    }

    JsonObject showingJson(JsonObject x, Req r) {
        // numberOfLike and likeNum both hold the like count, like and liked the viewer's like; the
        // image size is fixed at 600 by 800.
        return obj("id", str(x, "id"), "customerId", str(x, "customerId"), "customerName", x.get("customerName"), "description", str(x, "description"), "title", str(x, "description"),
                "mainImage", st.imageBase + "/showing/medium/" + str(x, "id"), "image", st.imageBase + "/showing/medium/" + str(x, "id"), "imageWidth", 600, "imageHeight", 800, "type", (int) num(x, "type"),
                "tags", List.of(obj("name", str(x, "tag"), "value", str(x, "tag"))), "numberOfLike", likes(x), "likeNum", likes(x), "youtubeId", str(x, "youtubeId"), "numberOfComment", comments(x).size(), "like", liked(r, x), "liked", liked(r, x),
                "views", (int) num(x, "views"), "products", productsOf(x, r));
    }

    /** The lists by tag (reality, collocation and video shows, the c-log list) are read as ShowrealityMoudle, whose customerName is one string. */
    List<JsonObject> showings(Req r, String tag) {
        List<JsonObject> l = new ArrayList<>();
        // A null or empty tag lists every post; the tag video also lists posts of type 2 whatever
        // their tag.
        for (JsonObject x : st.showings.values()) if (tag == null || tag.isEmpty() || tag.equals(str(x, "tag")) || "video".equals(tag) && num(x, "type") == 2) {
            JsonObject o = showingJson(x, r);
            // customerName becomes one string of first and last name, trimmed, in place of the
            // stored name object.
            o.addProperty("customerName", displayName(str(x.get("customerName"), "firstName"), str(x.get("customerName"), "lastName")));
            l.add(o);
        }
        // Turns the store map's order around before paging.
        Collections.reverse(l);
        return Store.page(l, r.i("skip", 0), r.i("limit", 20));
    }

    List<JsonObject> votes(Req r, java.util.function.Predicate<JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        // Each post passing the filter, wrapped with the viewer's like.
        for (JsonObject x : st.showings.values()) if (f.test(x)) {
            JsonObject o = showingJson(x, r);
            o.addProperty("comments", str(x, "description")); // VoteShowing.ShowingBean reads the post's words as comments, a string
            l.add(obj("showing", o, "like", liked(r, x)));
        }
        return Store.page(l, r.i("skip", 0), r.i("limit", 20));
    }

    Object addComment(Req r, String showingId, String text) {
        Customer c = r.customer();
        JsonObject x = showing(showingId);
        if (text == null || text.isBlank()) throw new Err(400, "Please enter a comment");
        // The comment is stored under both comment and comments, with a null commentId and no
        // likes.
        comments(x).add(obj("id", st.nextId("cm"), "commentId", null, "showingId", str(x, "id"), "customerId", c.id, "customerName", obj("firstName", c.firstName, "lastName", c.lastName),
                "comment", text, "comments", text, "numberOfLike", 0, "createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
        return true;
    }

    Object likeComment(String id, int num) {
        // Searches every comment list of the store, posts and live shows alike; the first comment
        // with the id changes, and 400 means none has it.
        for (List<JsonObject> l : st.comments.values()) for (JsonObject cm : l) if (str(cm, "id").equals(id)) { cm.addProperty("numberOfLike", Math.max(0, cm.get("numberOfLike").getAsInt() + num)); return true; }
        throw new Err(400, "Comment not found");
    }

    List<JsonObject> follows(Req r, Collection<String> ids) {
        Customer me = r.customerOrNull();
        List<JsonObject> l = new ArrayList<>();
        // Ids without a customer are skipped; follow is whether the viewer follows each one.
        for (String id : ids) {
            Customer c = st.customers.get(id);
            if (c != null) l.add(obj("customerId", c.id, "customerName", displayName(c.firstName, c.lastName), "follow", me != null && me.following.contains(c.id)));
        }
        return Store.page(l, r.i("skip", 0), r.i("limit", 20));
    }

    List<JsonObject> zone(Req r) {
        List<JsonObject> l = new ArrayList<>(st.products.values());
        // Only discounted products (msrp above price), ordered by price/msrp, lowest first: 30 of
        // 60 (0.5) comes before 45 of 50 (0.9).
        l.removeIf(p -> num(p, "msrp") <= num(p, "price"));
        l.sort(Comparator.comparingDouble(p -> num(p, "price") / num(p, "msrp")));
        Customer c = r.customerOrNull();
        return Store.page(l, r.i("skip", 0), r.i("limit", 20)).stream().map(p -> obj("product", st.productJson(p, r.currency(), c))).collect(Collectors.toList());
    }

    Object orderAddress(Req r) {
        Order o = order(r, r.s("transactionId"));
        // An order's address can change only while the order is unpaid or paid.
        if (o.status != UNPAID && o.status != PAID) throw new Err(400, "The address of this order can no longer be changed");
        // Works on a copy swapped in at the end; country and state become {value, label} objects
        // holding the raw value.
        JsonObject a = o.address.deepCopy();
        for (String k : new String[]{"firstName", "lastName", "streetAddress1", "streetAddress2", "city", "zipCode", "phoneNumber", "email"}) if (r.s(k) != null) a.addProperty(k, r.s(k));
        if (r.s("country") != null) a.add("country", obj("value", r.s("country"), "label", r.s("country")));
        if (r.s("state") != null) a.add("state", obj("value", r.s("state"), "label", r.s("state")));
        o.address = a;
        return true;
    }

    // ---------- gifts ----------
    /** The bag's gift; it goes once the bag's selected items no longer reach the gift rule's amount. */
    Item gift(Cart cart, Customer c) {
        // Checked on every read: a gift picked earlier leaves the cart once the selected subtotal
        // falls below minAmount, and stays gone when the subtotal rises again.
        if (cart.gift != null && totals(cart, c).subtotal < num(data("giftRule"), "minAmount")) cart.gift = null;
        return cart.gift;
    }

    /** GiftInfoMoudle of the bag: the rule's collection, whether a gift can be picked (the amount reached), what is missing, the gift picked. */
    JsonObject giftInfo(Req r) {
        JsonObject rule = data("giftRule");
        String cur = r.currency();
        // missing is how far the subtotal is below minAmount, never negative: minAmount 59 and a
        // subtotal of 45 give 14.
        double missing = round(Math.max(0, num(rule, "minAmount") - totals(cart(r), r.customerOrNull()).subtotal));
        // gift() runs here, so asking for the gift info can drop a gift from the cart.
        Item g = gift(cart(r), r.customerOrNull());
        JsonArray gifts = new JsonArray();
        if (g != null) gifts.add(giftLine(g, cur));
        String msg = missing > 0 ? "Add " + money(missing, cur) + " more to get a free gift"
                : g == null ? "Pick " + (int) num(rule, "giftCount") + " free gift" : "Your free gift is in your bag";
        // canBuyGift is true exactly when nothing is missing; gift is the one line built above, or
        // null.
        return obj("canBuyGift", missing == 0, "giftCollectionId", str(rule, "collectionId"), "giftCount", (int) num(rule, "giftCount"), "giftWarnMsg", msg, "warnMsg", msg,
                "difference", st.price(missing, cur), "gifts", gifts, "gift", g == null ? null : gifts.get(0), "deepLink", obj("type", 43, "params", List.of("0", str(rule, "name"))));
    }

    /** A gift as a bag line: free (its own price shown as the item price), marked as a present of the promotion. */
    JsonObject giftLine(Item g, String cur) {
        JsonObject l = bagLine(g, cur);
        // The gift line's prices are all 0 in the currency; itemPrice keeps the product's own
        // price.
        for (String k : new String[]{"realPrice", "price", "paymentPrice", "giftPrice"}) l.add(k, st.price(0, cur));
        l.addProperty("present", true);
        l.addProperty("getGiftWay", "PROMOTIONAL_ACTIVITY");
        return l;
    }

    /** The bag's gift fields: its GiftInfoMoudle (and the same fields on the bag) and the picked gift as the region's PROMOTIONAL_ACTIVITY case. */
    void bagGift(JsonObject b, Req r) {
        // Returns early for a bag without regionalCases, one with no line in stock.
        if (!b.has("regionalCases")) return;
        JsonObject info = giftInfo(r);
        b.add("giftInfo", info);
        for (String k : new String[]{"giftCollectionId", "canBuyGift", "giftCount", "giftWarnMsg"}) b.add(k, info.get(k));
        // A picked gift goes as a second case of the single region, after the bag's lines.
        if (info.getAsJsonArray("gifts").size() > 0) b.getAsJsonArray("regionalCases").get(0).getAsJsonObject().getAsJsonArray("caseItems")
                .add(obj("combinedDisplay", obj("getGiftWay", "PROMOTIONAL_ACTIVITY"), "shoppingCartProducts", info.get("gifts")));
    }

    /** Picks (or swaps) the bag's gift: a variant of the rule's products, in stock, once the bag reaches the rule's amount. */
    Object updateGift(Req r) {
        Cart cart = cart(r);
        String v = r.s("variantId", "");
        // The variant's product must be a gift product (400), the bag must qualify (400 with the
        // warning), and the variant must be in stock (400).
        if (!st.giftProductIds().contains(st.productOfVariant(v))) throw new Err(400, "This item is not a gift of this bag");
        JsonObject info = giftInfo(r);
        if (!info.get("canBuyGift").getAsBoolean()) throw new Err(400, str(info, "giftWarnMsg"));
        if (st.inventory(v) < 1) throw new Err(400, "This size is sold out");
        // A pick replaces any earlier gift; a gift is always one unit with an id from
        // st.nextId("G").
        Item g = new Item();
        g.id = st.nextId("G");
        g.variantId = v;
        g.qty = 1;
        cart.gift = g;
        return true;
    }

    /** Drops the bag's gift when one of these ids (comma separated) is its line's id or its variant. */
    void removeGift(Cart c, String ids) {
        // Ids are trimmed; the gift goes if any id matches its line id or its variant.
        for (String id : ids.split(",")) if (c.gift != null && (c.gift.id.equals(id.trim()) || c.gift.variantId.equals(id.trim()))) c.gift = null;
    }

    /** The bag's gift (while the bag qualifies and it is in stock) ships with the order at no charge. */
    void orderGift(Cart cart, Totals t, Order o) {
        Item g = cart.gift;
        // Nothing ships when there is no gift, the bag no longer qualifies or the gift variant is
        // sold out; then the gift stays on the cart.
        if (g == null || t.subtotal < num(data("giftRule"), "minAmount") || st.inventory(g.variantId) < 1) return;
        JsonObject sizes = st.product(st.productOfVariant(g.variantId)).getAsJsonObject("sizes");
        String size = g.variantId.substring(g.variantId.lastIndexOf('-') + 1);
        // One unit leaves the size's stock, as placeOrder does for the other lines.
        sizes.addProperty(size, sizes.get(size).getAsInt() - 1);
        JsonObject line = st.orderItem(g.variantId, 1);
        line.add("price", st.price(0, "USD"));
        line.add("realPrice", st.price(0, "USD"));
        o.items.add(line);
        // A shipped gift leaves the cart, so the next order starts without one.
        cart.gift = null;
    }
}
