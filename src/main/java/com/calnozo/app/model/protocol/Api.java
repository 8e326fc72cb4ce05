/*
 * Api gathers the request paths and base URLs the client talks to, as static string constants with
 * no instance state. Each path constant joins one of two private prefixes to an endpoint segment,
 * so it holds no host; the domain constants end in a slash, so such a path can follow them
 * directly. Four key names give the JSON fields of the common request head that RequestParameter
 * fills. Two static helpers instead return complete page URLs, with a token and an account placed
 * in the query string.
 */
package com.calnozo.app.model.protocol;

/**
 * Holds only static finals and static methods and reads no changing state. Every value is fixed
 * once the class is loaded, and any thread may read it.
 */
public class Api {

    /**
     * Key name for the head part of a request body, kept as a literal string beside
     * PARAMETERS_CONTENT, which names the content part.
     */
    public static final String PARAMETERS_HEAD = "head";

    /**
     * Key name for the content part. BuildInvitationModel builds its own content map with literal
     * keys such as code and app_account, not with this name.
     */
    public static final String PARAMETERS_CONTENT = "content";

    /**
     * Prefix for paths grouped as Java endpoints. It holds the same text as APP_PHP_BASE_DIR, so
     * the split into two groups does not change any path: SIGN_IN becomes app/appLogin and
     * HOME_BANNER becomes app/homepage/home, both under the same prefix.
     */
    private static final String APP_JAVA_BASE_DIR = "app/";
    /**
     * Prefix for paths grouped as PHP endpoints. Each constant joins it by concatenation when the
     * class loads, so changing it changes every path in the PHP group at once while the Java group
     * keeps its prefix. Each group then has to be checked against its server on its own.
     */
    private static final String APP_PHP_BASE_DIR = "app/";

    /**
     * Labels for the two endpoint groups, matching the two prefixes above. In this class they are
     * plain strings with no link to the domain constants below.
     */
    public static final String PHP_DOMAIN_NAME = "php";
    public static final String JAVA_DOMAIN_NAME = "java";

    /**
     * Key for the session token in the common head. RequestParameter.getRequestHeadData puts the
     * token held by SessionManager under this name.
     */
    public static final String COMMON_PARAMETERS_TOKEN = "token";
    /**
     * Key for the account field. getRequestHeadData fills it from SessionManager.getUid, so the
     * field name says account while the value is the user id.
     */
    public static final String COMMON_PARAMETERS_APP_ACCOUNT = "appAccount";
    /**
     * Key for the app version. The value is the version name that RequestParameter trims once,
     * when its instance is built.
     */
    public static final String COMMON_PARAMETERS_VERSION = "version";
    /**
     * Key for the device type. RequestParameter sets this value to the fixed string 1 for every
     * head it builds.
     */
    public static final String COMMON_PARAMETERS_DEVICE_TYPE = "deviceType";


    /**
     * Default base URL. It ends in a slash, so a relative path such as app/appLogin can be
     * appended directly, with no separator doubled or dropped.
     */
    public static final String APP_DEFAULT_DOMAIN = "https://api.mall.example/";

    /**
     * Base URL for the Java group. It holds the same string as APP_DEFAULT_DOMAIN, so requests for
     * either group reach the same host.
     */
    public static final String APP_JAVA_DOMAIN = "https://api.mall.example/";

    /**
     * Base URL for the PHP group, equal to the other two. To point the groups at different hosts,
     * these values change, not the path constants.
     */
    public static final String APP_PHP_DOMAIN = "https://api.mall.example/";

    /**
     * h5 注册页面
     */
    public static final String REGISTER = APP_PHP_BASE_DIR + "h5/weChatRegister";

    /**
     * 登录
     */
    public static final String SIGN_IN = APP_JAVA_BASE_DIR + "appLogin";

    /**
     * 获取验证码
     */
    public static final String PHONE_CODE = APP_JAVA_BASE_DIR + "phoneCode";

    /**
     * 快捷登陆
     */
    public static final String QUICK_LOGIN = APP_JAVA_BASE_DIR + "quickLogin";

    /**
     * 首页banner
     */
    public static final String HOME_BANNER = APP_PHP_BASE_DIR + "homepage/home";

    /**
     * 首页图标
     */
    public static final String HOME_ICON = APP_PHP_BASE_DIR + "homepage/menu";

    /**
     * 商品列表
     */
    public static final String GOODS_LIST = APP_PHP_BASE_DIR + "homepage/getlist";

