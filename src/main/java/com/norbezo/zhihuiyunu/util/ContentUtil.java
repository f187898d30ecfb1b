/*
 * Prints the tag and message, joined by a colon, to standard output.
 */
package com.norbezo.zhihuiyunu.util;

public class ContentUtil {

    public static void makeLog(String tag, String msg) {
        System.out.println(tag + ": " + msg);
    }
}
