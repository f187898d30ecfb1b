/*
 * Runs a version check and then a live-activity lookup against the backend, blocking on each in
 * turn and printing the outcome. Status 0 counts as success. On any other status only msg is
 * printed.
 */
import com.norbezo.zhihuiyunu.entity.AppVersionBean;
import com.norbezo.zhihuiyunu.entity.ResultBean;
import com.norbezo.zhihuiyunu.mvc.model.Sample.CheckVersionModel;
import com.norbezo.zhihuiyunu.mvc.model.Sample.LiveDetailModel;

/**
 * Example: the app's part in checking for a new version and opening a live activity. Run it with the
 * proxy setting pointing at the backend (see README.md).
 */
public class Example {

    public static void main(String[] args) {
        // blockingFirst waits for the first emission and rethrows a failed request as an
        // exception, so a network error ends main here.
        AppVersionBean version = new CheckVersionModel().post("android", "1.9.2").blockingFirst();
        if (version.getStatus() == 0) {
            System.out.println("newest android version " + version.getData().getVersionNo()
                    + ", needUpdate " + version.getData().getNeedUpdate() + ": " + version.getData().getUpdateUrl());
        } else {
            System.out.println("version check refused: " + version.getMsg());
        }
        ResultBean live = new LiveDetailModel().post("L1").blockingFirst();
        System.out.println("live activity: status " + live.getStatus() + ", " + (live.getStatus() == 0 ? live.getData() : live.getMsg()));
    }
}
