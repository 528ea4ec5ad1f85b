/*
 * Retrofit download endpoint that takes a full URL and a RANGE header value, and suspends through
 * the Continuation until the response arrives.
 */
package com.tortatia.ainovelwexpert.net.download;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownLoadService {
    @GET
    @Streaming
    Object downloadFile(@Header("RANGE") String range, @Url String url, Continuation<? super Response<ResponseBody>> continuation);
}
