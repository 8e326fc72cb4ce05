// Stand-in for the shop backend: cart, order, payment-sign and address paths.
package shopstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The cart, goods orders (prepare, submit, list, detail, cancel, confirm, delete), the VIP order,
 * payment signs and the payment notification, addresses and regions.
 *
 * <p>Goods cost the points of their store (1 YF points, 2 integral, 3 coupon points) and money:
 * coupon_sale for coupon goods plus the shipping price of the order. Points and stock are taken at
 * submit and given back when an unpaid order is cancelled; the money is paid through a sign and
 * {@link ShopServer#markPaid(String)}.
 */
final class CartOrderApi {

    private CartOrderApi() {
    }

    static void register(ShopServer s) {
        s.route("app/my/cartlist", true, CartOrderApi::cartList);
        s.route("app/My/cartnum", true, CartOrderApi::cartNum);
        s.route("app/my/cartset", true, CartOrderApi::cartSet);
        s.route("app/my/addcart", true, CartOrderApi::addCart);
        s.route("app/Order/order_prepare", true, CartOrderApi::prepare);
        s.route("app/Order/order_submit", true, CartOrderApi::submit);
        s.route("app/Order/order_vip_submit", true, CartOrderApi::vipSubmit);
        s.route("app/UserOrder/order_list", true, CartOrderApi::orderList);
        s.route("app/UserOrder/order_detail", true, CartOrderApi::orderDetail);
        s.route("app/UserOrder/order_cancel", true, CartOrderApi::cancel);
        s.route("app/UserOrder/order_confirm", true, CartOrderApi::confirm);
        s.route("app/UserOrder/order_delete", true, CartOrderApi::delete);
        s.route("app/my/getpaysign", true, CartOrderApi::paySign);
        s.route("app/my/shippingaddresslist", true, CartOrderApi::addressList);
        s.route("app/my/shippingaddress", true, CartOrderApi::addressDetail);
        s.route("app/my/address", true, CartOrderApi::saveAddress);
        s.route("app/my/shippingaddressset", true, CartOrderApi::setAddress);
        s.route("app/my/region", false, CartOrderApi::regions);
    }

    // ---- cart ----

    private static List<JSONObject> myCart(ShopServer.Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject line : c.st.carts.values()) {
            if (c.uid().equals(line.getString("uid"))) {
                out.add(line);
            }
        }
        return out;
    }

    /** app/my/cartlist: CartGoods, newest first. */
    private static Object cartList(ShopServer.Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject line : State.newestFirst(myCart(c), "id")) {
            JSONObject g = c.st.goods.get(line.getIntValue("goods_id"));
            if (g == null) {
                continue;
            }
            JSONObject rel = GoodsApi.relation(g, line.getIntValue("rela_id"));
            JSONObject p = GoodsApi.prices(g, rel);
            out.add(State.obj("id", line.getIntValue("id"), "goods_id", g.getIntValue("goods_id"),
                    "specId", line.getIntValue("rela_id"), "fromshop", line.getIntValue("fromshop"),
                    "goods_num", line.getIntValue("goods_num"), "goods_name", g.getString("goods_name"),
                    "original_img", c.url(rel != null && rel.getString("src") != null ? rel.getString("src") : g.getString("original_img")),
                    "goods_price", p.getString("shop_price"), "yfintergral", p.getString("yfintergral"),
                    "intergral", p.getString("intergral"), "coupon", p.getString("coupon"),
                    "coupon_sale", p.getString("coupon_sale"), "spec_key_name", GoodsApi.specKeyName(g, rel)));
        }
        return out;
    }

    /** The number of pieces in a user's cart. */
    static int cartCount(State st, String uid) {
        int n = 0;
        for (JSONObject line : st.carts.values()) {
            if (uid.equals(line.getString("uid"))) {
                n += line.getIntValue("goods_num");
            }
        }
        return n;
    }

    private static Object cartNum(ShopServer.Call c) {
        return State.obj("count", cartCount(c.st, c.uid()));
    }

    private static JSONObject myCartLine(ShopServer.Call c, int id) {
        JSONObject line = c.st.carts.get(id);
        if (line == null || !c.uid().equals(line.getString("uid"))) {
            throw new ShopServer.Fail("购物车中没有该商品");
        }
        return line;
    }

    /** app/my/cartset: type "delete", or "plus" with plus "1" / "-1". */
    private static Object cartSet(ShopServer.Call c) {
        JSONObject line = myCartLine(c, c.i("id"));
        String type = c.need("type", "参数错误: type");
        if ("delete".equals(type)) {
            c.st.carts.remove(line.getIntValue("id"));
            c.message = "删除成功";
        } else if ("plus".equals(type)) {
            int num = line.getIntValue("goods_num") + c.i("plus");
            if (num < 1) {
                throw new ShopServer.Fail("商品数量不能少于1件");
            }
            JSONObject g = GoodsApi.goodsOrFail(c.st, line.getIntValue("goods_id"));
            if (num > GoodsApi.stock(g, GoodsApi.relation(g, line.getIntValue("rela_id")))) {
                throw new ShopServer.Fail("库存不足");
            }
            line.put("goods_num", num);
            c.message = "修改成功";
        } else {
            throw new ShopServer.Fail("参数错误: type");
        }
        return new JSONObject();
    }

    /** app/my/addcart: goodsId, goodsNum, specKey (null without specs), shop. */
    private static Object addCart(ShopServer.Call c) {
        JSONObject g = GoodsApi.goodsOrFail(c.st, c.i("goodsId"));
        int num = c.i("goodsNum", 1);
        if (num < 1) {
            throw new ShopServer.Fail("请选择购买数量");
        }
        JSONObject rel = null;
        if (GoodsApi.hasSpecs(g)) {
            String key = c.s("specKey");
            if (key == null || key.trim().isEmpty()) {
                throw new ShopServer.Fail("请选择商品规格");
            }
            rel = GoodsApi.relationByKey(g, key);
            if (rel == null) {
                throw new ShopServer.Fail("商品规格不存在");
            }
        }
        int relaId = rel == null ? 0 : rel.getIntValue("rela_id");
        int shop = c.i("shop", g.getIntValue("shop"));
        int fromshop = shop > 0 ? shop : g.getIntValue("shop");
        JSONObject existing = null;
        for (JSONObject line : myCart(c)) {
            if (line.getIntValue("goods_id") == g.getIntValue("goods_id") && line.getIntValue("rela_id") == relaId
                    && line.getIntValue("fromshop") == fromshop) {
                existing = line;
            }
        }
        int total = num + (existing == null ? 0 : existing.getIntValue("goods_num"));
        if (total > GoodsApi.stock(g, rel)) {
            throw new ShopServer.Fail("库存不足");
        }
        if (existing != null) {
            existing.put("goods_num", total);
        } else {
            int id = c.st.nextId();
            c.st.carts.put(id, State.obj("id", id, "uid", c.uid(), "goods_id", g.getIntValue("goods_id"),
                    "rela_id", relaId, "fromshop", fromshop, "goods_num", num, "add_time", State.now()));
        }
        c.message = "加入购物车成功";
        return State.obj("count", cartCount(c.st, c.uid()));
    }

    // ---- orders ----

    /** The priced lines and totals of a goods array (OrderInfoRequest items). */
    private static final class Priced {
        final List<JSONObject> lines = new ArrayList<>();
        BigDecimal goodsMoney = BigDecimal.ZERO;
        int yf;
        int integral;
        int coupon;
        BigDecimal shipping = BigDecimal.ZERO;

        BigDecimal total() {
            return goodsMoney.add(shipping);
        }
    }

    private static Priced price(ShopServer.Call c) {
        JSONArray items = c.content.getJSONArray("goods");
        if (items == null || items.isEmpty()) {
            throw new ShopServer.Fail("请选择要购买的商品");
        }
        Priced p = new Priced();
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject g = GoodsApi.goodsOrFail(c.st, item.getIntValue("goods_id"));
            JSONObject rel = null;
            if (item.getIntValue("rela_id") > 0) {
                rel = GoodsApi.relation(g, item.getIntValue("rela_id"));
                if (rel == null) {
                    throw new ShopServer.Fail("商品规格不存在");
                }
            } else if (GoodsApi.hasSpecs(g)) {
                throw new ShopServer.Fail("请选择商品规格");
            }
            int num = item.getIntValue("goods_num");
            if (num < 1) {
                throw new ShopServer.Fail("商品数量不能少于1件");
            }
            int fromshop = item.getIntValue("fromshop") > 0 ? item.getIntValue("fromshop") : g.getIntValue("shop");
            if (fromshop == 4) {
                throw new ShopServer.Fail("该商品不支持在线下单");
            }
            JSONObject prices = GoodsApi.prices(g, rel);
            int yf = fromshop == 1 ? State.money(prices.get("yfintergral")).intValue() : 0;
            int integral = fromshop == 2 ? State.money(prices.get("intergral")).intValue() : 0;
            int coupon = fromshop == 3 ? State.money(prices.get("coupon")).intValue() : 0;
            BigDecimal money = fromshop == 3 ? State.money(prices.get("coupon_sale")) : BigDecimal.ZERO;
            p.yf += yf * num;
            p.integral += integral * num;
            p.coupon += coupon * num;
            p.goodsMoney = p.goodsMoney.add(money.multiply(BigDecimal.valueOf(num)));
            p.lines.add(State.obj("goods_id", g.getIntValue("goods_id"), "rela_id", rel == null ? 0 : rel.getIntValue("rela_id"),
                    "fromshop", fromshop,
                    "goods_image", rel != null && rel.getString("src") != null ? rel.getString("src") : g.getString("original_img"),
                    "goods_name", g.getString("goods_name"), "goods_price", prices.getString("shop_price"),
                    "member_goods_price", prices.getString("coupon_sale"), "cost_yfintergral", yf,
                    "cost_intergral", integral, "cost_coupon", coupon, "spec_key_name", GoodsApi.specKeyName(g, rel),
                    "goods_num", num));
        }
        p.shipping = State.money(c.st.config.get("shipping_price"));
        return p;
    }

    static JSONObject orderGoodsView(ShopServer.Call c, JSONObject line) {
        JSONObject v = line.clone();
        v.put("goods_image", c.url(line.getString("goods_image")));
        return v;
    }

    private static List<JSONObject> orderGoodsViews(ShopServer.Call c, List<JSONObject> lines) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject line : lines) {
            out.add(orderGoodsView(c, line));
        }
        return out;
    }

    /** app/Order/order_prepare: the preview of an order. */
    private static Object prepare(ShopServer.Call c) {
        Priced p = price(c);
        JSONObject a = defaultAddress(c.st, c.uid());
        JSONObject address = a == null
                ? State.obj("address_id", 0, "consignee", "", "address_name", "", "mobile", "")
                : State.obj("address_id", a.getIntValue("address_id"), "consignee", a.getString("consignee"),
                "address_name", fullAddress(c.st, a), "mobile", a.getString("mobile"));
        return State.obj("default_address", address, "goods_list", orderGoodsViews(c, p.lines),
                "price_info", State.obj("shipping_price", State.fmt(p.shipping), "total_amount", State.fmt(p.total()),
                        "total_yfintergral", p.yf, "total_intergral", p.integral, "total_coupon", p.coupon),
                "user_info", State.obj("yfintergral", c.user.getIntValue("yfintergral"),
                        "intergral", c.user.getIntValue("intergral"), "coupon", c.user.getIntValue("coupon")));
    }

    private static String orderSn(int id) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id;
    }

    /** A new unpaid order (status 11) of any kind. */
    static JSONObject newOrder(State st, String uid, String kind, BigDecimal amount) {
        int id = st.nextId();
        JSONObject o = State.obj("order_id", id, "order_sn", orderSn(id), "uid", uid, "kind", kind, "status", 11,
                "order_amount", State.fmt(amount), "create_time", State.now(), "pay_time", "", "pay_type", "",
                "prepay_id", "", "deleted", false);
        st.orders.put(id, o);
        return o;
    }

    /** app/Order/order_submit: takes points and stock and makes an unpaid goods order. */
    private static Object submit(ShopServer.Call c) {
        Priced p = price(c);
        JSONObject address = c.st.addresses.get(c.i("address_id"));
        if (address == null || !c.uid().equals(address.getString("uid"))) {
            throw new ShopServer.Fail("请选择收货地址");
        }
        JSONObject u = c.user;
        if (p.yf > u.getIntValue("yfintergral")) {
            throw new ShopServer.Fail("YF积分不足");
        }
        if (p.integral > u.getIntValue("intergral")) {
            throw new ShopServer.Fail("积分不足");
        }
        if (p.coupon > u.getIntValue("coupon")) {
            throw new ShopServer.Fail("消费券不足");
        }
        for (JSONObject line : p.lines) {
            JSONObject g = c.st.goods.get(line.getIntValue("goods_id"));
            if (line.getIntValue("goods_num") > GoodsApi.stock(g, GoodsApi.relation(g, line.getIntValue("rela_id")))) {
                throw new ShopServer.Fail(g.getString("goods_name") + " 库存不足");
            }
        }
        JSONObject o = newOrder(c.st, c.uid(), "goods", p.total());
        o.put("goods_list", p.lines);
        o.put("goods_price", State.fmt(p.goodsMoney));
        o.put("shipping_price", State.fmt(p.shipping));
        o.put("total_amount", State.fmt(p.total()));
        o.put("total_yfintergral", p.yf);
        o.put("total_intergral", p.integral);
        o.put("total_coupon", p.coupon);
        o.put("address_id", address.getIntValue("address_id"));
        o.put("receive_address", State.obj("consignee", address.getString("consignee"), "mobile", address.getString("mobile"),
                "address", fullAddress(c.st, address)));
        o.put("buyer_remark", c.s("buyer_remark") == null ? "" : c.s("buyer_remark"));
        o.put("shipping_time", "");
        for (JSONObject line : p.lines) {
            JSONObject g = c.st.goods.get(line.getIntValue("goods_id"));
            GoodsApi.addStock(g, GoodsApi.relation(g, line.getIntValue("rela_id")), -line.getIntValue("goods_num"));
            int fromshop = line.getIntValue("fromshop");
            int cost = (line.getIntValue("cost_yfintergral") + line.getIntValue("cost_intergral") + line.getIntValue("cost_coupon"))
                    * line.getIntValue("goods_num");
            if (cost > 0) {
                State.addPoints(u, State.pointField(fromshop), -cost);
                c.st.logPoints(c.uid(), State.pointKind(fromshop), 1, cost, "购买商品", line);
            }
            if (c.i("from_cart") == 1) {
                for (JSONObject cart : myCart(c)) {
                    if (cart.getIntValue("goods_id") == line.getIntValue("goods_id")
                            && cart.getIntValue("rela_id") == line.getIntValue("rela_id")
                            && cart.getIntValue("fromshop") == fromshop) {
                        c.st.carts.remove(cart.getIntValue("id"));
                    }
                }
            }
        }
        c.message = "订单提交成功";
        return State.obj("order_id", o.getIntValue("order_id"), "order_sn", o.getString("order_sn"),
                "order_amount", o.getString("order_amount"));
    }

    /** app/Order/order_vip_submit: an unpaid VIP order (VIP comes only with its payment). */
    private static Object vipSubmit(ShopServer.Call c) {
        if (c.user.getIntValue("vip") != 0) {
            throw new ShopServer.Fail("您已是VIP会员");
        }
        JSONObject o = newOrder(c.st, c.uid(), "vip", State.money(c.st.config.get("vip_price")));
        return State.obj("order_id", o.getIntValue("order_id"), "order_amount", o.getString("order_amount"));
    }

    private static JSONObject myOrder(ShopServer.Call c, int orderId) {
        JSONObject o = c.st.orders.get(orderId);
        if (o == null || !c.uid().equals(o.getString("uid")) || o.getBooleanValue("deleted")) {
            throw new ShopServer.Fail("订单不存在");
        }
        return o;
    }

    private static JSONObject myGoodsOrder(ShopServer.Call c) {
        JSONObject o = myOrder(c, c.i("order_id"));
        if (!"goods".equals(o.getString("kind"))) {
            throw new ShopServer.Fail("订单不存在");
        }
        return o;
    }

    private static List<JSONObject> lines(JSONObject o) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = o.getJSONArray("goods_list");
        for (int i = 0; a != null && i < a.size(); i++) {
            out.add(a.getJSONObject(i));
        }
        return out;
    }

    /** app/UserOrder/order_list: order_status -1 = all. */
    private static Object orderList(ShopServer.Call c) {
        int status = c.i("order_status", -1);
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject o : c.st.orders.values()) {
            if (c.uid().equals(o.getString("uid")) && "goods".equals(o.getString("kind")) && !o.getBooleanValue("deleted")
                    && (status == -1 || o.getIntValue("status") == status)) {
                mine.add(o);
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : State.page(State.newestFirst(mine, "order_id"), c.pageNum(), c.pageLimit())) {
            int count = 0;
            for (JSONObject line : lines(o)) {
                count += line.getIntValue("goods_num");
            }
            out.add(State.obj("order_id", o.getIntValue("order_id"), "order_sn", o.getString("order_sn"),
                    "status", o.getIntValue("status"), "goods_count", count, "total_amount", o.getString("total_amount"),
                    "shipping_price", o.getString("shipping_price"), "goods_list", orderGoodsViews(c, lines(o))));
        }
        return State.listData(out);
    }

    private static String payName(String payType) {
        if ("AliPay".equals(payType)) {
            return "支付宝";
        }
        if ("WechatPay".equals(payType)) {
            return "微信支付";
        }
        return "";
    }

    /** app/UserOrder/order_detail. */
    private static Object orderDetail(ShopServer.Call c) {
        JSONObject o = myGoodsOrder(c);
        int status = o.getIntValue("status");
        List<JSONObject> schedule = new ArrayList<>();
        schedule.add(State.obj("status_name", "提交订单", "is_selected", true));
        if (status == 0) {
            schedule.add(State.obj("status_name", "已取消", "is_selected", true));
        } else {
            schedule.add(State.obj("status_name", "付款成功", "is_selected", status >= 20));
            schedule.add(State.obj("status_name", "商品出库", "is_selected", status >= 30));
            schedule.add(State.obj("status_name", "确认收货", "is_selected", status >= 40));
        }
        List<JSONObject> details = new ArrayList<>();
        details.add(State.obj("title", "订单编号", "content", o.getString("order_sn")));
        details.add(State.obj("title", "下单时间", "content", o.getString("create_time")));
        if (!o.getString("pay_time").isEmpty()) {
            details.add(State.obj("title", "支付方式", "content", payName(o.getString("pay_type"))));
            details.add(State.obj("title", "支付时间", "content", o.getString("pay_time")));
        }
        if (!o.getString("buyer_remark").isEmpty()) {
            details.add(State.obj("title", "买家留言", "content", o.getString("buyer_remark")));
        }
        return State.obj("order_id", o.getIntValue("order_id"), "status", status,
                "receive_address", o.getJSONObject("receive_address"),
                "goods_list", orderGoodsViews(c, lines(o)),
                "order_schedule", schedule,
                "shipping_info", State.obj("shipping_name", c.st.config.getString("shipping_name"),
                        "shipping_price", o.getString("shipping_price"), "shipping_time", o.getString("shipping_time")),
                "order_info", State.obj("goods_price", o.getString("goods_price"), "shipping_price", o.getString("shipping_price"),
                        "order_amount", o.getString("order_amount"), "total_yfintergral", o.getIntValue("total_yfintergral"),
                        "total_intergral", o.getIntValue("total_intergral"), "total_coupon", o.getIntValue("total_coupon")),
                "order_detail", details);
    }

    /** app/UserOrder/order_cancel: an unpaid order; points and stock come back. */
    private static Object cancel(ShopServer.Call c) {
        JSONObject o = myGoodsOrder(c);
        if (o.getIntValue("status") != 11) {
            throw new ShopServer.Fail("只有待付款的订单可以取消");
        }
        o.put("status", 0);
        o.put("cancel_time", State.now());
        for (JSONObject line : lines(o)) {
            JSONObject g = c.st.goods.get(line.getIntValue("goods_id"));
            if (g != null) {
                GoodsApi.addStock(g, GoodsApi.relation(g, line.getIntValue("rela_id")), line.getIntValue("goods_num"));
            }
            int fromshop = line.getIntValue("fromshop");
            int cost = (line.getIntValue("cost_yfintergral") + line.getIntValue("cost_intergral") + line.getIntValue("cost_coupon"))
                    * line.getIntValue("goods_num");
            if (cost > 0) {
                State.addPoints(c.user, State.pointField(fromshop), cost);
                c.st.logPoints(c.uid(), State.pointKind(fromshop), 0, cost, "订单取消退还", line);
            }
        }
        c.message = "订单已取消";
        return new JSONObject();
    }

    /** app/UserOrder/order_confirm: receipt of a shipped order. */
    private static Object confirm(ShopServer.Call c) {
        JSONObject o = myGoodsOrder(c);
        if (o.getIntValue("status") != 30) {
            throw new ShopServer.Fail("该订单当前不能确认收货");
        }
        o.put("status", 40);
        o.put("confirm_time", State.now());
        c.message = "已确认收货";
        return new JSONObject();
    }

    /** app/UserOrder/order_delete: a closed or completed order. */
    private static Object delete(ShopServer.Call c) {
        JSONObject o = myGoodsOrder(c);
        if (o.getIntValue("status") != 0 && o.getIntValue("status") != 40) {
            throw new ShopServer.Fail("只有已取消或已完成的订单可以删除");
        }
        o.put("deleted", true);
        c.message = "订单已删除";
        return new JSONObject();
    }

    // ---- payment ----

    /** app/my/getpaysign: payType "AliPay" (an order string) or "WechatPay" (WXPayRequest), orderId. */
    private static Object paySign(ShopServer.Call c) {
        JSONObject o = myOrder(c, c.i("orderId"));
        if (o.getIntValue("status") != 11) {
            throw new ShopServer.Fail("该订单无需支付");
        }
        String payType = c.need("payType", "请选择支付方式");
        JSONObject config = c.st.config;
        if ("AliPay".equals(payType)) {
            o.put("pay_type", payType);
            JSONObject biz = State.obj("out_trade_no", o.getString("order_sn"), "total_amount", o.getString("order_amount"),
                    "subject", subject(o), "product_code", "QUICK_MSECURITY_PAY");
            Map<String, String> params = new TreeMap<>();
            params.put("app_id", config.getString("alipay_app_id"));
            params.put("biz_content", biz.toJSONString());
            params.put("charset", "utf-8");
            params.put("format", "JSON");
            params.put("method", "alipay.trade.app.pay");
            params.put("sign_type", "RSA2");
            params.put("timestamp", State.now());
            params.put("version", "1.0");
            StringBuilder unsigned = new StringBuilder();
            StringBuilder encoded = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                unsigned.append(unsigned.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
                encoded.append(encoded.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(encode(e.getValue()));
            }
            // The sign is a SHA-256 digest of the sorted, unencoded parameter string with pay_key
            // appended, then Base64-encoded. This differs from Alipay, where sign_type RSA2 means
            // the string is signed with the merchant's RSA private key (SHA256withRSA).
            byte[] sign = digest("SHA-256", unsigned + config.getString("pay_key"));
            encoded.append("&sign=").append(encode(Base64.getEncoder().encodeToString(sign)));
            return encoded.toString();
        }
        if ("WechatPay".equals(payType)) {
            o.put("pay_type", payType);
            if (o.getString("prepay_id").isEmpty()) {
                // The prepay id is made up locally from the order number and six digits, and is
                // kept on the order so later sign requests reuse it. With WeChat Pay, the prepay
                // id is instead returned by its unified order call.
                o.put("prepay_id", "wx" + o.getString("order_sn") + c.st.digits(6));
            }
            Map<String, String> params = new TreeMap<>();
            params.put("appid", config.getString("wx_appid"));
            params.put("noncestr", c.st.digits(16));
            params.put("package", "Sign=WXPay");
            params.put("partnerid", config.getString("wx_partnerid"));
            params.put("prepayid", o.getString("prepay_id"));
            params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder unsigned = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                unsigned.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            unsigned.append("key=").append(config.getString("pay_key"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest("MD5", unsigned.toString())) {
                hex.append(String.format("%02X", b));
            }
            JSONObject out = new JSONObject(true);
            out.putAll(params);
            out.put("sign", hex.toString());
            return out;
        }
        throw new ShopServer.Fail("不支持的支付方式");
    }

    private static String subject(JSONObject o) {
        switch (o.getString("kind")) {
            case "vip":
                return "开通VIP会员";
            case "yf":
                return "购买YF积分";
            case "market_fee":
                return "交易服务费";
            default:
                return "商城订单";
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The payment notification: completes an unpaid order found by id, order number or prepay id. */
    static boolean markPaid(State st, String orderNo) {
        if (orderNo == null) {
            return false;
        }
        for (JSONObject o : st.orders.values()) {
            if (o.getIntValue("status") != 11 || !(orderNo.equals(o.getString("order_id"))
                    || orderNo.equals(o.getString("order_sn")) || orderNo.equals(o.getString("prepay_id")))) {
                continue;
            }
            JSONObject u = st.users.get(o.getString("uid"));
            o.put("pay_time", State.now());
            switch (o.getString("kind")) {
                case "goods":
                    o.put("status", 20);
                    break;
                case "vip":
                    u.put("vip", 1);
                    o.put("status", 40);
                    break;
                case "yf":
                    State.addPoints(u, "yfintergral", o.getIntValue("buy_num"));
                    st.logPoints(u.getString("uid"), "yf", 0, o.getIntValue("buy_num"), "购买YF积分", null);
                    o.put("status", 40);
                    break;
                default:
                    o.put("status", 40);
                    break;
            }
            System.out.println("[pay] order " + o.getString("order_sn") + " (" + o.getString("kind") + ") paid");
            return true;
        }
        return false;
    }

    // ---- addresses ----

    /** The user's default address, or null. */
    static JSONObject defaultAddress(State st, String uid) {
        for (JSONObject a : st.addresses.values()) {
            if (uid.equals(a.getString("uid")) && a.getIntValue("is_default") == 1) {
                return a;
            }
        }
        return null;
    }

    /** "Province City District street". */
    static String fullAddress(State st, JSONObject a) {
        String region = st.regionText(a.getIntValue("province"), a.getIntValue("city"), a.getIntValue("district"));
        return region.isEmpty() ? a.getString("address") : region + " " + a.getString("address");
    }

    private static List<JSONObject> myAddresses(ShopServer.Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : c.st.addresses.values()) {
            if (c.uid().equals(a.getString("uid"))) {
                out.add(a);
            }
        }
        return out;
    }

    private static JSONObject myAddress(ShopServer.Call c, int id) {
        JSONObject a = c.st.addresses.get(id);
        if (a == null || !c.uid().equals(a.getString("uid"))) {
            throw new ShopServer.Fail("地址不存在");
        }
        return a;
    }

    /** app/my/shippingaddresslist: the default first; address is the full text. */
    private static Object addressList(ShopServer.Call c) {
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> mine = myAddresses(c);
        mine.sort((a, b) -> b.getIntValue("is_default") - a.getIntValue("is_default"));
        for (JSONObject a : mine) {
            out.add(State.obj("address_id", a.getIntValue("address_id"), "consignee", a.getString("consignee"),
                    "mobile", a.getString("mobile"), "address", fullAddress(c.st, a), "is_default", a.getIntValue("is_default")));
        }
        return out;
    }

    /** app/my/shippingaddress: addressName is the region text, address the street. */
    private static Object addressDetail(ShopServer.Call c) {
        JSONObject a = myAddress(c, c.i("addressId"));
        return State.obj("address_id", a.getIntValue("address_id"), "consignee", a.getString("consignee"),
                "mobile", a.getString("mobile"),
                "addressName", c.st.regionText(a.getIntValue("province"), a.getIntValue("city"), a.getIntValue("district")),
                "address", a.getString("address"), "zipcode", a.getString("zipcode"),
                "province", a.getIntValue("province"), "city", a.getIntValue("city"), "district", a.getIntValue("district"),
                "is_default", a.getIntValue("is_default"));
    }

    /** app/my/address: a new address (no addressId) or an edit; the first address becomes the default. */
    private static Object saveAddress(ShopServer.Call c) {
        String name = c.need("name", "请填写收货人姓名");
        String phone = c.need("phone", "请填写收货人手机号");
        String street = c.need("address", "请填写详细地址");
        String zipcode = c.s("zipcode") == null ? "" : c.s("zipcode").trim();
        int addressId = c.i("addressId");
        int regionId = c.i("regionId");
        JSONObject a = addressId > 0 ? myAddress(c, addressId) : null;
        if (regionId == 0 && a == null) {
            throw new ShopServer.Fail("请选择所在地区");
        }
        if (regionId != 0 && c.st.region(regionId) == null) {
            throw new ShopServer.Fail("所选地区不存在");
        }
        if (a == null) {
            int id = c.st.nextId();
            a = State.obj("address_id", id, "uid", c.uid(), "is_default", myAddresses(c).isEmpty() ? 1 : 0);
            c.st.addresses.put(id, a);
        }
        if (regionId != 0) {
            int[] chain = c.st.regionChain(regionId);
            a.put("province", chain[0]);
            a.put("city", chain[1]);
            a.put("district", chain[2]);
        }
        a.put("consignee", name);
        a.put("mobile", phone);
        a.put("address", street);
        a.put("zipcode", zipcode);
        c.message = "保存成功";
        return State.obj("address_id", a.getIntValue("address_id"));
    }

    /** app/my/shippingaddressset: type "delete" or "default". */
    private static Object setAddress(ShopServer.Call c) {
        JSONObject a = myAddress(c, c.i("addressId"));
        String type = c.need("type", "参数错误: type");
        if ("delete".equals(type)) {
            c.st.addresses.remove(a.getIntValue("address_id"));
            List<JSONObject> rest = myAddresses(c);
            if (a.getIntValue("is_default") == 1 && !rest.isEmpty()) {
                rest.get(0).put("is_default", 1);
            }
            c.message = "删除成功";
        } else if ("default".equals(type)) {
            for (JSONObject other : myAddresses(c)) {
                other.put("is_default", 0);
            }
            a.put("is_default", 1);
            c.message = "设置成功";
        } else {
            throw new ShopServer.Fail("参数错误: type");
        }
        return new JSONObject();
    }

    /** app/my/region: the flat region list. */
    private static Object regions(ShopServer.Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : c.st.regions) {
            out.add(State.obj("id", r.getIntValue("id"), "name", r.getString("name"),
                    "parent_id", r.getIntValue("parent_id"), "level", r.getIntValue("level")));
        }
        return out;
    }
}
