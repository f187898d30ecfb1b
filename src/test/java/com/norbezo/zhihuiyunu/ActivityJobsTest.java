/*
 * Exercises the activity endpoints end to end, through the request models, against a running
 * backend, and checks ids, counts and flags against its fixture data. Each check blocks on the
 * first emission of a model's Flowable. Several tests change shared backend state, such as
 * collects, want-to-go marks, browse counts and chosen tags, and JUnit fixes no order among them.
 * For that reason the browse check measures a before and after rather than an absolute count.
 */
package com.norbezo.zhihuiyunu;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norbezo.zhihuiyunu.entity.EventListBean;
import com.norbezo.zhihuiyunu.entity.EventTagBean;
import com.norbezo.zhihuiyunu.entity.ZanListBean;
import com.norbezo.zhihuiyunu.mvc.model.Calendar.CalendarEventListModel;
import com.norbezo.zhihuiyunu.mvc.model.Calendar.EveryDayEventNumModel;
import com.norbezo.zhihuiyunu.mvc.model.Calendar.HasJoinCalendarEventListModel;
import com.norbezo.zhihuiyunu.mvc.model.Calendar.MyCalendarEventListModel;
import com.norbezo.zhihuiyunu.mvc.model.Event.CollectCancelModel;
import com.norbezo.zhihuiyunu.mvc.model.Event.CollectModel;
import com.norbezo.zhihuiyunu.mvc.model.Event.EventDetailModel;
import com.norbezo.zhihuiyunu.mvc.model.Event.EventListModel;
import com.norbezo.zhihuiyunu.mvc.model.Event.EventOtherActivityModel;
import com.norbezo.zhihuiyunu.mvc.model.Event.EventSubTagListModel;
import com.norbezo.zhihuiyunu.mvc.model.Event.KillListModel;
import com.norbezo.zhihuiyunu.mvc.model.Event.LookNumModel;
import com.norbezo.zhihuiyunu.mvc.model.Event.NearEventListModel;
import com.norbezo.zhihuiyunu.mvc.model.Event.TagEventModel;
import com.norbezo.zhihuiyunu.mvc.model.Event.UserTagFixModel;
import com.norbezo.zhihuiyunu.mvc.model.Event.ZanCancelModel;
import com.norbezo.zhihuiyunu.mvc.model.Event.ZanModel;
import com.norbezo.zhihuiyunu.mvc.model.Event.ZanNumModel;
import com.norbezo.zhihuiyunu.mvc.model.Home.NearEventModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.AreaListModel;
import com.norbezo.zhihuiyunu.mvc.model.User.CollectEventListModel;

import io.reactivex.Flowable;

