/*
 * Checks how the OkHttp client built by RetrofitUrlManager picks a request's host: each test sends
 * one request and inspects it as it left, after any rewriting. A registered Domain-Name header
 * swaps in that domain's scheme, host and port, keeps path and query, and is stripped, while an
 * unregistered name leaves the URL unchanged. The shop.server system property, when set, replaces
 * the host of every request whatever its header.
 */
package com.calnozo.app.http;

import com.calnozo.app.http.retrofiturlmanager.RetrofitUrlManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Which host a request goes to: by its Domain-Name header, or to shop.server when that is set. */
public class RetrofitUrlManagerTest {

    /**
     * Clearing the property both before and after keeps a value set by one test, or left by
     * another test class, from redirecting requests in this one.
     */
    @Before
    @After
    public void clearServer() {
        System.clearProperty("shop.server");
    }

    /**
     * The interceptor added after with() records the request as it left and answers a canned empty
     * 200 without calling proceed, so nothing reaches the network.
     */
    private static Request send(Request request) throws IOException {
        AtomicReference<Request> sent = new AtomicReference<>();
        OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("text/plain"), "")).build();
                }).build();
        // Closing the response releases its body.
        client.newCall(request).execute().close();
        return sent.get();
    }

    @Test
    public void theDomainNameHeaderPicksTheRegisteredHostAndIsRemoved() throws IOException {
        RetrofitUrlManager.getInstance().putDomain("java", "https://java.example:8443/");
        Request sent = send(new Request.Builder().url("https://api.shop.example/app/appLogin?x=1")
                .header("Domain-Name", "java").build());
        assertEquals("https://java.example:8443/app/appLogin?x=1", sent.url().toString());
        assertNull(sent.header("Domain-Name"));

        Request unknown = send(new Request.Builder().url("https://api.shop.example/app/a")
                .header("Domain-Name", "nobody").build());
        // An unregistered name leaves the original host in place.
        assertEquals("https://api.shop.example/app/a", unknown.url().toString());
    }

    @Test
    public void shopServerTakesEveryRequestWhateverItsDomain() throws IOException {
        RetrofitUrlManager.getInstance().putDomain("php", "https://php.example/");
        // Set after putDomain, so this shows the property overriding even a registered domain.
        System.setProperty("shop.server", "http://127.0.0.1:9/");
        assertEquals("http://127.0.0.1:9/app/homepage/home", send(new Request.Builder()
                .url("https://api.shop.example/app/homepage/home").header("Domain-Name", "php").build()).url().toString());
        // A request with no Domain-Name header is redirected as well.
        assertEquals("http://127.0.0.1:9/app/x", send(new Request.Builder()
                .url("https://api.shop.example/app/x").build()).url().toString());
    }
}
