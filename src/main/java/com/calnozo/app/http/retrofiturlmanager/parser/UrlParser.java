package com.calnozo.app.http.retrofiturlmanager.parser;

import okhttp3.HttpUrl;

/**
 * <p>描述：解析要被替换的Url</p>
 */
public interface UrlParser {
    /**
     * 解析生成一个新的url
     */
    HttpUrl parseUrl(HttpUrl domainUrl, HttpUrl url);
}