    /**
     * 双递列表
     */
    public static final String HOME_SHUANGDI = APP_PHP_BASE_DIR + "homepage/shuangdi";

    /**
     * 超赢列表
     */
    public static final String HOME_CHAOYING = APP_PHP_BASE_DIR + "homepage/chaoying";

    /**
     * 积分购物列表
     */
    public static final String HOME_INTEGRAL = APP_PHP_BASE_DIR + "homepage/intergral";

    /**
     * 优惠券
     */
    public static final String HOME_COUPON = APP_PHP_BASE_DIR + "homepage/coupon";

    /**
     * 头条列表用于首页展示
     */
    public static final String HOME_HEAD_LINE_LIST = APP_PHP_BASE_DIR + "homepage/simple_headline_list";

    /**
     * 检查版本更新
     */
    public static final String CHECK_VERSION = APP_PHP_BASE_DIR + "homepage/get_version";


    /**
     * 商品详情规格
     */
    public static final String GOODS_SPEC = APP_PHP_BASE_DIR + "Goods/goods_spec";
    /**
     * 商品详情信息
     */
    public static final String GOODS_INFO = APP_PHP_BASE_DIR + "Goods/goods_info";

    /**
     * 忘记密码 设置登录密码
     */
    public static final String APP_SET_LOGIN_PSW = APP_JAVA_BASE_DIR + "user/forget_password";

    /**
     * 查看积分 查看购物券
     */
    public static final String INTEGRAL_COUNT = APP_PHP_BASE_DIR + "my/intergral_look";

    /**
     * 积分明细
     */
    public static final String INTEGRAL_LOG = APP_PHP_BASE_DIR + "my/intergral_log";

    /**
     * 订单信息
     */
    public static final String ORDER_INFO = APP_PHP_BASE_DIR + "Order/order_prepare";

    /**
     * 付款
     */
    public static final String PAY_SIGN = APP_PHP_BASE_DIR + "my/getpaysign";

    /**
     * 提交订单
     */
    public static final String SUBMIT_ORDER = APP_PHP_BASE_DIR + "Order/order_submit";

    /**
     * 提交VIP订单
     */
    public static final String VIP_GOODS = APP_PHP_BASE_DIR + "Order/order_vip_submit";
    /**
     * 我的地址
     */
    public static final String MY_ADDRESS_LIST = APP_PHP_BASE_DIR + "my/shippingaddresslist";
    /**
     * 设置默认地址
     */
    public static final String SET_ADDRESS = APP_PHP_BASE_DIR + "my/shippingaddressset";
    /**
     * 地址详情
     */
    public static final String ADDRESS_DETAIL = APP_PHP_BASE_DIR + "my/shippingaddress";

    /**
     * 地址区域
     */
    public static final String REGION = APP_PHP_BASE_DIR + "my/region";

    /**
     * 保存地址
     */
    public static final String SAVE_ADDRESS = APP_PHP_BASE_DIR + "my/address";
    /**
     * 取消订单
     */
    public static final String CANCEL_ORDER = APP_PHP_BASE_DIR + "UserOrder/order_cancel";
    /**
     * 订单列表
     */
    public static final String ORDER_LIST = APP_PHP_BASE_DIR + "UserOrder/order_list";
    /**
     * 订单详情
     */
    public static final String ORDER_DETAIL = APP_PHP_BASE_DIR + "UserOrder/order_detail";

    /**
     * 确认收货
     */
    public static final String CONFIRM_ORDER = APP_PHP_BASE_DIR + "UserOrder/order_confirm";
    /**
     * 删除订单
     */
    public static final String DELETE_ORDER = APP_PHP_BASE_DIR + "UserOrder/order_delete";


    /**
     * 会员邀请
     */
    public static final String INVITE_INFO = APP_PHP_BASE_DIR + "my/invite_info";
    /**
     * 会员邀请列表
     */
    public static final String INVITE_LIST = APP_PHP_BASE_DIR + "my/invite_list";

    /**
     * Path for binding an invitation in the my section, giving app/my/invite_user.
     * BUILD_WEALTH_INVITATION below ends in the same segment under wealth, and because both
     * prefixes are equal only the middle segment tells the two apart.
     */
    public static final String BUILD_INVITATION = APP_PHP_BASE_DIR + "my/invite_user";

    /**
     * Wealth variant of the invitation path, giving app/wealth/invite_user. Choosing the wrong one
     * of the pair still yields a valid-looking path, so callers must pick by section.
     */
    public static final String BUILD_WEALTH_INVITATION = APP_PHP_BASE_DIR + "wealth/invite_user";

