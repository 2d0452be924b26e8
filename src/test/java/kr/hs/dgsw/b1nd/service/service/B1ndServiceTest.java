/*
 * Tests the four service classes against an in-process MockWebServer. Each test queues a canned
 * response, calls a service with a Recorder as its listener, waits for that one callback, and then
 * checks the callback's name and arguments along with the request the server received. The
 * server's URL goes into b1nd.host before any service class loads, because the shared Retrofit
 * reads that property only once. Responses are served and requests recorded in order, so each test
 * must take every request it caused, or a later test would read a stale one.
 */
package kr.hs.dgsw.b1nd.service.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import kr.hs.dgsw.b1nd.service.interfaces.OnGetAllProfileListener;
import kr.hs.dgsw.b1nd.service.interfaces.OnGetClassesListener;
import kr.hs.dgsw.b1nd.service.interfaces.OnGetDepartmentsListener;
import kr.hs.dgsw.b1nd.service.interfaces.OnLoginSuccessListener;
import kr.hs.dgsw.b1nd.service.model.ClassInfo;
import kr.hs.dgsw.b1nd.service.model.Department;
import kr.hs.dgsw.b1nd.service.model.Member;
import kr.hs.dgsw.b1nd.service.res.MemberType;
import kr.hs.dgsw.b1nd.service.retrofit2.response.login.LoginRequest;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Utils.RETROFIT은 JVM마다 한 번 만들어지므로, 서비스 클래스가 로드되기 전에 b1nd.host를 이 서버로 정한다.
 */
public class B1ndServiceTest {
    /**
     * One server, shared by every test, is started once before the class and shut down once after
     * it.
     */
    private static final MockWebServer SERVER = new MockWebServer();
    /**
     * The body says 404 while the tests send it with HTTP 200, and it has no data field, so only
     * the body's status marks the failure.
     */
    private static final String NOT_FOUND = "{\"status\":404,\"message\":\"없습니다.\"}";

