/*
 * Base for models; each instance holds the shared NetworkManager singleton.
 */
package com.norbezo.zhihuiyunu.base;

public class BaseModel {

    protected String TAG;

    protected NetworkManager networkManager = NetworkManager.getInstance();
}