    /**
     * Returns a complete team page URL, not a relative path, so the result does not use any of the
     * domain constants above.
     */
    public static String getTeamIntroduce(String token,String appAccount) {
        // The positional specifiers %1$s and %2$s put the token first and the account second. With
        // token abc and account 42 the query reads token=abc&ac=42. String.format inserts the
        // values as given, with no URL encoding, and writes a null argument as the text null.
        return String.format("https://h5.mall.example/team.html?token=%1$s&ac=%2$s", token,appAccount);
    }

    /**
     * Same pattern for the invite friends page: a complete URL with the token and account carried
     * in the query string.
     */
    public static String getInviteList(String token, String appAccount) {
        // The positional specifiers fix which argument lands under which key. If a caller swaps
        // the two arguments, the account ends up under token and the token under ac, and nothing
        // here reports the mix-up.
        return String.format("https://h5.mall.example/inviFriends.html?token=%1$s&ac=%2$s", token, appAccount);
    }

    /**
     * 增加商品收藏
     */
    public static final String GOODS_COLLECT_ADD = APP_PHP_BASE_DIR + "goods/goods_collect_add";
    /**
     * 我的商品收藏列表
     */
    public static final String GOODS_COLLECT_LIST = APP_PHP_BASE_DIR + "goods/goods_collect_list";

    /**
     * 头条列表
     */
    public static final String HEAD_LINE_LIST = APP_PHP_BASE_DIR + "homepage/headline_list";


    /**
     * 积分抽奖 期数列表
     */
    public static final String INTEGRAL_DRAW_LIST = APP_PHP_BASE_DIR + "luckdraw/issue_list";

    /**
     * 积分抽奖 详情
     */
    public static final String INTEGRAL_DRAW_DETAIL = APP_PHP_BASE_DIR + "luckdraw/issue_info";

    /**
     * 积分抽奖 参与会员
     */
    public static final String INTEGRAL_DRAW_MEMBER_LIST = APP_PHP_BASE_DIR + "luckdraw/issue_participation_record";

    /**
     * 积分抽奖   投注信息
     */
    public static final String INTEGRAL_DRAW_BUY_INFO = APP_PHP_BASE_DIR + "luckdraw/get_issue_buy_info";

    /**
     * 积分抽奖   投注
     */
    public static final String INTEGRAL_BUY_ISSUE_TICKET = APP_PHP_BASE_DIR + "luckdraw/buy_issue_ticket";


    /**
     * 修改密码
     */
    public static final String MODIFY_PASSWORD = APP_PHP_BASE_DIR + "alertUserPsw";
    /**
     * 校验手机验证码
     */
    public static final String CHECK_PHONE_CODE = APP_JAVA_BASE_DIR + "user/check_phone_verify";


    /**
     * 修改用户个人信息
     */
    public static final String UPDATE_USER_INFO = APP_JAVA_BASE_DIR + "updateUserInfo";
    /**
     * 修改用户头像
     */
    public static final String UPDATE_USER_IMG = APP_PHP_BASE_DIR + "alertHeadImage";

    /**
     * 获取上次银行账号信息
     */
    public static final String GET_BANK_MSG = APP_PHP_BASE_DIR + "my/get_last_bankcard_info";

    /**
     * 个人中心信息
     */
    public static final String PERSON_DATA = APP_PHP_BASE_DIR + "my/center_all_my";

    /**
     * 个人收益信息
     */
    public static final String PROFIT_DATA = APP_PHP_BASE_DIR + "wealth/get_profit";

    /**
     * 购物车列表
     */
    public static final String CART_LIST = APP_PHP_BASE_DIR + "my/cartlist";

    /**
     * 购物车数量
     */
    public static final String CART_COUNT = APP_PHP_BASE_DIR + "My/cartnum";

    /**
     * 购物车设置
     */
    public static final String CART_SET = APP_PHP_BASE_DIR + "my/cartset";

    /**
     * 加入购物车
     */
    public static final String ADD_CART = APP_PHP_BASE_DIR + "my/addcart";

