/*
 * A single comment item with CommentBean.DataBean's fields and no envelope.
 */
package com.norbezo.zhihuiyunu.entity;

public class HomeSquareBean extends CommentBean.DataBean {
}
