package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import backend.LocalBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiClientErrorsTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LocalBackend();
        System.setProperty("britetix.api.baseUrl", backend.baseUrl() + "/");
    }

    @After
    public void tearDown() {
        System.clearProperty("britetix.api.baseUrl");
        backend.stop();
    }

    @Test
    public void rejectedRequestBecomesApiExceptionWithServerCode() {
        try {
            new ApiClient().getJson("/auth/me", "not-a-token");
            fail("a token the server never issued must be refused");
        } catch (Exception e) {
            ApiException error = (ApiException) e;
            assertEquals("unauthorized", error.errorCode);
            assertEquals(401, error.httpStatus);
            assertEquals("登录已过期，请重新登录", error.getMessage());
        }
    }

    @Test
    public void errorBodiesOfEitherShapeOrNoneGiveACode() throws Exception {
        ApiErrorDetail flat = ApiClient.parseApiError(new JSONObject("{\"error\":\"rate_limit_exceeded\"}"), 429);
        assertEquals("rate_limit_exceeded", flat.code);
        assertEquals("请求太频繁了，请稍后再试", flat.message);
        ApiErrorDetail none = ApiClient.parseApiError(new JSONObject(), 502);
        assertEquals("http_502", none.code);
        assertEquals("服务暂时不可用，请稍后重试", none.message);
    }
}