    /**
     * 创赢积分明细列表
     */
    public static final String CY_GET_RECORD_LIST = APP_PHP_BASE_DIR + "intergralCy/get_itemized_list";
    /**
     * 积分交易所查询余额
     */
    public static final String CY_BALANCE = APP_PHP_BASE_DIR + "intergralCy/get_balance";
    /**
     * 创赢积分统计数据
     */
    public static final String CY_STATISTICAL = APP_PHP_BASE_DIR + "intergralCy/get_statistical_data";
    /**
     * 积分转让
     */
    public static final String YF_INTEGRAL_TRANSFER = APP_PHP_BASE_DIR + "intergralYf/transfer_intergral";
    /**
     * 获取积分转让权限
     */
    public static final String YF_GET_BUTTON_POWER = APP_PHP_BASE_DIR + "intergralYf/get_button_auth";
    /**
     * 获取积分使用记录列表
     */
    public static final String YF_GET_RECORD_LIST = APP_PHP_BASE_DIR + "intergralYf/get_itemized_list";
    /**
     * 转入到创赢积分
     */
    public static final String YF_TRANSFER_TO_CY = APP_PHP_BASE_DIR + "intergralYf/move_to_intergralcy";
    /**
     * 创建积分买入订单
     */
    public static final String YF_GET_BUY_ORDER = APP_PHP_BASE_DIR + "intergralYf/create_buy_order";

    /**
     * Path for the referrer ranking list in the my section, giving app/my/referrerranking.
     */
    public static final String TEAM = APP_PHP_BASE_DIR + "my/referrerranking";

    /**
     * Cancels a published order in the wealth section. SELLER_CANCEL_PUBLISH uses the segment
     * cancel_publish, so the two paths differ only in their last segment and are easy to confuse.
     */
    public static final String CANCEL_PUBLISH_ORDER = APP_PHP_BASE_DIR + "wealth/cancel_publish_order";


    /**
     * 双递我的挂单列表
     */
    public static final String TRADING_CENTER_BUY_LIST = APP_PHP_BASE_DIR + "wealth/get_publish_buy_list";

    /**
     * 双递匹配
     */
    public static final String GET_TRADING_LIST = APP_PHP_BASE_DIR + "wealth/get_publish_list";

    /**
     * 匹配挂单列表
     */
    public static final String GET_TRADING_ALL_BUY_LIST = APP_PHP_BASE_DIR + "wealth/get_publish_all_buy_list";

    /**
     * 提交匹配 撮合
     */
    public static final String COMMIT_PUBLISH_ORDER = APP_JAVA_BASE_DIR + "wealthPlatform/comfirm_match";

    /**
     * 出售
     */
    public static final String OUT_TO_SELL = APP_PHP_BASE_DIR + "wealth/publish_demand";

    /**
     * 买入挂单
     */
    public static final String BUY_PUBLISH = APP_PHP_BASE_DIR + "wealth/buy_publish";


    /**
     * 获取出售需要扣除的手续费
     */
    public static final String GET_TRANSFER_FEES = APP_PHP_BASE_DIR + "wealth/get_trade_service_charge";

    /**
     * 双递中心我的买入订单
     */
    public static final String GET_TRADING_MY_BUY_LIST = APP_PHP_BASE_DIR + "wealth/get_publish_buyer_buy_list";

    /**
     * 双递中心我的出售订单
     */
    public static final String TRADING_CENTER_SELL_LIST = APP_PHP_BASE_DIR + "wealth/get_my_publish_list";

    /**
     * 获取平台上限
     */
    public static final String GET_PUBLISH_LIMIT = APP_PHP_BASE_DIR + "wealth/publish_setting";

    /**
     * 修改邀请码
     */
    public static final String WEALTH_SET_INVITE_CODE = APP_PHP_BASE_DIR + "wealth/change_invite_code";

    /**
     * 给线上赠送双递
     */
    public static final String WEALTH_GIVE_ONLINE_MONEY = APP_PHP_BASE_DIR + "wealth/give_online_wealth";

    /**
     * 双递首页信息
     */
    public static final String WEALTH_TOP_WALLET = APP_PHP_BASE_DIR + "wealth/get_wealth_package";

    /**
     * 双递 我的团队
     */
    public static final String WEALTH_TEAM = APP_PHP_BASE_DIR + "wealth/get_team_info";

    /**
     * 双递 我的团队列表成员
     */
    public static final String WEALTH_MEMBER = APP_PHP_BASE_DIR + "wealth/get_team_member_list";

    /**
     * 双递 钱包操作记录
     */
    public static final String WEALTH_WALLET_RECORD = APP_PHP_BASE_DIR + "wealth/get_deal_list";

    /**
     * 双递用户配置信息
     */
    public static final String WEALTH_USER_CONFIG = APP_PHP_BASE_DIR + "wealth/get_setting";

