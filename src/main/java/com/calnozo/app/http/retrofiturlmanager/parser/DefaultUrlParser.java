package com.calnozo.app.http.retrofiturlmanager.parser;

import okhttp3.HttpUrl;

/**
 * <p>描述：默认的 Url 解析器</p>
 * Takes scheme, host and port from domainUrl and puts the path of domainUrl in front of the path
 * of url; query and fragment of url stay. E.g. ("http://127.0.0.1:8080/x/",
 * "https://api.shop.example/app/my/cartlist") gives "http://127.0.0.1:8080/x/app/my/cartlist".
 */
public class DefaultUrlParser implements UrlParser {

    @Override
    public HttpUrl parseUrl(HttpUrl domainUrl, HttpUrl url) {
        if (domainUrl == null) {
            return url;
        }
        String prefix = domainUrl.encodedPath();
        if (prefix.endsWith("/")) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        return url.newBuilder()
                .scheme(domainUrl.scheme())
                .host(domainUrl.host())
                .port(domainUrl.port())
                .encodedPath(prefix + url.encodedPath())
                .build();
    }
}
