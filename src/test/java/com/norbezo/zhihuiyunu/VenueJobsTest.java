package com.norbezo.zhihuiyunu;

import com.norbezo.zhihuiyunu.entity.AntiqueListBean;
import com.norbezo.zhihuiyunu.entity.EventListBean;
import com.norbezo.zhihuiyunu.entity.PlaceListBean;
import com.norbezo.zhihuiyunu.entity.RoomBookInfoBean;
import com.norbezo.zhihuiyunu.entity.RoomDetailBean;
import com.norbezo.zhihuiyunu.entity.RoomOrderBean;
import com.norbezo.zhihuiyunu.entity.SpaceListBean;
import com.norbezo.zhihuiyunu.entity.SpaceRoomAndActivityNumBean;
import com.norbezo.zhihuiyunu.mvc.model.Home.NearPlaceModel;
import com.norbezo.zhihuiyunu.mvc.model.Home.NearSpaceModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.AntiqueDetailModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.AntiqueListByDynastyModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.AntiqueListByTypeModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.AntiqueListModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.CollectSpaceCancelModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.CollectSpaceModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.LookSpaceNumModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.RoomBookInfoModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.RoomDetailModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.RoomOrderModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.SpaceCollectBodyListModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.SpaceDetailModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.SpaceEventListModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.SpaceListModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.SpaceMapListModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.SpaceRoomAndActivityNumModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.SpaceRoomListModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.ZanSpaceCancelModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.ZanSpaceModel;
import com.norbezo.zhihuiyunu.mvc.model.Space.ZanSpaceNumModel;
import com.norbezo.zhihuiyunu.mvc.model.User.CancelRoomOrderModel;
import com.norbezo.zhihuiyunu.mvc.model.User.CollectSpaceListModel;