    @BeforeClass
    public static void startServer() throws IOException {
        SERVER.start();
        // url("/") gives a base URL ending in a slash, which Retrofit requires of a base URL.
        System.setProperty("b1nd.host", SERVER.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        SERVER.shutdown();
    }

    /** 서버가 code와 body로 답하게 하고 call을 불러, 리스너가 받은 메서드 이름과 인자를 돌려준다. */
    private static Object[] call(int code, String body, Consumer<Recorder> call) throws InterruptedException {
        // The response is queued before the call so it is ready when the request arrives.
        SERVER.enqueue(new MockResponse().setResponseCode(code).setBody(body));
        Recorder recorder = new Recorder();
        call.accept(recorder);
        // Five seconds is the longest a test waits; if no listener method ran by then, the test
        // fails here instead of reading a null got.
        assertTrue("리스너가 호출되지 않았습니다.", recorder.called.await(5, TimeUnit.SECONDS));
        // Reading got after await is safe across threads because the countDown in record
        // happens-before await returns.
        return recorder.got;
    }

    private static RecordedRequest taken() throws InterruptedException {
        // takeRequest returns null on timeout, which the assert turns into a clear failure.
        RecordedRequest request = SERVER.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("요청이 서버에 오지 않았습니다.", request);
        return request;
    }

    private static void assertSentToken(String path) throws InterruptedException {
        RecordedRequest request = taken();
        // The whole request line is compared, so the method, the path and HTTP/1.1 must all match.
        assertEquals("GET " + path + " HTTP/1.1", request.getRequestLine());
        // All list tests pass the token "tok", which must arrive in the x-access-token header.
        assertEquals("tok", request.getHeader("x-access-token"));
    }

    @Test
    public void loginPostsIdAndPwAndHandsOnTokens() throws Exception {
        Object[] got = call(200, "{\"status\":200,\"message\":\"성공\",\"data\":{\"token\":\"t1\",\"refreshToken\":\"r1\"}}",
                r -> new B1ndLogin().login(new LoginRequest("student1", "1234"), r));

        // Status, message, token and refresh token must all pass through to onSuccess unchanged.
        assertArrayEquals(new Object[]{"onSuccess", 200, "성공", "t1", "r1"}, got);
        RecordedRequest request = taken();
        assertEquals("POST /auth/login HTTP/1.1", request.getRequestLine());
        // The exact string fixes both field names and their order, so renaming a LoginRequest
        // field breaks this check.
        assertEquals("{\"id\":\"student1\",\"pw\":\"1234\"}", request.getBody().readUtf8());
    }

    @Test
    public void getAllProfileSendsTokenAndHandsOnMembers() throws Exception {
        Object[] got = call(200, "{\"status\":200,\"data\":{\"members\":[{\"id\":\"t\",\"name\":\"김선생\",\"type\":\"Teacher\"}]}}",
                r -> new B1ndGetAllProfileService().getAllProfile("tok", r));

        assertArrayEquals(new Object[]{"onGetAllProfileSuccess", 200}, new Object[]{got[0], got[1]});
        // got[2] is whatever list the service handed to the listener; the cast is unchecked.
        Member member = ((ArrayList<Member>) got[2]).get(0);
        // The JSON string "Teacher" must come out as the MemberType.Teacher constant.
        assertArrayEquals(new Object[]{"t", "김선생", MemberType.Teacher},
                new Object[]{member.getId(), member.getName(), member.getType()});
        assertSentToken("/members");
    }

    @Test
    public void getClassesSendsTokenAndHandsOnClasses() throws Exception {
        Object[] got = call(200, "{\"status\":200,\"data\":{\"classes\":[{\"id\":7,\"grade\":2,\"room\":3}]}}",
                r -> new B1ndGetClasses().getClasses("tok", r));

        assertArrayEquals(new Object[]{"onGetClassesSuccess", 200}, new Object[]{got[0], got[1]});
        ClassInfo classInfo = ((ClassInfo[]) got[2])[0];
        // The values 7, 2 and 3 are the id, grade and room sent in the JSON above.
        assertArrayEquals(new int[]{7, 2, 3}, new int[]{classInfo.getId(), classInfo.getGrade(), classInfo.getRoom()});
        assertSentToken("/class");
    }

    @Test
    public void getDepartmentsSendsTokenAndHandsOnDepartments() throws Exception {
        Object[] got = call(200, "{\"status\":200,\"data\":{\"departments\":[{\"id\":4,\"name\":\"교무부\"}]}}",
                r -> new B1ndGetDepartments().getDepartments("tok", r));

        assertArrayEquals(new Object[]{"onGetDepartmentsSuccess", 200}, new Object[]{got[0], got[1]});
        Department department = ((Department[]) got[2])[0];
        assertArrayEquals(new Object[]{4, "교무부"}, new Object[]{department.getId(), department.getName()});
        assertSentToken("/departments");
    }

    @Test
    public void errorBodyMessageReachesOnFail() throws Exception {
        // An HTTP 401 with a JSON error body: the body's message must become both the Throwable's
        // message and the error string.
        Object[] got = call(401, "{\"status\":401,\"message\":\"비밀번호가 틀렸습니다.\"}",
                r -> new B1ndLogin().login(new LoginRequest("student1", "0000"), r));

        assertEquals("onFail", got[0]);
        assertEquals("비밀번호가 틀렸습니다.", ((Throwable) got[1]).getMessage());
        assertEquals("비밀번호가 틀렸습니다.", got[2]);
        // The request is taken only to drain it from the queue, so the next test does not read it.
        taken();
    }

    @Test
    public void errorBodyThatIsNotJsonGivesThrowableWithServerMessage() throws Exception {
        // A 500 whose body is not JSON: the listener must get the fixed server-error message, not
        // the body text.
        Object[] got = call(500, "Internal Server Error", r -> new B1ndGetAllProfileService().getAllProfile("tok", r));

        assertEquals("onGetAllProfileFailed", got[0]);
        assertEquals("서버에서 에러가 났습니다.", ((Throwable) got[1]).getMessage());
        assertEquals("서버에서 에러가 났습니다.", got[2]);
        taken();
    }

    @Test
    public void bodyStatus404ReachesFailedWithMessage() throws Exception {
        // The profile failure callback has no status argument, and a body-level 404 comes with a
        // null Throwable.
        assertArrayEquals(new Object[]{"onGetAllProfileFailed", null, "없습니다."},
                call(200, NOT_FOUND, r -> new B1ndGetAllProfileService().getAllProfile("tok", r)));
        // Unlike profiles, the classes and departments failure callbacks pass on the body's 404 as
        // their status.
        assertArrayEquals(new Object[]{"onGetClassesFailed", 404, null, "없습니다."},
                call(200, NOT_FOUND, r -> new B1ndGetClasses().getClasses("tok", r)));
        assertArrayEquals(new Object[]{"onGetDepartmentsFailed", 404, null, "없습니다."},
                call(200, NOT_FOUND, r -> new B1ndGetDepartments().getDepartments("tok", r)));
        // The three calls above each sent one request, and all three are drained.
        for (int i = 0; i < 3; i++) {
            taken();
        }
    }

    /** 네 리스너를 모두 받아, OkHttp 스레드에서 불린 메서드의 이름과 인자를 기록한다. */
    private static class Recorder implements OnLoginSuccessListener, OnGetAllProfileListener,
            OnGetClassesListener, OnGetDepartmentsListener {
        /**
         * The count of 1 means the first callback releases the waiting test; any later callback
         * would only overwrite got.
         */
        private final CountDownLatch called = new CountDownLatch(1);
        /**
         * The field is not volatile; the test sees it through the latch's ordering.
         */
        private Object[] got;

        /**
         * The varargs array stores the method name first and then the arguments, with ints boxed,
         * so assertArrayEquals can compare it with values such as Integer 200.
         */
        private void record(Object... values) {
            got = values;
            called.countDown();
        }

        @Override
        public void onSuccess(int statusCode, String message, String token, String refreshToken) {
            record("onSuccess", statusCode, message, token, refreshToken);
        }

        @Override
        public void onFail(Throwable throwable, String error) {
            record("onFail", throwable, error);
        }

        @Override
        public void onGetAllProfileSuccess(int status, ArrayList<Member> member) {
            record("onGetAllProfileSuccess", status, member);
        }

        @Override
        public void onGetAllProfileFailed(Throwable throwable, String error) {
            record("onGetAllProfileFailed", throwable, error);
        }

        @Override
        public void onGetClassesSuccess(int status, ClassInfo[] classInfoResponse) {
            record("onGetClassesSuccess", status, classInfoResponse);
        }

        @Override
        public void onGetClassesFailed(int status, Throwable throwable, String error) {
            record("onGetClassesFailed", status, throwable, error);
        }

        @Override
        public void onGetDepartmentsSuccess(int status, Department[] departments) {
            record("onGetDepartmentsSuccess", status, departments);
        }

        @Override
        public void onGetDepartmentsFailed(int status, Throwable throwable, String error) {
            record("onGetDepartmentsFailed", status, throwable, error);
        }
    }
}
