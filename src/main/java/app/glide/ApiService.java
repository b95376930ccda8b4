/*
 * Declares the HTTP endpoints as Retrofit methods. Each method returns an unstarted
 * Call<JsonObject>, which the Retrofit instance from RetrofitClient implements and
 * NetworkRequestHandler enqueues. Every URL carries a fixed vr query parameter. Most URLs also fix
 * filter, fields, expand or paging parameters in the annotation, and Retrofit appends @Query
 * arguments after them. The Authorization header is sent exactly as passed, so the caller supplies
 * the complete value. Retrofit omits a header or query pair whose argument is null. Some endpoints
 * add a fixed authkey header on top of the JSON content type.
 */
package app.glide;

import com.google.gson.JsonObject;

import io.buildrelease.test.jpr.model.ChangeBasePlanBody;
import io.buildrelease.test.jpr.model.ChangePassword;
import io.buildrelease.test.jpr.model.ComplainReplyPayload;
import io.buildrelease.test.jpr.model.CreateComplainPayload;
import io.buildrelease.test.jpr.model.FeedbackPayload;
import io.buildrelease.test.jpr.model.OTPPayload;
import io.buildrelease.test.jpr.model.RechargePayload;
import io.buildrelease.test.jpr.model.SignUpPayload;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Posts a free-form JsonObject, so its field names are not checked at compile time. Like
     * sendOtp, signUp and forgetPassword, it takes no Authorization argument.
     */
    @Headers({
            "Content-Type:application/json",
            "authkey:YOUR_AUTH_KEY"
    })
    @POST("v1/user/login?vr=android.14")
    Call<JsonObject> login(@Body JsonObject payload);

    @Headers({
            "Content-Type:application/json",
    })
    @POST("v1/webcustomer/send-otp?vr=android.14")
    Call<JsonObject> sendOtp(@Body OTPPayload payload);

    @Headers({
            "Content-Type:application/json",
    })
    @POST("v1/webcustomer/signup?vr=android.14")
    Call<JsonObject> signUp(@Body SignUpPayload payload);

    @Headers({
            "Content-Type:application/json",
    })
    @GET("v1/faqs?vr=android.14")
    Call<JsonObject> getFaqs(
            @Header("Authorization") String token
    );

    /**
     * The 0 account segment in the path is fixed, and no argument changes which URL is hit.
     */
    @Headers({
            "Content-Type:application/json",
            "authkey:YOUR_AUTH_KEY"
    })
    @POST("v1/account/0/modify?vr=android.14")
    Call<JsonObject> modifyAccountPlan(
            @Header("Authorization") String token,
            @Body ChangeBasePlanBody payload
    );

    @Headers({
            "Content-Type:application/json",
            "authkey:YOUR_AUTH_KEY"
    })
    @POST("v1/user/change-password?vr=android.14")
    Call<JsonObject> changePassword(
            @Header("Authorization") String token,
            @Body ChangePassword changePassword
    );

    @Headers({
            "Content-Type:application/json"
    })
    @POST("v1/complaint-reply?vr=android.14")
    Call<JsonObject> replyToComplaint(
            @Header("Authorization") String token,
            @Body ComplainReplyPayload complainReplyPayload
    );

    @Headers({
            "Content-Type:application/json"
    })
    @POST("v1/complaint?vr=android.14")
    Call<JsonObject> createComplaint(
            @Header("Authorization") String token,
            @Body CreateComplainPayload complainPayload
    );

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, whereas the other relative paths are appended under it.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("/v1/feedback?vr=android.14")
    Call<JsonObject> sendFeedback(
            @Header("Authorization") String token,
            @Body FeedbackPayload feedbackPayload
    );

    /**
     * customerId fills filter[account_id]; when customerId is null, Retrofit drops that pair and
     * sends only the fixed parameters.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("v1/bouque/list?fields=id,name,description,rate&expand=type_lbl,boxtype_lbl,mrp&vr=android.14")
    Call<JsonObject> getBouquetList(
            @Header("Authorization") String token,
            @Query("filter[account_id]") String customerId
    );

    /**
     * page and per-page come from the caller and are ints, so they are always sent. Pair this call
     * with enqueuePagedRequest, which reads X-Pagination-Total-Count. For example, a total of 45
     * with per-page 20 means three pages.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("v1/subscriber-transaction?filter[trans_type]=pay&expand=operator_lbl,operator_code_lbl,type_lbl,distributor_lbl,distributor_code_lbl,branch_lbl,branch_code_lbl,customerid_lbl,customer_lbl,smartcardno_lbl,created_by_lbl,payment_mode_lbl,bank_lbl,chequeno_lbl,cheque_date&vr=android.14")
    Call<JsonObject> getSubscriberTransactions(
            @Header("Authorization") String token,
            @Query("filter[subscriber_id]") String customerId,
            @Query("page") int page,
            @Query("per-page") int pageSize
    );

    /**
     * id replaces {id} in the path after URL encoding; a null path value makes Retrofit throw
     * IllegalArgumentException instead of sending the request.
     */
    @Headers({
            "Content-Type:application/json",
            "authkey:YOUR_AUTH_KEY"
    })
    @POST("v1/recharge-period/{id}/appmultiview?vr=android.14")
    Call<JsonObject> rechargeMultiView(
            @Header("Authorization") String token,
            @Path("id") String id,
            @Body RechargePayload payload
    );

    /**
     * Sends customerId as notfilter[account_id] rather than filter[account_id] and fixes
     * notfilter[type]=1. getBouquetListWithTax instead fixes filter[type]=1, adds mrp and tax to
     * the fields, and also takes operatorId.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("v1/bouque/list?fields=id,name,description,rate&expand=type_lbl,boxtype_lbl&notfilter[type]=1&vr=android.14")
    Call<JsonObject> getBouquetListNotFiltered(
            @Header("Authorization") String token,
            @Query("notfilter[account_id]") String customerId,
            @Query("filter[brand_id]") String brandId
    );

    @Headers({
            "Content-Type:application/json"
    })
    @GET("v1/bouque/list?fields=id,name,description,rate,mrp,tax&expand=type_lbl,boxtype_lbl&filter[type]=1&vr=android.14")
    Call<JsonObject> getBouquetListWithTax(
            @Header("Authorization") String token,
            @Query("notfilter[account_id]") String customerId,
            @Query("filter[brand_id]") String brandId,
            @Query("filter[operator_id]") String operatorId
    );

    /**
     * Reuses SignUpPayload as its body, so one payload type serves both sign-up and this request.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("v1/webcustomer/forget-password?vr=android.14")
    Call<JsonObject> forgetPassword(@Body SignUpPayload payload);

    /**
     * Paging is fixed in the URL at page 1 with 50 per page, so later complaints cannot be
     * requested through this method.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("v1/complaint?expand=priority_lbl,created_by_lbl,operator_lbl,location_lbl,sublocation_lbl,category_lbl,subcategory_lbl,smartcard_lbl,stb_lbl,status_lbl,reply_lbl,name_lbl&page=1&per-page=50&vr=android.14")
    Call<JsonObject> getComplaints(@Header("Authorization") String token);

    /**
     * Differs from getActivePackages by expanding amount_charged and not fixing
     * filter[bouque_type]=1; both sort by created_at.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("v1/account-bouque?expand=boxtype_lbl,type_lbl,status_lbl,refundAble,amount_charged&sort=created_at&vr=android.14")
    Call<JsonObject> getAccountBouquets(@Header("Authorization") String token,
                                        @Query("filter[account_id]") String account_id);

    @Headers({
            "Content-Type:application/json"
    })
    @GET("v1/company-contactus?vr=android.14")
    Call<JsonObject> getContactUs(@Header("Authorization") String token);

    /**
     * category_id narrows the list. Only status 1 rows with id and name fields are requested, the
     * same shape getComplaintCategories asks for.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("v1/complaint-subcategory/list?filter[status]=1&fields=id,name&vr=android.14")
    Call<JsonObject> getComplaintSubcategories(@Header("Authorization") String token,
                                               @Query("filter[category_id]") String category_id);

    /**
     * getTerms and getAboutUs share the company-profile endpoint and differ only in the fixed
     * filter[type] value.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("v1/company-profile?filter[type]=terms&vr=android.14")
    Call<JsonObject> getTerms(@Header("Authorization") String token);

    @Headers({
            "Content-Type:application/json"
    })
    @GET("v1/subscriber/profile/{id}?vr=android.14")
    Call<JsonObject> getSubscriberProfile(@Header("Authorization") String token,
                                          @Path("id") String id);

    @Headers({
            "Content-Type:application/json"
    })
    @GET("v1/app-advertisement-banner?vr=android.14")
    Call<JsonObject> getAdvertisementBanners(@Header("Authorization") String token);

    /**
     * bouquetId fills the path, and channels are expanded alongside id and name.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @GET("v1/bouque/{id}?fields=id,name&expand=channels&vr=android.14")
    Call<JsonObject> getBouquetDetails(@Header("Authorization") String token,
                                       @Path("id") String bouquetId);

    @Headers({
            "Content-Type:application/json"
    })
    @GET("v1/company-profile?filter[type]=aboutus&vr=android.14")
    Call<JsonObject> getAboutUs(@Header("Authorization") String token);

    @Headers({
            "Content-Type:application/json"
    })
    @GET("v1/account-bouque?filter[bouque_type]=1&expand=boxtype_lbl,type_lbl,status_lbl,refundAble&sort=created_at&vr=android.14")
    Call<JsonObject> getActivePackages(@Header("Authorization") String token,
                                       @Query("filter[account_id]") String account_id);

    @Headers({
            "Content-Type:application/json"
    })
    @GET("v1/complaint-category/list?filter[status]=1&fields=id,name&vr=android.14")
    Call<JsonObject> getComplaintCategories(@Header("Authorization") String token);
}