import org.junit.Test;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ActivityJobsTest extends BackendTestBase {

    /**
     * Fails with the server's msg as the message unless status is 0. It then passes the data list
     * and the id getter to the inherited ids, whose result the tests compare as an ordered list.
     */
    private static List<String> activityIds(EventListBean list) {
        assertEquals(list.getMsg(), 0, list.getStatus());
        return ids(list.getData(), EventListBean.DataBean::getActivityId);
    }

    /**
     * Any typed subclass of EventListBean works here through the wildcard.
     */
    private static List<String> activityIds(Flowable<? extends EventListBean> call) {
        return activityIds(call.blockingFirst());
    }

    /**
     * Detail data is a list and element 0 is taken, so an empty or missing list throws instead of
     * failing an assert. The user id makes the flags relative to that user.
     */
    private static EventListBean.DataBean detail(String activityId, String userId) {
        return new EventDetailModel().post(activityId, userId).blockingFirst().getData().get(0);
    }

    @Test
    public void browseActivitiesFiltersSortsAndPages() {
        EventListModel model = new EventListModel();
        // The same model with different arguments: the baseline call returns three activities in a
        // server-chosen order, and adding 1 in the seventh and eighth slots narrows the result to
        // a4 alone.
        assertEquals(Arrays.asList("a1", "a4", "a3"), activityIds(model.post("", "1", "", "3", "", "", "", "", "", "")));
        assertEquals(Arrays.asList("a4"), activityIds(model.post("", "1", "", "3", "", "", "1", "1", "", "")));
        assertEquals(Arrays.asList("a5", "a2"), activityIds(model.post("t2", "2", "2", "2", "", "", "", "", "", "")));
        // Tag ids go in the first slot, as in the user-tag calls; with t1 and the two trailing
        // text filters, only a1 remains.
        assertEquals(Arrays.asList("a1"), activityIds(model.post("t1", "", "", "", "", "", "", "", "鼓楼区", "南门")));
        assertEquals(3, new EventSubTagListModel().post().blockingFirst().getData().size());
        assertEquals(Arrays.asList("南门", "西湖"),
                new AreaListModel().post().blockingFirst().getData().get(0).getLocationList());
    }

    @Test
    public void nearbyActivitiesComeNearestFirst() {
        // Nearby list for u1 from a fixed point with no tag: all five activities, nearest first,
        // with the second at an exact distance of 1.5.
        EventListBean near = new NearEventListModel().post("u1", "", "26.05", "119.32", "", "", "", "", "").blockingFirst();
        assertEquals(Arrays.asList("a4", "a2", "a5", "a1", "a3"), activityIds(near));
        assertEquals(1.5, near.getData().get(1).getDistance(), 0.0);
        assertEquals(Arrays.asList("a2", "a5"),
                activityIds(new NearEventListModel().post("u1", "t2", "26.05", "119.32", "2", "", "2", "", "")));
        // The home model with 0 and 2 in its last slots returns a4 and a2, the first two of the
        // full nearby order above.
        assertEquals(Arrays.asList("a4", "a2"), activityIds(new NearEventModel().post("", "26.05", "119.32", "0", "2")));
    }

    @Test
    public void cultureCalendarCountsAndListsEachDay() throws IOException {
        // The per-day counts come back as a raw body, read with string() (which can throw
        // IOException) and parsed as a JsonObject. A four-day range yields four entries, inclusive
        // at both ends, and the last holds the end date with a count of 3.
        String counts = new EveryDayEventNumModel().post("u1", "2026-12-17", "2026-12-20", "1").blockingFirst().string();
        JsonObject answer = new Gson().fromJson(counts, JsonObject.class);
        assertEquals(4, answer.getAsJsonArray("data").size());
        assertEquals("2026-12-20", answer.getAsJsonArray("data").get(3).getAsJsonObject().get("date").getAsString());
        assertEquals(3, answer.getAsJsonArray("data").get(3).getAsJsonObject().get("count").getAsInt());
        // One day for u1 with tag t1, seen from another point: a1 then a4, with a4 at exactly 3.9.
        EventListBean day =
                new CalendarEventListModel().post("u1", "2026-12-20", "t1", "26.08", "119.30", "", "").blockingFirst();
        assertEquals(Arrays.asList("a1", "a4"), activityIds(day));
        assertEquals(3.9, day.getData().get(1).getDistance(), 0.0);
    }

    @Test
    public void myCalendarHoldsBookedActivitiesOnly() {
        // Only the booked activity falls inside the month range, while the joined list holds a2
        // before a1.
        assertEquals(Arrays.asList("a1"),
                activityIds(new MyCalendarEventListModel().post("u1", "2026-12-01", "2026-12-30", "", "")));
        assertEquals(Arrays.asList("a2", "a1"), activityIds(new HasJoinCalendarEventListModel().post("u1", "", "")));
    }

    @Test
    public void activityDetailShowsTheActivityItsSessionsAndBrowses() {
        assertEquals("新年音乐会", detail("a2", "u1").getActivityName());
        // The new browse count comes back in ResultBean's untyped data, which Gson decodes as
        // Double, so it is read through Number. The count is taken first because earlier runs may
        // already have raised it.
        int before = ((Number) new LookNumModel().post("a3").blockingFirst().getData()).intValue();
        assertEquals(before + 1, ((Number) new LookNumModel().post("a3").blockingFirst().getData()).intValue());
        assertEquals(before + 1, detail("a3", "").getActivityBrowseCount());
        // Sessions of a2 come in server order, and the second one has a count of 120.
        assertEquals(120, new KillListModel().post("a2").blockingFirst().getData().get(1).getEventCount());
        assertEquals(Arrays.asList("a1", "a2", "a5"), activityIds(new EventOtherActivityModel().post("as1")));
    }

    @Test
    public void collectedActivitiesFollowTheUsersActions() {
        // u2 collects a1 and a4. The collect flag is per user, so u1 still sees 0 on a4.
        assertEquals(0, new CollectModel().post("u2", "a1").blockingFirst().getStatus());
        assertEquals(0, new CollectModel().post("u2", "a4").blockingFirst().getStatus());
        assertEquals("1", detail("a4", "u2").getActivityIsCollect());
        assertEquals("0", detail("a4", "u1").getActivityIsCollect());
        assertEquals(Arrays.asList("a1", "a4"), activityIds(new CollectEventListModel().post("u2", "", "")));
        assertEquals(0, new CollectCancelModel().post("u2", "a4").blockingFirst().getStatus());
        assertEquals("0", detail("a4", "u2").getActivityIsCollect());
        assertEquals(Arrays.asList("a1"), activityIds(new CollectEventListModel().post("u2", "", "")));
    }

    @Test
    public void wantToGoCountsTheUsers() {
        new ZanModel().post("u2", "a5").blockingFirst();
        new ZanModel().post("u3", "a5").blockingFirst();
        // Asking with 0 and 1 returns one user, while total still counts both.
        ZanListBean users = new ZanNumModel().post("a5", "0", "1").blockingFirst();
        assertEquals(2, users.getTotal());
        assertEquals(Arrays.asList("李四"), ids(users.getData(), ZanListBean.DataBean::getUserName));
        assertEquals(2, detail("a5", "u2").getActivityWantGoCount());
        assertEquals("1", detail("a5", "u2").getActivityIsWantGo());
        assertEquals(0, new ZanCancelModel().post("u3", "a5").blockingFirst().getStatus());
        assertEquals(1, new ZanNumModel().post("a5", "", "").blockingFirst().getTotal());
    }

    @Test
    public void interestTagsAreReplacedByTheUsersChoice() {
        // Flags follow the fixed tag order, so u1 has only the first tag selected.
        assertEquals(Arrays.asList("1", "0", "0"),
                ids(new TagEventModel().post("u1").blockingFirst().getData(), EventTagBean.DataBean::getIsSelect));
        // The second fix replaces the first rather than adding to it: after t1,t3 and then t2,t3,
        // t1 is no longer selected, giving 0, 1, 1.
        assertEquals(0, new UserTagFixModel().post("u3", "t1,t3").blockingFirst().getStatus());
        assertEquals(0, new UserTagFixModel().post("u3", "t2,t3").blockingFirst().getStatus());
        assertEquals(Arrays.asList("0", "1", "1"),
                ids(new TagEventModel().post("u3").blockingFirst().getData(), EventTagBean.DataBean::getIsSelect));
    }

    @Test
    public void activityCallsRefuseWhatTheyCannotDo() throws IOException {
        // Status 1 marks a refusal. The test expects one for an unknown activity or user, a
        // repeated collect, cancelling on a3, an unknown tag id, an empty id and an impossible
        // calendar day.
        assertEquals(1, new EventDetailModel().post("a404", "u1").blockingFirst().getStatus());
        assertEquals(1, new LookNumModel().post("a404").blockingFirst().getStatus());
        assertEquals(1, new CollectModel().post("u1", "a404").blockingFirst().getStatus());
        assertEquals(1, new CollectModel().post("nobody", "a1").blockingFirst().getStatus());
        // The first collect's status is not asserted, so a2 may already be collected by u3; either
        // way, the repeat must be refused.
        new CollectModel().post("u3", "a2").blockingFirst();
        assertEquals(1, new CollectModel().post("u3", "a2").blockingFirst().getStatus());
        assertEquals(1, new CollectCancelModel().post("u3", "a3").blockingFirst().getStatus());
        assertEquals(1, new ZanCancelModel().post("u3", "a3").blockingFirst().getStatus());
        assertEquals(1, new UserTagFixModel().post("u3", "t1,t404").blockingFirst().getStatus());
        assertEquals(1, new EventOtherActivityModel().post("").blockingFirst().getStatus());
        assertEquals(1, new CalendarEventListModel().post("u1", "2026-02-30", "", "", "", "", "").blockingFirst().getStatus());
        // A start date written with slashes instead of dashes is refused, as shown by the body's
        // status field.
        String counts = new EveryDayEventNumModel().post("u1", "2026/12/17", "2026-12-20", "1").blockingFirst().string();
        assertEquals(1, new Gson().fromJson(counts, JsonObject.class).get("status").getAsInt());
        // An unknown activity still gives a want-to-go total of 0.
        assertEquals(0, new ZanNumModel().post("a404", "", "").blockingFirst().getTotal());
    }
}
