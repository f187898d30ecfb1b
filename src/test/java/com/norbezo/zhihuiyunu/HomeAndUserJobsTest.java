package com.norbezo.zhihuiyunu;

import com.norbezo.zhihuiyunu.entity.BannerEventBean;
import com.norbezo.zhihuiyunu.entity.CommentBean;
import com.norbezo.zhihuiyunu.entity.EventListBean;
import com.norbezo.zhihuiyunu.entity.HomeContentBean;
import com.norbezo.zhihuiyunu.entity.HomeSquareBean;
import com.norbezo.zhihuiyunu.entity.OrderDetailEventBean;
import com.norbezo.zhihuiyunu.entity.ResultBean;
import com.norbezo.zhihuiyunu.mvc.model.Event.BannerEventModel;
import com.norbezo.zhihuiyunu.mvc.model.Event.CommentsModel;
import com.norbezo.zhihuiyunu.mvc.model.Event.ZanModel;
import com.norbezo.zhihuiyunu.mvc.model.Event.ZanNumModel;
import com.norbezo.zhihuiyunu.mvc.model.Home.HomeBannerModel;
import com.norbezo.zhihuiyunu.mvc.model.Home.HomeContentModel;
import com.norbezo.zhihuiyunu.mvc.model.Home.HomeLikeEventListModel;
import com.norbezo.zhihuiyunu.mvc.model.Home.HomeSquareModel;
import com.norbezo.zhihuiyunu.mvc.model.User.AddScoreCheckDayModel;
import com.norbezo.zhihuiyunu.mvc.model.User.AddScoreShareModel;
import com.norbezo.zhihuiyunu.mvc.model.User.AliPayInfoModel;
import com.norbezo.zhihuiyunu.mvc.model.User.CancelEvnetOrderModel;
import com.norbezo.zhihuiyunu.mvc.model.User.CommentEventListModel;
import com.norbezo.zhihuiyunu.mvc.model.User.CommentSpaceListModel;
import com.norbezo.zhihuiyunu.mvc.model.User.EventOrderDetailModel;
import com.norbezo.zhihuiyunu.mvc.model.User.FeedBackModel;
import com.norbezo.zhihuiyunu.mvc.model.User.FixUserInfoModel;

