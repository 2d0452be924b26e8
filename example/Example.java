// 라이브러리를 쓰는 쪽의 예제: 로그인한 뒤 받은 토큰으로 구성원, 학급, 부서 목록을 가져와 출력합니다.
// 실행 방법은 README.md에 있습니다.

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kr.hs.dgsw.b1nd.service.interfaces.OnGetAllProfileListener;
import kr.hs.dgsw.b1nd.service.interfaces.OnGetClassesListener;
import kr.hs.dgsw.b1nd.service.interfaces.OnGetDepartmentsListener;
import kr.hs.dgsw.b1nd.service.interfaces.OnLoginSuccessListener;
import kr.hs.dgsw.b1nd.service.model.ClassInfo;
import kr.hs.dgsw.b1nd.service.model.Department;
import kr.hs.dgsw.b1nd.service.model.Member;
import kr.hs.dgsw.b1nd.service.retrofit2.response.login.LoginRequest;
import kr.hs.dgsw.b1nd.service.service.B1ndGetAllProfileService;
import kr.hs.dgsw.b1nd.service.service.B1ndGetClasses;
import kr.hs.dgsw.b1nd.service.service.B1ndGetDepartments;
import kr.hs.dgsw.b1nd.service.service.B1ndLogin;

/**
 * Passes itself as the listener to the login call and to all three list calls, so every callback,
 * success or failure, lands in this one object.
 */
public class Example implements OnLoginSuccessListener, OnGetAllProfileListener,
        OnGetClassesListener, OnGetDepartmentsListener {
    /**
     * The count of 3 is one per list request, and each list's success or failure callback counts
     * down once, so main wakes once all three lists have reported, whatever the outcome.
     */
    private final CountDownLatch done = new CountDownLatch(3);

    public static void main(String[] args) throws InterruptedException {
        Example example = new Example();
        // args[0] is the id and args[1] the password; with fewer than two arguments this throws
        // before any request is sent.
        new B1ndLogin().login(new LoginRequest(args[0], args[1]), example);
        // The boolean result of await is ignored, so after 30 seconds main carries on even if some
        // callbacks never came.
        example.done.await(30, TimeUnit.SECONDS);
        // The exit code is 0 even when a list failed or the wait timed out; only a failed login,
        // in onFail, gives 1.
        System.exit(0);
    }

    @Override
    public void onSuccess(int statusCode, String message, String token, String refreshToken) {
        System.out.println("로그인 " + statusCode + ": " + message);
        // The same token goes to all three requests, which start together with no order among
        // them, so their output can appear in any order.
        new B1ndGetAllProfileService().getAllProfile(token, this);
        new B1ndGetClasses().getClasses(token, this);
        new B1ndGetDepartments().getDepartments(token, this);
    }

    @Override
    public void onFail(Throwable throwable, String error) {
        // The latch is never counted down on this path, so exiting here stops main from waiting
        // out the full 30 seconds.
        System.out.println("로그인 실패: " + error);
        System.exit(1);
    }

    // 세 목록의 콜백은 서로 다른 스레드에서 오므로 synchronized로 한 목록씩 출력한다.
    @Override
    public synchronized void onGetAllProfileSuccess(int status, ArrayList<Member> members) {
        System.out.println("구성원 " + status + ":");
        for (Member member : members) {
            System.out.println("  " + member.getId() + " " + member.getName() + " " + member.getType());
        }
        // Counting down after the loop means main cannot reach System.exit while this list is
        // still half printed.
        done.countDown();
    }

    @Override
    public synchronized void onGetAllProfileFailed(Throwable throwable, String error) {
        System.out.println("구성원 조회 실패: " + error);
        // A failure still counts down, so one failed list does not make main wait for the timeout.
        done.countDown();
    }

    @Override
    public synchronized void onGetClassesSuccess(int status, ClassInfo[] classes) {
        System.out.println("학급 " + status + ":");
        for (ClassInfo classInfo : classes) {
            System.out.println("  " + classInfo.getId() + ": " + classInfo.getGrade() + "학년 " + classInfo.getRoom() + "반");
        }
        done.countDown();
    }

    @Override
    public synchronized void onGetClassesFailed(int status, Throwable throwable, String error) {
        System.out.println("학급 조회 실패 " + status + ": " + error);
        done.countDown();
    }

    @Override
    public synchronized void onGetDepartmentsSuccess(int status, Department[] departments) {
        System.out.println("부서 " + status + ":");
        for (Department department : departments) {
            System.out.println("  " + department.getId() + ": " + department.getName());
        }
        done.countDown();
    }

    @Override
    public synchronized void onGetDepartmentsFailed(int status, Throwable throwable, String error) {
        System.out.println("부서 조회 실패 " + status + ": " + error);
        done.countDown();
    }
}