    /**
     * 双递设置支付密码
     */
    public static final String WEALTH_PAY_PSW = APP_PHP_BASE_DIR + "my/set_pay_pwd";

    /**
     * 校验用户支付密码
     */
    public static final String CHECK_PAY_PSW = APP_PHP_BASE_DIR + "my/check_pay_pwd";

    /**
     * 校验双递权益
     */
    public static final String CHECK_WEALTH_PERMISSIONS = APP_JAVA_BASE_DIR + "user/check_wealth_member";

    /**
     * 获取其他用户的信息
     */
    public static final String GET_OTHER_USER_INFO = APP_JAVA_BASE_DIR + "user/get_other_user_info";

    /**
     * 取消卖出
     */
    public static final String SELLER_CANCEL_PUBLISH = APP_PHP_BASE_DIR + "wealth/cancel_publish";

    /**
     * 卖家确认订单
     */
    public static final String SET_ORDER_STATUS_SUCCESS = APP_PHP_BASE_DIR + "wealth/finish_order";

    /**
     * 获取操作权限
     */
    public static final String GET_BUTTON_POWER = APP_PHP_BASE_DIR + "wealth/get_button_auth";


    /**
     * 获取行情基础信息
     */
    public static final String GET_HANDICAP_BASE = APP_PHP_BASE_DIR + "wealth/get_handicap_base_information";

    /**
     * 获取币种数量
     */
    public static final String GET_TRADING_CURRENCY_COST = APP_PHP_BASE_DIR + "wealth/get_currency_cost";

    /**
     * 获取交易中心列表
     */
    public static final String GET_TRADING_LIST_V2 = APP_JAVA_BASE_DIR + "wealthPlatform/get_demand_list";

    /**
     * 获取交易中心详情 基础数据
     */
    public static final String GET_TRADING_DETAIL_BASE_DATA = APP_JAVA_BASE_DIR +
            "wealthPlatform/get_demand_info";

    /**
     * 获取正在匹配中的买入匹配列表
     */
    public static final String GET_BUY_MATCH_LIST = APP_JAVA_BASE_DIR +
            "wealthPlatform/get_buy_demand_match_list";


    /**
     * 获取正在匹配中的卖出匹配列表
     */
    public static final String GET_SALE_MATCH_LIST = APP_JAVA_BASE_DIR +
            "wealthPlatform/get_sale_demand_match_list";

    /**
     * Settings path in the wealthPlatform group. WEALTH_USER_CONFIG points at wealth/get_setting,
     * and GET_BUTTON_POWER and YF_GET_BUTTON_POWER share the segment get_button_auth in the same
     * way. With equal prefixes, only the middle segment separates each pair.
     */
    public static final String GET_MARKET_SERVICE_NUMBER = APP_JAVA_BASE_DIR +
            "wealthPlatform/get_setting";

    /**
     * 创建交易中心市场卖出订单
     */
    public static final String CREATE_MARKET_SALE = APP_JAVA_BASE_DIR +
            "wealthPlatform/publish_sale_demand";


    /**
     * 创建交易中心市场买入订单
     */
    public static final String CREATE_MARKET_BUY = APP_JAVA_BASE_DIR +
            "wealthPlatform/publish_buy_demand";


    /**
     * 创建交易订单
     */
    public static final String CREATE_TRANSFER_ORDER = APP_PHP_BASE_DIR +
            "wealth/create_order";

    /**
     * 获取匹配信息
     */
    public static final String GET_MATCH_INFO = APP_JAVA_BASE_DIR +
            "wealthPlatform/get_demand_match_info";

    /**
     * 获取匹配凭证
     */
    public static final String GET_MATCH_VOUCHER = APP_JAVA_BASE_DIR +
            "wealthPlatform/get_match_voucher";

    /**
     * 提交匹配凭证
     */
    public static final String SUBMIT_MATCH_VOUCHER = APP_JAVA_BASE_DIR +
            "wealthPlatform/submit_match_voucher";
    /**
     * 确认订单
     */
    public static final String MARKET_CONFIRM_ORDER = APP_JAVA_BASE_DIR +
            "wealthPlatform/confirm_order";

    /**
     * 我的买入
     */
    public static final String MY_BUY_LIST = APP_JAVA_BASE_DIR +
            "wealthPlatform/get_my_buy_list";

    /**
     * 我的卖出
     */
    public static final String MY_SALE_LIST = APP_JAVA_BASE_DIR +
            "wealthPlatform/get_my_sale_list";

}
