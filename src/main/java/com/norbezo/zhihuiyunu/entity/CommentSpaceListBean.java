/*
 * Comment list envelope identical to CommentBean, under a separate type.
 */
package com.norbezo.zhihuiyunu.entity;

public class CommentSpaceListBean extends CommentBean {
}
