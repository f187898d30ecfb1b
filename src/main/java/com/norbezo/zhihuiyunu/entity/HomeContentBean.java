/*
 * One home-feed section rather than a full response: a tag id and name plus the activities under
 * it, in EventListBean's item shape.
 */
package com.norbezo.zhihuiyunu.entity;

import java.util.List;

public class HomeContentBean {

    private String tagId;
    private String tagName;
    private List<EventListBean.DataBean> activityList;

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public List<EventListBean.DataBean> getActivityList() {
        return activityList;
    }
}
