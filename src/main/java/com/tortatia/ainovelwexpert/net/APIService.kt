/*
 * Declares the app server's endpoints for Retrofit, and each one's reply arrives wrapped in
 * ApiResponse. Most calls are form-encoded POSTs whose maps or fields become the body. Uploads are
 * multipart. Two list endpoints put their map in the query string instead. Callers reach every
 * endpoint through the shared apiService property at the end. @JvmSuppressWildcards keeps Kotlin
 * from adding wildcards to the Map and List parameter types that Retrofit reads.
 */
package com.tortatia.ainovelwexpert.net

import com.tortatia.ainovelwexpert.entity.AIResponseEntity
import com.tortatia.ainovelwexpert.entity.BaseResult
import com.tortatia.ainovelwexpert.entity.ChapterListEntity
import com.tortatia.ainovelwexpert.entity.ConfigBean
import com.tortatia.ainovelwexpert.entity.CreateNovelEntity
import com.tortatia.ainovelwexpert.entity.FileLibraryEntity
import com.tortatia.ainovelwexpert.entity.HomeEntity
import com.tortatia.ainovelwexpert.entity.LoginResponseBean
import com.tortatia.ainovelwexpert.entity.LoginResponseCodeBean
import com.tortatia.ainovelwexpert.entity.PayBackBean
import com.tortatia.ainovelwexpert.entity.SensitiveWords
import com.tortatia.ainovelwexpert.entity.SwapNovelListEntity
import com.tortatia.ainovelwexpert.entity.UploadCustomerCover
import com.tortatia.ainovelwexpert.entity.UserInfoBean
import com.tortatia.ainovelwexpert.entity.WorkListEntity
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap

/**
 * Every method is a Kotlin suspend function. Paths are relative, so they resolve against the base
 * URL given to getApi.
 */
@JvmSuppressWildcards
interface APIService {
    /**
     * Each map entry becomes one form field, with its value sent as text, so an Int type of 2 goes
     * out as type=2.
     */
    @FormUrlEncoded
    @POST("api/advert/callback")
    suspend fun appTuiGuangRegister(@FieldMap hashMap: HashMap<String, Any>): ApiResponse<Any?>

    /**
     * Used when no files go with the request; the multipart overload below posts to the same path.
     */
    @FormUrlEncoded
    @POST("api/article")
    suspend fun article(@FieldMap map: Map<String, Any?>): ApiResponse<AIResponseEntity>

    /**
     * Kotlin picks this overload when a list of file parts is passed, and Retrofit sends the map
     * entries as parts beside them.
     */
    @Multipart
    @POST("api/article")
    suspend fun article(@PartMap map: Map<String, Any?>, @Part list: List<MultipartBody.Part>): ApiResponse<AIResponseEntity>

    @FormUrlEncoded
    @POST("api/articleresponse")
    suspend fun articleResponse(@FieldMap map: Map<String, String>): ApiResponse<AIResponseEntity>

    /**
     * The whole text travels as the single form field "text".
     */
    @FormUrlEncoded
    @POST("api/checkSensitiveContent")
    suspend fun checkSensitiveContent(@Field("text") text: String): ApiResponse<SensitiveWords>

    @FormUrlEncoded
    @POST("api/create/novel")
    suspend fun createNovel(@FieldMap map: Map<String, String>): ApiResponse<CreateNovelEntity>

    /**
     * Same map and reply shape as createNovel, but posted to a different path.
     */
    @FormUrlEncoded
    @POST("api/createNovel")
    suspend fun createNovel1(@FieldMap map: Map<String, String>): ApiResponse<CreateNovelEntity>

    @FormUrlEncoded
    @POST("api/novel/delete")
    suspend fun deleteNovel(@FieldMap map: Map<String, String>): ApiResponse<Int>

    @GET("api/config")
    suspend fun getAllConfig(): ApiResponse<ConfigBean>

    /**
     * The payload is nested twice: ApiResponse wraps a BaseResult that holds the HomeEntity.
     */
    @GET("api/tools")
    suspend fun getHomeData(): ApiResponse<BaseResult<HomeEntity>>

    @FormUrlEncoded
    @POST("api/send/code")
    suspend fun getPhoneCode(@Field("phone") phone: String): ApiResponse<LoginResponseCodeBean>