import io.reactivex.Flowable;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class HomeAndUserJobsTest extends BackendTestBase {

    /**
     * Blocks for the first answer and lists its comment ids in the order received, so an equality
     * check covers the sort as well as the filter.
     */
    private static List<String> commentIds(Flowable<? extends CommentBean> call) {
        return ids(call.blockingFirst().getData(), CommentBean.DataBean::getCommentId);
    }

    private static List<String> advertIds(Flowable<? extends BannerEventBean> call) {
        return ids(call.blockingFirst().getData(), BannerEventBean.DataBean::getAdvertId);
    }

    /**
     * Fails with the backend's message unless status is 0; data is cast through Number so whatever
     * numeric type the bean's parser yields is accepted.
     */
    private static int points(Flowable<ResultBean> call) {
        ResultBean answer = call.blockingFirst();
        assertEquals(answer.getMsg(), 0, answer.getStatus());
        return ((Number) answer.getData()).intValue();
    }

    @Test
    public void commentsComeNewestFirst() {
        // The expected lists are newest first, so c2 must come before c1 for the same activity.
        assertEquals(Arrays.asList("c2", "c1"), commentIds(new CommentsModel().post("1", "a1", "", "")));
        assertEquals("冬季书画展", new CommentsModel().post("1", "a1", "", "").blockingFirst().getData().get(0).getMoldName());
        assertEquals(Arrays.asList("c1", "c5"), commentIds(new CommentEventListModel().post("u1", "", "")));
        assertEquals(Arrays.asList("c4"), commentIds(new CommentSpaceListModel().post("u2", "", "")));
    }

    @Test
    public void homePageFollowsTheUsersTags() {
        assertEquals(Arrays.asList("ad1", "ad4"), advertIds(new HomeBannerModel().post("1", "1")));
        assertEquals(Arrays.asList("ad1", "ad3"), advertIds(new BannerEventModel().post("t1", "", "")));
        EventListBean liked = new HomeLikeEventListModel().post("u1", "26.05", "119.32").blockingFirst();
        assertEquals(Arrays.asList("a4", "a1"), ids(liked.getData(), EventListBean.DataBean::getActivityId));
        assertEquals(5, new HomeLikeEventListModel().post("u2", "26.05", "119.32").blockingFirst().getData().size());
        List<HomeContentBean> content = new HomeContentModel().post("u1").blockingFirst();
        assertEquals(Arrays.asList("t1"), ids(content, HomeContentBean::getTagId));
        // The two lists order the same activities differently, so each assertion pins its own
        // list's order.
        assertEquals(Arrays.asList("a1", "a4"), ids(content.get(0).getActivityList(), EventListBean.DataBean::getActivityId));
        assertEquals(3, new HomeContentModel().post("u2").blockingFirst().size());
        assertEquals(Arrays.asList("c1", "c5"), ids(new HomeSquareModel().post("u1", "1", "2").blockingFirst(), HomeSquareBean::getCommentId));
    }

    @Test
    public void activityOrdersAreShownCancelledAndLeftUnpaid() {
        OrderDetailEventBean.DataBean order = new EventOrderDetailModel().post("u1", "o2").blockingFirst().getData();
        assertEquals("新年音乐会", order.getActivityName());
        assertEquals("80.00", order.getOrderPrice());
        // Cancelling o4 succeeds only once per backend run; afterwards the detail reads
        // orderStatus 2, and a second cancel in the same process would be refused.
        assertEquals(0, new CancelEvnetOrderModel().post("u2", "o4").blockingFirst().getStatus());
        assertEquals("2", new EventOrderDetailModel().post("u2", "o4").blockingFirst().getData().getOrderStatus());
        // data comes back as a generic map, so the payment fields are read by name.
        Map<?, ?> pay = (Map<?, ?>) new AliPayInfoModel().post("o2").blockingFirst().getData();
        assertEquals("unpaid", pay.get("payStatus"));
        assertEquals("80.00", pay.get("orderPrice"));
    }

    @Test
    public void pointsGrowByCheckInAndShare() {
        assertEquals(25, points(new AddScoreCheckDayModel().post("u2")));
        assertEquals(35, points(new AddScoreShareModel().post("u2", "http://portal.example/activity/a1")));
    }

    @Test
    public void feedbackIsKept() {
        ResultBean answer = new FeedBackModel().post("u1", "希望增加夜场", "").blockingFirst();
        assertEquals(0, answer.getStatus());
        assertEquals("希望增加夜场", ((Map<?, ?>) answer.getData()).get("feedContent"));
    }

    @Test
    public void editedNameShowsWhereTheUserIsListed() {
        // Renames u3 with sex 2; the lookups below show the name is read from the user when lists
        // are built, not copied into marks or comments.
        assertEquals(0, new FixUserInfoModel().post("u3", "2", "王小五").blockingFirst().getStatus());
        // The answer is ignored: if u3 already marked a4, this call is refused, but the mark stays
        // and the next assertion still holds.
        new ZanModel().post("u3", "a4").blockingFirst();
        assertEquals("王小五", new ZanNumModel().post("a4", "", "").blockingFirst().getData().get(0).getUserName());
        assertEquals("王小五", new CommentsModel().post("2", "v2", "", "").blockingFirst().getData().get(0).getUserName());
    }

    @Test
    public void userCallsRefuseWhatTheyCannotDo() {
        // The first check-in's result is ignored, so the second is refused whether or not u3 had
        // already checked in; the refusal is per calendar day, so both calls must fall on the same
        // date.
        new AddScoreCheckDayModel().post("u3").blockingFirst();
        assertEquals(1, new AddScoreCheckDayModel().post("u3").blockingFirst().getStatus());
        // The empty share link, whitespace-only feedback and empty user name are refused because
        // required fields are trimmed before the emptiness check.
        assertEquals(1, new AddScoreShareModel().post("u3", "").blockingFirst().getStatus());
        assertEquals(1, new FeedBackModel().post("u3", " ", "").blockingFirst().getStatus());
        assertEquals(1, new FixUserInfoModel().post("u3", "1", "").blockingFirst().getStatus());
        // Order calls are refused for an order that is not the caller's or, when cancelling, not
        // in booked status; o404 does not exist at all.
        assertEquals(1, new CancelEvnetOrderModel().post("u1", "o3").blockingFirst().getStatus());
        assertEquals(1, new CancelEvnetOrderModel().post("u2", "o1").blockingFirst().getStatus());
        assertEquals(1, new EventOrderDetailModel().post("u2", "o1").blockingFirst().getStatus());
        assertEquals(1, new AliPayInfoModel().post("o404").blockingFirst().getStatus());
    }
}
