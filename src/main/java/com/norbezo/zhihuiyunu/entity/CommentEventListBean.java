/*
 * Comment list envelope identical to CommentBean, under its own type.
 */
package com.norbezo.zhihuiyunu.entity;

public class CommentEventListBean extends CommentBean {
}