    @GET("api/userinfo")
    suspend fun getUserInfo(): ApiResponse<UserInfoBean>

    /**
     * The map carries either mb_token or we_code, and the reply is the LoginResponseBean whose
     * token later goes into the request header.
     */
    @FormUrlEncoded
    @POST("api/login")
    suspend fun goLogin(@FieldMap map: Map<String, String>): ApiResponse<LoginResponseBean>

    @GET("api/loginout")
    suspend fun loginOut(): ApiResponse<String>

    /**
     * Takes no parameters and returns the cover image URLs as plain strings.
     */
    @GET("api/get/cover/image/lists")
    suspend fun novelCoverList(): ApiResponse<ArrayList<String>>

    @FormUrlEncoded
    @POST("api/novel/detail")
    suspend fun novelDetail(@Field("id") id: String): ApiResponse<WorkListEntity.DataBean>

    @FormUrlEncoded
    @POST("api/novel/lists")
    suspend fun novelList(@FieldMap map: Map<String, String>): ApiResponse<WorkListEntity>

    @FormUrlEncoded
    @POST("api/pay/member")
    suspend fun payMember(@FieldMap map: Map<String, String>): ApiResponse<PayBackBean>

    /**
     * The two text parts go first, then one part for each picture in list; with an empty list,
     * only the text parts are sent.
     */
    @Multipart
    @POST("api/complaint")
    suspend fun report(@Part("content") content: String, @Part("contact_information") contactInformation: String, @Part list: List<MultipartBody.Part>): ApiResponse<String>

    @FormUrlEncoded
    @POST("api/write/novel")
    suspend fun write(@FieldMap map: Map<String, Any?>): ApiResponse<AIResponseEntity>

    @FormUrlEncoded
    @POST("api/micro/novel")
    suspend fun writeNovelShort(@FieldMap map: Map<String, Any?>): ApiResponse<AIResponseEntity>

    /**
     * Sends no parameters, so the user is told apart only by the token header BaseInterceptor
     * adds.
     */
    @POST("api/novel/turn/script/lists")
    suspend fun swapNovelList(): ApiResponse<ArrayList<SwapNovelListEntity>>

    @FormUrlEncoded
    @POST("api/novel/turn/script/chapter/lists")
    suspend fun swapChapterList(@FieldMap map: Map<String, String>): ApiResponse<ArrayList<ChapterListEntity.DataX>>

    @FormUrlEncoded
    @POST("api/novel/chapter/lists")
    suspend fun chapterList(@FieldMap map: Map<String, String>): ApiResponse<ChapterListEntity>

    @FormUrlEncoded
    @POST("api/write/novel/subject")
    suspend fun aiHelpWrite(@FieldMap map: Map<String, Any?>): ApiResponse<AIResponseEntity>

    @FormUrlEncoded
    @POST("api/write/novel/no_context")
    suspend fun aiQuestion(@FieldMap map: Map<String, Any?>): ApiResponse<AIResponseEntity>

    /**
     * The caller builds the whole body itself, including the chapter_list of Novel2ScriptEntity
     * items.
     */
    @POST("api/novel/turn/script/create")
    suspend fun createSwapNovel(@Body requestBody: RequestBody): ApiResponse<Int>

    /**
     * Although this is a POST, the map goes into the URL, so a map holding page=1 requests
     * api/article/list?page=1.
     */
    @POST("api/article/list")
    suspend fun getFileLibraryData(@QueryMap map: Map<String, String>): ApiResponse<FileLibraryEntity>

    /**
     * Exactly one file part is sent, and the reply's url is the address of the uploaded cover.
     */
    @Multipart
    @POST("api/upload/image")
    suspend fun uploadCustomerCover(@Part part: MultipartBody.Part): ApiResponse<UploadCustomerCover>

    /**
     * Like getFileLibraryData, the map is sent in the query string and not in the body.
     */
    @POST("api/article/delete")
    suspend fun deleteFileLibraryData(@QueryMap map: Map<String, String>): ApiResponse<Int>

}

/** The one shared service, built by NetworkApiKt.getApiService() on first access. */
val apiService: APIService get() = NetworkApiKt.getApiService()
