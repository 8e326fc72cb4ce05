package com.calnozo.app.http.retrofiturlmanager;

import com.calnozo.app.http.retrofiturlmanager.parser.DefaultUrlParser;
import com.calnozo.app.http.retrofiturlmanager.parser.UrlParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * <p>描述：按请求头 "Domain-Name" 切换请求的域名</p>
 * A service tags its requests with e.g. {@code @Headers("Domain-Name: php")}; the interceptor
 * added by {@link #with(OkHttpClient.Builder)} removes that header and sends the request to the
 * URL registered for the name by {@link #putDomain(String, String)}. A name that is not
 * registered leaves the URL as it is. When the JVM system property "shop.server" is set, every
 * request goes to that base URL instead, whatever its Domain-Name.
 */
public class RetrofitUrlManager {

    private static final String DOMAIN_NAME = "Domain-Name";

    private static final String SERVER_PROPERTY = "shop.server";

    private static volatile RetrofitUrlManager instance;

    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();

    private final UrlParser mUrlParser = new DefaultUrlParser();

    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitUrlManager.class) {
                if (instance == null) {
                    instance = new RetrofitUrlManager();
                }
            }
        }
        return instance;
    }

    /**
     * Registers (or replaces) the base URL for a domain name.
     *
     * @throws InvalidUrlException when domainUrl is not an http or https URL
     */
    public void putDomain(String domainName, String domainUrl) {
        mDomainNameHub.put(domainName, checkUrl(domainUrl));
    }

    /**
     * Adds the domain-switching interceptor and returns the same builder.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        Request.Builder newBuilder = request.newBuilder();
        if (domainName != null) {
            newBuilder.removeHeader(DOMAIN_NAME);
        }
        HttpUrl domainUrl;
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            domainUrl = checkUrl(server);
        } else {
            domainUrl = domainName == null ? null : mDomainNameHub.get(domainName);
        }
        if (domainUrl != null) {
            newBuilder.url(mUrlParser.parseUrl(domainUrl, request.url()));
        }
        return newBuilder.build();
    }

    private static HttpUrl checkUrl(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            throw new InvalidUrlException(url);
        }
        return parsed;
    }

}
