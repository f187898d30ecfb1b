package com.norbezo.zhihuiyunu;

import com.norbezo.zhihuiyunu.entity.AppVersionBean;
import com.norbezo.zhihuiyunu.entity.ResultBean;
import com.norbezo.zhihuiyunu.mvc.model.Sample.CheckVersionModel;
import com.norbezo.zhihuiyunu.mvc.model.Sample.LiveDetailModel;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;

public class SampleJobsTest extends BackendTestBase {

    @Test
    public void checkVersionComparesNumberByNumber() {
        CheckVersionModel model = new CheckVersionModel();
        // 1.9.2 is older than 1.10.0 only when the parts are compared as numbers (9 < 10); a plain
        // string compare would call it newer.
        AppVersionBean older = model.post("android", "1.9.2").blockingFirst();
        assertEquals(0, older.getStatus());
        assertEquals("1.10.0", older.getData().getVersionNo());
        assertEquals("1", older.getData().getNeedUpdate());
        // needUpdate is 1 only when the newest version is greater, so sending the newest version
        // itself gives 0.
        assertEquals("0", model.post("android", "1.10.0").blockingFirst().getData().getNeedUpdate());
        // An unknown mobile type is refused.
        assertEquals(1, model.post("windows", "1.0.0").blockingFirst().getStatus());
    }

    @Test
    public void liveDetailAnswersTheLiveActivity() {
        LiveDetailModel model = new LiveDetailModel();
        ResultBean live = model.post("L1").blockingFirst();
        assertEquals(0, live.getStatus());
        assertEquals("非遗剪纸直播课", ((Map<?, ?>) live.getData()).get("liveTitle"));
        assertEquals(1, model.post("L404").blockingFirst().getStatus());
    }
}
