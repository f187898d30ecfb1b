/*
 * An eager singleton holds one OkHttpClient, and every Retrofit that getRetrofit builds reuses it,
 * so all models share one client. Each call builds a fresh Retrofit that turns bodies into objects
 * with Gson and returns RxJava 2 types.
 */
package com.norbezo.zhihuiyunu.base;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求管理：所有模型共用一个 OkHttpClient
 */

public class NetworkManager {

    private static final NetworkManager INSTANCE = new NetworkManager();

    private final OkHttpClient client = new OkHttpClient();

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