import io.reactivex.Flowable;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class VenueJobsTest extends BackendTestBase {

    /**
     * Fails with the backend's message on a non-zero status before reading rows, so a refusal
     * shows its reason rather than failing on missing data.
     */
    private static List<String> venueIds(Flowable<? extends SpaceListBean> call) {
        SpaceListBean list = call.blockingFirst();
        assertEquals(list.getMsg(), 0, list.getStatus());
        return ids(list.getData(), SpaceListBean.DataBean::getVenueId);
    }

    private static List<String> antiqueIds(Flowable<? extends AntiqueListBean> call) {
        return ids(call.blockingFirst().getData(), AntiqueListBean.DataBean::getAntiqueId);
    }

    private static SpaceListBean.DataBean detail(String venueId, String userId) {
        return new SpaceDetailModel().post(venueId, userId).blockingFirst().getData();
    }

    private static String slotStatus(String roomId, int slot) {
        return new RoomDetailModel().post(roomId).blockingFirst().getData().getBookList().get(slot).getBookStatus();
    }

    @Test
    public void nearbyVenuesComeNearestFirstAndPlacesByCode() {
        SpaceListBean near = new NearSpaceModel().post("26.05", "119.32", "", "").blockingFirst();
        assertEquals(Arrays.asList("v3", "v2", "v1"), ids(near.getData(), SpaceListBean.DataBean::getVenueId));
        assertEquals(1.5, near.getData().get(1).getDistance(), 0.0);
        // Only two of the three venues are expected back.
        assertEquals(Arrays.asList("v1", "v2"), venueIds(new SpaceMapListModel().post("android", "26.08", "119.30", "0", "2")));
        assertEquals(Arrays.asList("p1", "p2"),
                ids(new NearPlaceModel().post("FZ01").blockingFirst().getData(), PlaceListBean.DataBean::getPlaceId));
    }

    @Test
    public void browseVenuesFiltersSortsAndPages() {
        SpaceListModel model = new SpaceListModel();
        assertEquals(Arrays.asList("v2", "v1", "v3"), venueIds(model.post("", "", "", "", "3", "", "", "", "", "")));
        // Non-empty filters must all match, here type and mood; empty ones are ignored, and with
        // no sort the table order is kept.
        assertEquals(Arrays.asList("v1", "v3"), venueIds(model.post("u1", "博物馆", "", "安静", "", "", "", "", "", "")));
        assertEquals(Arrays.asList("v3"), venueIds(model.post("u1", "博物馆", "台江区", "", "", "2", "", "", "", "")));
        assertEquals(Arrays.asList("v2", "v3"), venueIds(model.post("u1", "", "", "", "1", "", "26.06", "119.31", "0", "2")));
    }

    @Test
    public void venueDetailShowsTheVenueItsCountsAndActivities() {
        assertEquals("海峡文化艺术中心", detail("v2", "u1").getVenueName());
        // Reads the count first and checks only the increase, so earlier calls on v3 in the run
        // don't matter; each call adds one.
        int before = ((Number) new LookSpaceNumModel().post("v3").blockingFirst().getData()).intValue();
        assertEquals(before + 1, ((Number) new LookSpaceNumModel().post("v3").blockingFirst().getData()).intValue());
        // The detail shows the stored count without adding to it.
        assertEquals(before + 1, detail("v3", "").getVenueBrowseCount());
        SpaceRoomAndActivityNumBean.DataBean counts = new SpaceRoomAndActivityNumModel().post("v1").blockingFirst().getData();
        assertEquals(2, counts.getRoomCount());
        // Both counts come from rows linked to v1, and the activity list below has to agree with
        // the count of two.
        assertEquals(2, counts.getActivityCount());
        EventListBean activities = new SpaceEventListModel().post("v1", "", "").blockingFirst();
        assertEquals(Arrays.asList("a1", "a3"), ids(activities.getData(), EventListBean.DataBean::getActivityId));
    }

    @Test
    public void collectedVenuesFollowTheUsersActions() {
        // Collecting again is refused, so these calls succeed once per backend run, and the test
        // ends having removed only v3.
        assertEquals(0, new CollectSpaceModel().post("u2", "v1").blockingFirst().getStatus());
        assertEquals(0, new CollectSpaceModel().post("u2", "v3").blockingFirst().getStatus());
        // The collect flag is per caller: u2 sees 1 and u1 sees 0 for the same venue.
        assertEquals("1", detail("v3", "u2").getVenueIsCollect());
        assertEquals("0", detail("v3", "u1").getVenueIsCollect());
        assertEquals(Arrays.asList("v1", "v3"), venueIds(new CollectSpaceListModel().post("u2", "", "")));
        // Each listed venue carries u2's collect flag, so the middle 0 is the one venue u2 has not
        // collected.
        assertEquals(Arrays.asList("1", "0", "1"), ids(new SpaceListModel().post("u2", "", "", "", "", "", "", "", "", "")
                .blockingFirst().getData(), SpaceListBean.DataBean::getVenueIsCollect));
        assertEquals(0, new CollectSpaceCancelModel().post("u2", "v3").blockingFirst().getStatus());
        assertEquals(Arrays.asList("v1"), venueIds(new CollectSpaceListModel().post("u2", "", "")));
    }

    @Test
    public void wantToGoToAVenueCountsTheUsers() {
        // Results are not checked: a repeated mark is refused but stays set, so the count below
        // still holds.
        new ZanSpaceModel().post("u2", "v2").blockingFirst();
        new ZanSpaceModel().post("u3", "v2").blockingFirst();
        // The total counts every user who wants to go, regardless of paging; collect marks, such
        // as u3's on v2 in another test, are a separate kind and don't count.
        assertEquals(2, new ZanSpaceNumModel().post("v2", "", "").blockingFirst().getTotal());
        // The count is the same whoever asks; only the IsWantGo flag depends on the caller.
        assertEquals(2, detail("v2", "u1").getVenueWantGoCount());
        assertEquals("1", detail("v2", "u3").getVenueIsWantGo());
        assertEquals(0, new ZanSpaceCancelModel().post("u3", "v2").blockingFirst().getStatus());
        assertEquals(1, new ZanSpaceNumModel().post("v2", "", "").blockingFirst().getTotal());
    }

    @Test
    public void antiquesAreListedByVenueDynastyAndType() {
        assertEquals(Arrays.asList("an1", "an2", "an3"), antiqueIds(new AntiqueListModel().post("v1", "", "")));
        assertEquals(Arrays.asList("an2"), antiqueIds(new SpaceCollectBodyListModel().post("v1", "1", "1")));
        assertEquals(Arrays.asList("an2", "an3"), antiqueIds(new AntiqueListByDynastyModel().post("v1", "宋", "", "")));
        assertEquals(Arrays.asList("an2"), antiqueIds(new AntiqueListByTypeModel().post("v1", "瓷器", "", "")));
        // The detail lookup is by antique id alone and is not limited to a venue.
        assertEquals("青花瓷瓶", new AntiqueDetailModel().post("an4").blockingFirst().getData().getAntiqueName());
    }

    @Test
    public void bookingARoomTakesTheSlotUntilItIsCancelled() {
        assertEquals(Arrays.asList("r1", "r2"),
                ids(new SpaceRoomListModel().post("v1", "", "").blockingFirst().getData(), RoomDetailBean.DataBean::getRoomId));
        // Asking for a slot only returns its confirmation data (its date and the room's venue
        // name); it does not take the slot, as the free status checked next shows.
        RoomOrderBean.DataBean confirm = new RoomOrderModel().post("u2", "r2", "b4").blockingFirst().getData();
        assertEquals("2026-12-22", confirm.getBookDate());
        assertEquals("市博物馆", confirm.getVenueName());
        assertEquals("1", slotStatus("r2", 0));
        // Confirming takes the slot (status 2) and records an order whose id is then used to
        // cancel it.
        RoomBookInfoBean.DataBean order = new RoomBookInfoModel()
                .post("u2", "b4", "李四", "13900000000", "读书会", "", "书友会").blockingFirst().getData();
        assertEquals("书画室", order.getRoomName());
        assertEquals("2", slotStatus("r2", 0));
        // A taken slot is refused to another user, and an order can be cancelled only by the user
        // who made it.
        assertEquals(1, new RoomOrderModel().post("u1", "r2", "b4").blockingFirst().getStatus());
        assertEquals(1, new CancelRoomOrderModel().post("u1", order.getRoomOrderId()).blockingFirst().getStatus());
        assertEquals(0, new CancelRoomOrderModel().post("u2", order.getRoomOrderId()).blockingFirst().getStatus());
        // Cancelling frees the slot again, so the shared backend ends with b4 free for the rest of
        // the run.
        assertEquals("1", slotStatus("r2", 0));
    }

    @Test
    public void venueCallsRefuseWhatTheyCannotDo() {
        // Unknown ids are refused with status 1 inside the JSON answer, not with an HTTP error.
        assertEquals(1, new SpaceDetailModel().post("v404", "u1").blockingFirst().getStatus());
        assertEquals(1, new SpaceRoomAndActivityNumModel().post("v404").blockingFirst().getStatus());
        assertEquals(1, new CollectSpaceModel().post("u1", "v404").blockingFirst().getStatus());
        // The unchecked first call makes the next collect a repeat whatever ran before, and the
        // repeat is refused.
        new CollectSpaceModel().post("u3", "v2").blockingFirst();
        assertEquals(1, new CollectSpaceModel().post("u3", "v2").blockingFirst().getStatus());
        // Clearing a want-go mark that was never set is refused.
        assertEquals(1, new ZanSpaceCancelModel().post("u3", "v1").blockingFirst().getStatus());
        assertEquals(1, new AntiqueDetailModel().post("an404").blockingFirst().getStatus());
        assertEquals(1, new RoomDetailModel().post("r404").blockingFirst().getStatus());
        assertEquals(1, new RoomOrderModel().post("u1", "r404", "b1").blockingFirst().getStatus());
        // The slot must exist, belong to the requested room and be free; b3 and b5 each fail one
        // of these for r1.
        assertEquals(1, new RoomOrderModel().post("u1", "r1", "b404").blockingFirst().getStatus());
        assertEquals(1, new RoomOrderModel().post("u1", "r1", "b3").blockingFirst().getStatus());
        assertEquals(1, new RoomOrderModel().post("u1", "r1", "b5").blockingFirst().getStatus());
        // Confirming needs a non-blank name, a non-blank phone and a known slot.
        assertEquals(1, new RoomBookInfoModel().post("u1", "b5", "", "139", "", "", "").blockingFirst().getStatus());
        assertEquals(1, new RoomBookInfoModel().post("u1", "b5", "张三", "", "", "", "").blockingFirst().getStatus());
        assertEquals(1, new RoomBookInfoModel().post("u1", "b404", "张三", "139", "", "", "").blockingFirst().getStatus());
        assertEquals(1, new CancelRoomOrderModel().post("u1", "ro404").blockingFirst().getStatus());
        // None of the refused calls took a slot: r2's second slot is still free.
        assertEquals("1", slotStatus("r2", 1));
    }
}
