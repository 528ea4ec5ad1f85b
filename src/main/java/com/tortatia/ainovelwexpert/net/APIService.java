package com.tortatia.ainovelwexpert.net;

import com.tortatia.ainovelwexpert.entity.AIResponseEntity;
import com.tortatia.ainovelwexpert.entity.BaseResult;
import com.tortatia.ainovelwexpert.entity.ChapterListEntity;
import com.tortatia.ainovelwexpert.entity.ConfigBean;
import com.tortatia.ainovelwexpert.entity.CreateNovelEntity;
import com.tortatia.ainovelwexpert.entity.FileLibraryEntity;
import com.tortatia.ainovelwexpert.entity.HomeEntity;
import com.tortatia.ainovelwexpert.entity.LoginResponseBean;
import com.tortatia.ainovelwexpert.entity.LoginResponseCodeBean;
import com.tortatia.ainovelwexpert.entity.PayBackBean;
import com.tortatia.ainovelwexpert.entity.SensitiveWords;
import com.tortatia.ainovelwexpert.entity.SwapNovelListEntity;
import com.tortatia.ainovelwexpert.entity.UploadCustomerCover;
import com.tortatia.ainovelwexpert.entity.UserInfoBean;
import com.tortatia.ainovelwexpert.entity.WorkListEntity;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * Every method is a Kotlin suspend function: the Continuation is the hidden last parameter, and
 * the returned Object is either the result or the suspension marker. Paths are relative, so they
 * resolve against the base URL given to getApi.
 */
public interface APIService {
    @FormUrlEncoded
    @POST("api/advert/callback")
    Object appTuiGuangRegister(@FieldMap HashMap<String, Object> hashMap, Continuation<? super ApiResponse<Objects>> continuation);

    @FormUrlEncoded
    @POST("api/article")
    Object article(@FieldMap Map<String, Object> map, Continuation<? super ApiResponse<AIResponseEntity>> continuation);

    /**
     * Same endpoint as the form version above, but sent as multipart so files can go with the
     * fields. Use this overload whenever there are attachments.
     */
    @Multipart
    @POST("api/article")
    Object article(@PartMap() Map<String, Object> map, @Part() List<MultipartBody.Part> list, Continuation<? super ApiResponse<AIResponseEntity>> continuation);

    @FormUrlEncoded
    @POST("api/articleresponse")
    Object articleResponse(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<AIResponseEntity>> continuation);

    @FormUrlEncoded
    @POST("api/checkSensitiveContent")
    Object checkSensitiveContent(@Field("text") String text, Continuation<? super ApiResponse<SensitiveWords>> continuation);

    @FormUrlEncoded
    @POST("api/create/novel")
    Object createNovel(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<CreateNovelEntity>> continuation);

    /**
     * This one posts to a different path from createNovel, so the two are not interchangeable.
     */
    @FormUrlEncoded
    @POST("api/createNovel")
    Object createNovel1(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<CreateNovelEntity>> continuation);

    @FormUrlEncoded
    @POST("api/novel/delete")
    Object deleteNovel(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<Integer>> continuation);

    @GET("api/config")
    Object getAllConfig(Continuation<? super ApiResponse<ConfigBean>> continuation);

    @GET("api/tools")
    Object getHomeData(Continuation<? super ApiResponse<BaseResult<HomeEntity>>> continuation);

    @FormUrlEncoded
    @POST("api/send/code")
    Object getPhoneCode(@Field("phone") String phone, Continuation<? super ApiResponse<LoginResponseCodeBean>> continuation);

    @GET("api/userinfo")
    Object getUserInfo(Continuation<? super ApiResponse<UserInfoBean>> continuation);

    @FormUrlEncoded
    @POST("api/login")
    Object goLogin(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<LoginResponseBean>> continuation);

    @GET("api/loginout")
    Object loginOut(Continuation<? super ApiResponse<String>> continuation);

    @GET("api/get/cover/image/lists")
    Object novelCoverList(Continuation<? super ApiResponse<ArrayList<String>>> continuation);

    /**
     * Returns a single entry rather than the list wrapper that novelList returns.
     */
    @FormUrlEncoded
    @POST("api/novel/detail")
    Object novelDetail(@Field("id") String id, Continuation<? super ApiResponse<WorkListEntity.DataBean>> continuation);

    @FormUrlEncoded
    @POST("api/novel/lists")
    Object novelList(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<WorkListEntity>> continuation);

    @FormUrlEncoded
    @POST("api/pay/member")
    Object payMember(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<PayBackBean>> continuation);

    /**
     * The two text values and the files all travel as separate parts of one multipart request.
     */
    @Multipart
    @POST("api/complaint")
    Object report(@Part("content") String content, @Part("contact_information") String contactInformation, @Part List<MultipartBody.Part> list, Continuation<? super ApiResponse<String>> continuation);

    @FormUrlEncoded
    @POST("api/write/novel")
    Object write(@FieldMap Map<String, Object> map, Continuation<? super ApiResponse<AIResponseEntity>> continuation);

    @FormUrlEncoded
    @POST("api/micro/novel")
    Object writeNovelShort(@FieldMap Map<String, Object> map, Continuation<? super ApiResponse<AIResponseEntity>> continuation);

    /**
     * A POST with no body or fields, so it carries no form annotation.
     */
    @POST("api/novel/turn/script/lists")
    Object swapNovelList(Continuation<? super ApiResponse<ArrayList<SwapNovelListEntity>>> continuation);

    @FormUrlEncoded
    @POST("api/novel/turn/script/chapter/lists")
    Object swapChapterList(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<ArrayList<ChapterListEntity.DataX>>> continuation);

    @FormUrlEncoded
    @POST("api/novel/chapter/lists")
    Object chapterList(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<ChapterListEntity>> continuation);

    @FormUrlEncoded
    @POST("api/write/novel/subject")
    Object aiHelpWrite(@FieldMap Map<String, Object> map, Continuation<? super ApiResponse<AIResponseEntity>> continuation);

    @FormUrlEncoded
    @POST("api/write/novel/no_context")
    Object aiQuestion(@FieldMap Map<String, Object> map, Continuation<? super ApiResponse<AIResponseEntity>> continuation);

    /**
     * The caller builds the whole body, including its media type.
     */
    @POST("api/novel/turn/script/create")
    Object createSwapNovel(@Body RequestBody requestBody, Continuation<? super ApiResponse<Integer>> continuation);

    /**
     * POST with its parameters in the query string, not the body. deleteFileLibraryData works the
     * same way.
     */
    @POST("api/article/list")
    Object getFileLibraryData(@QueryMap Map<String, String> map, Continuation<? super ApiResponse<FileLibraryEntity>> continuation);

    @Multipart
    @POST("api/upload/image")
    Object uploadCustomerCover(@Part MultipartBody.Part part, Continuation<? super ApiResponse<UploadCustomerCover>> continuation);

    @POST("api/article/delete")
    Object deleteFileLibraryData(@QueryMap Map<String, String> map, Continuation<? super ApiResponse<Integer>> continuation);

}
