/*
 * Declares the app's backend HTTP endpoints as a Retrofit service interface, and Retrofit
 * generates the implementation at runtime. Each abstract method describes one request: its verb,
 * its route, and where each argument goes (path segment, query string, form field, multipart part,
 * JSON body or header). Nearly every response is converted into a BaseResponse envelope with a
 * typed payload; three methods return raw bytes or an external response type instead. Observable
 * methods run when subscribed, through an RxJava call adapter; Call methods run through execute()
 * or enqueue(). Many routes are declared several times, with different payload types or wrappers.
 * The only shared state is one URL constant built when the interface is initialized.
 */
package com.dalvitro.data.net.Api;

import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.AmountrateEntil;
import com.garrivan.domain.entity.ApacpayModule;
import com.garrivan.domain.entity.AppConfigEntity;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.BagSettleEntity;
import com.garrivan.domain.entity.BannerEntity;
import com.garrivan.domain.entity.BaseInfoResponse;
import com.garrivan.domain.entity.BoletoBancarioModule;
import com.garrivan.domain.entity.BoletoRanMoudle;
import com.garrivan.domain.entity.BoughtProduct;
import com.garrivan.domain.entity.CartNotification;
import com.garrivan.domain.entity.CashHistoryRecordBean;
import com.garrivan.domain.entity.CategoryEntity;
import com.garrivan.domain.entity.CityZipMoulde;
import com.garrivan.domain.entity.ClearanceModule;
import com.garrivan.domain.entity.ClogBannerEntity;
import com.garrivan.domain.entity.CollectionBannerAppEntity;
import com.garrivan.domain.entity.CollectionEntity;
import com.garrivan.domain.entity.CollectionNameEntity;
import com.garrivan.domain.entity.CollectionsSpotlightModule;
import com.garrivan.domain.entity.ComentOrderIdModule;
import com.garrivan.domain.entity.ComentOrderIdV2Module;
import com.garrivan.domain.entity.ComleteModule;
import com.garrivan.domain.entity.CommentEntity;
import com.garrivan.domain.entity.CommentPonitsModule;
import com.garrivan.domain.entity.CommnetImagesModule;
import com.garrivan.domain.entity.CompanyModule;
import com.garrivan.domain.entity.ConfigInfoEntity;
import com.garrivan.domain.entity.CountryCodeEntity;
import com.garrivan.domain.entity.CountryEntity;
import com.garrivan.domain.entity.CouponPointsEntity;
import com.garrivan.domain.entity.CrazyZoneEntity;
import com.garrivan.domain.entity.CreditEntity;
import com.garrivan.domain.entity.CreditsModule;
import com.garrivan.domain.entity.CurecyEntity;
import com.garrivan.domain.entity.CustomerEntity;
import com.garrivan.domain.entity.DaliNewTitleModule;
import com.garrivan.domain.entity.DeskPromotion;
import com.garrivan.domain.entity.FeedsEntity;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.FilterOrderCollectionEntity;
import com.garrivan.domain.entity.FilterSelectionEntity;
import com.garrivan.domain.entity.FollowsListModule;
import com.garrivan.domain.entity.FullEventDiscountMonyOfShoppingCarEntity;
import com.garrivan.domain.entity.GetAnnouncementEntity;
import com.garrivan.domain.entity.GetLookMdule;
import com.garrivan.domain.entity.GetMakeUpOrderListFilterEntity;
import com.garrivan.domain.entity.GetMakeUpOrderPromptMsgBean;
import com.garrivan.domain.entity.GetReportRessonSelectionsEntity;
import com.garrivan.domain.entity.GetSignInfomationModule;
import com.garrivan.domain.entity.GiftInfoMoudle;
import com.garrivan.domain.entity.GoogleAdsMoudle;
import com.garrivan.domain.entity.GoogleCampaign;
import com.garrivan.domain.entity.HomepagerAdEntity;
import com.garrivan.domain.entity.InstallmentsModule;
import com.garrivan.domain.entity.KlarnaAddressModule;
import com.garrivan.domain.entity.KlarnaModule;
import com.garrivan.domain.entity.KlarnaOrAfterpayModule;
import com.garrivan.domain.entity.KlarnaTransactionIdModule;
import com.garrivan.domain.entity.LiveVidieoModule;
import com.garrivan.domain.entity.LoginInEntity;
import com.garrivan.domain.entity.LuckDrawModule;
import com.garrivan.domain.entity.M1203Module;
import com.garrivan.domain.entity.M1675EntityBean;
import com.garrivan.domain.entity.M1681Entity;
import com.garrivan.domain.entity.MeXiModule;
import com.garrivan.domain.entity.MenuEntity;
import com.garrivan.domain.entity.MenusModule;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.MessageEntityM1544;
import com.garrivan.domain.entity.NormalDictionary;
import com.garrivan.domain.entity.NormaliModule;
import com.garrivan.domain.entity.NoticeAlertEntity;
import com.garrivan.domain.entity.NotificationTypeEntity;
import com.garrivan.domain.entity.OceanPayResult;
import com.garrivan.domain.entity.OceanPrePayEntity;
import com.garrivan.domain.entity.OrderConfirmEntity;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.OrderTicket;
import com.garrivan.domain.entity.OttdsListModule;
import com.garrivan.domain.entity.OutSizeModel;
import com.garrivan.domain.entity.OutfitsProductDetailModle;
import com.garrivan.domain.entity.OutfitsProductModle;
import com.garrivan.domain.entity.PayEBanxModule;
import com.garrivan.domain.entity.PayPalAddressEntity;
import com.garrivan.domain.entity.PayPalPlaceOrderEntity;
import com.garrivan.domain.entity.PayPalQuickPayResult;
import com.garrivan.domain.entity.PayPalResultEntity;
import com.garrivan.domain.entity.PaymentTypeModule;
import com.garrivan.domain.entity.PickColletionEntity;
import com.garrivan.domain.entity.PlaceOrderEntityBean;
import com.garrivan.domain.entity.PlaceOrderModule;
import com.garrivan.domain.entity.PoLiModule;
import com.garrivan.domain.entity.PointEntity;
import com.garrivan.domain.entity.PointsCouponModule;
import com.garrivan.domain.entity.PonitsAllModule;
import com.garrivan.domain.entity.PonitsRuleModule;
import com.garrivan.domain.entity.PonitsShowMudole;
import com.garrivan.domain.entity.PreferenceModule;
import com.garrivan.domain.entity.PriceEntity;
import com.garrivan.domain.entity.ProductCommentEntity;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ProductShowCaseModule;
import com.garrivan.domain.entity.PromotionsEntity;
import com.garrivan.domain.entity.PruductsGalsModule;
import com.garrivan.domain.entity.QuickPayInfo;
import com.garrivan.domain.entity.RateDataModule;
import com.garrivan.domain.entity.ReturnLogisticsModule;
import com.garrivan.domain.entity.ReturnOrderEntity;
import com.garrivan.domain.entity.ReturnOrderV2Entity;
import com.garrivan.domain.entity.SearchHotEntity;
import com.garrivan.domain.entity.SearchResultResponseEntity;
import com.garrivan.domain.entity.SelfContactQuestion;
import com.garrivan.domain.entity.ShareMessageEntity;
import com.garrivan.domain.entity.ShareUrlEntity;
import com.garrivan.domain.entity.ShippingAddressEntity;
import com.garrivan.domain.entity.ShopCrazyZone;
import com.garrivan.domain.entity.ShopNoticeModule;
import com.garrivan.domain.entity.ShopTheLookProductResponseEntity;
import com.garrivan.domain.entity.Shopv2Module;
import com.garrivan.domain.entity.ShowingComment;
import com.garrivan.domain.entity.ShowingDetailInfo;
import com.garrivan.domain.entity.Showingv1Comment;
import com.garrivan.domain.entity.ShowrealityMoudle;
import com.garrivan.domain.entity.TargetLanguageTranslateEntity;
import com.garrivan.domain.entity.TicketRate;
import com.garrivan.domain.entity.TrackOrderEntity;
import com.garrivan.domain.entity.UseCouponEntity;
import com.garrivan.domain.entity.UtmSourceModule;
import com.garrivan.domain.entity.VipInfoBeanEntity;
import com.garrivan.domain.entity.VoteRange;
import com.garrivan.domain.entity.VoteShowing;
import com.garrivan.domain.entity.WelcomeModule;
import com.garrivan.domain.entity.ZipPayModule;
import com.garrivan.domain.entity.ZipSelctMoudle;
import com.garrivan.domain.entity.ZoneProductEntity;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface AppApi {

    /**
     * Interface fields are implicitly public static final, so this string is built once, when the
     * interface is initialized, by appending the fixed suffix to whatever
     * ApiConnection.getBaseSalfUrlInstance() returns at that moment. Later changes to that base
     * are not picked up. If the call returns null, string concatenation makes the result start
     * with the text "null". No request method in this interface uses the constant.
     */
    String threeDPayUrl = ApiConnection.getBaseSalfUrlInstance() + "/i/threeDPay";

    /**
     * The route has no leading slash, so it is resolved under the base URL's own path rather than
     * from the host root.
     */
    @GET("notification/get-announcement")
    Observable<BaseResponse<GetAnnouncementEntity>> getAnnouncement();


    /**
     * All ids travel in one form field, so the caller must join several ids into a single string
     * beforehand. A null argument drops the field and posts an empty form.
     */
    @FormUrlEncoded
    @POST("product-comment/get-by-ids")
    Observable<BaseResponse<List<CommentEntity>>> getProductCommentIds(@Field("ids") String ids);


    /**
     * orderId is sent as a query parameter and is left out when null. The payload type is the same
     * class that commentSave posts back as its JSON body.
     */
    @GET("product-comment/get-product-comments-by-order-id")
    Observable<BaseResponse<ComentOrderIdModule>> getProductComments(@Query("orderId") String orderId);

    /**
     * A GET with no arguments. The route is relative, so it sits under the base URL's path.
     */
    @GET("menu/anon/show")
    Observable<BaseResponse<List<CategoryEntity>>> allCategory();


    /**
     * The code query parameter is fixed inside the annotation, so every call sends the same value.
     * A POST with no body parameters makes Retrofit send a zero-length body.
     */
    @POST("context/get-config?code=0482-W")
    Observable<BaseResponse<ArrayList<CountryCodeEntity>>> getConfigOfCountryCode();


    /**
     * A POST with no parameters, so the body is empty. It yields the same ArrayList<CountryEntity>
     * payload type as countryDictionary, which reaches a different route.
     */
    @POST("context/get-register-country-data")
    Observable<BaseResponse<ArrayList<CountryEntity>>> getConfigOfCountry0494Code();

    /**
     * Both values are form fields. A null targetLanguage drops that field, but the id field is
     * still sent.
     */
    @FormUrlEncoded
    @POST("product-comment/anon/translate")
    Observable<BaseResponse<TargetLanguageTranslateEntity>> setTranslate(@Field("id") String id,
                                                                         @Field("targetLanguage") String targetLanguage);


    /**
     * codes is one form field, so several codes must be joined by the caller. The leading slash
     * ties the route to the host root.
     */
    @FormUrlEncoded
    @POST("/v9/message/get-by-codes")
    Observable<BaseResponse<ArrayList<MessageEntity>>> allMessage(@Field("codes") String codes);


    /**
     * codeId is percent-encoded into a single path segment: a "/" in it becomes %2F instead of
     * adding a segment. The POST carries an empty body.
     */
    @POST("/v9/message/get/{codeId}")
    Observable<BaseResponse<MessageEntity>> getMessage(@Path("codeId") String codeId);

    /**
     * deviceToken travels as an HTTP header, while the credentials are form fields. A null
     * deviceToken, randcode, token or source omits that header or field. This lets the same method
     * serve logins that have no captcha or token. The next three methods reach this same route
     * with fewer inputs.
     */
    @FormUrlEncoded
    @POST("/v9/login-customer/anon/login")
    Observable<BaseResponse<LoginInEntity>> login(
            @Header("deviceToken")String deviceToken,
            @Field("email") String email,
            @Field("password") String password,
            @Field("randcode") String randcode,
            @Field("token") String token,
            @Field("source") String source);

    /**
     * Despite its name, this method returns an Observable and runs through the RxJava adapter just
     * like login. It sends only email and password, plus the deviceToken header.
     */
    @FormUrlEncoded
    @POST("/v9/login-customer/anon/login")
    Observable<BaseResponse<LoginInEntity>> loginNoRxJava(
            @Header("deviceToken")String deviceToken,
            @Field("email") String email,
            @Field("password") String password);

    /**
     * A Call version of the same request. A Call executes once, through execute() or enqueue();
     * repeating it needs clone(). On Android, execute() blocks and must not run on the main
     * thread.
     */
    @FormUrlEncoded
    @POST("/v9/login-customer/anon/login")
    Call<BaseResponse<LoginInEntity>> loginNoRxJavaLogin(
            @Header("deviceToken")String deviceToken,
            @Field("email") String email,
            @Field("password") String password);

    /**
     * A single form field, key, replaces the email and password credentials used by the other
     * login routes.
     */
    @FormUrlEncoded
    @POST("/v9/login-customer/anon/login-by-key")
    Observable<BaseResponse<LoginInEntity>> loginNoRxJavaV2(
            @Field("key") String key);


    /**
     * fbId and accessToken are percent-encoded into their own path segments, so characters such as
     * "?" or "/" in a token stay inside that segment. token and source are optional query
     * parameters that are dropped when null.
     */
    @GET("/v9/login-customer/anon/login-by-facebook/{fbId}/{accessToken}")
    Observable<BaseResponse<LoginInEntity>> faceBookLogin(@Path("fbId") String fbId,
                                                          @Path("accessToken") String accessToken,
                                                          @Query("token") String token,
                                                          @Query("source") String source);

    /**
     * Same route as faceBookLogin, but it never sends the token or source query parameters.
     */
    @GET("/v9/login-customer/anon/login-by-facebook/{fbId}/{accessToken}")
    Observable<BaseResponse<LoginInEntity>> faceBookLoginAuto(@Path("fbId") String fbId,
                                                          @Path("accessToken") String accessToken);

    /**
     * Call counterpart of faceBookLoginAuto; it sends the same two path segments and no query
     * parameters.
     */
    @GET("/v9/login-customer/anon/login-by-facebook/{fbId}/{accessToken}")
    Call<BaseResponse<LoginInEntity>> faceBookLoginNoRxJava(@Path("fbId") String fbId,
                                                          @Path("accessToken") String accessToken);

    /**
     * Starts from the host root and takes no inputs, so every call requests the same resource.
     */
    @GET("/appConfiguration/get")
    Observable<BaseResponse<AppConfigEntity>> appConfig();


    /**
     * customerId is a path segment, and the payload is read as a boxed Boolean.
     */
    @GET("/v9/customer/anon/{customerId}/is-new")
    Observable<BaseResponse<Boolean>> isNewUser(@Path("customerId") String customerId);

    /**
     * Relative route with no inputs; the payload is converted into ConfigInfoEntity.
     */
    @GET("version/get")
    Observable<BaseResponse<ConfigInfoEntity>> configInfo();


    /**
     * userId fills the path segment between "anon" and "feed-summary".
     */
    @GET("/v9/customer/anon/{userId}/feed-summary")
    Observable<BaseResponse<FeedsEntity>> userFeed(@Path("userId") String userId);

    /**
     * All three values are form fields. A null randcode drops that field but still posts the phone
     * fields.
     */
    @FormUrlEncoded
    @POST("/v9/login-customer/login-by-phone-number")
    Observable<BaseResponse<LoginInEntity>> loginByPhoneNumber(@Field("phoneAreaCode") String phoneAreaCode,
                                                               @Field("phoneNumber") String phoneNumber,
                                                               @Field("randcode") String randcode);

    /**
     * Like loginByPhoneNumber, but with an extra password field, and it posts to a separate route.
     */
    @FormUrlEncoded
    @POST("/v9/login-customer/login-with-password-by-phone-number")
    Observable<BaseResponse<LoginInEntity>> loginWithPasswordByPhoneNumber(@Field("phoneAreaCode") String phoneAreaCode,
                                                                           @Field("phoneNumber") String phoneNumber,
                                                                           @Field("password") String password,
                                                                           @Field("randcode") String randcode);

    /**
     * Two overloads share this route, and Java picks between them by argument count. This one
     * sends only email and password.
     */
    @FormUrlEncoded
    @POST("/v9/customer/anon/register2")
    Observable<BaseResponse<LoginInEntity>> createAccount(@Field("email") String email,
                                                     @Field("password") String password);

    /**
     * Adds invitationKey, randcode and token to the same route. Each of them is dropped when null,
     * so passing nulls produces the same body as the two-argument overload.
     */
    @FormUrlEncoded
    @POST("/v9/customer/anon/register2")
    Observable<BaseResponse<LoginInEntity>> createAccount(@Field("email") String email,
                                                     @Field("password") String password,
                                                     @Field("invitationKey") String invitationKey,
                                                     @Field("randcode") String randCode,
                                                     @Field("token") String token);

    /**
     * The Java parameter named password is bound to the phoneNumber form field, because the wire
     * name always comes from the annotation. Callers must pass the phone number in that second
     * position.
     */
    @FormUrlEncoded
    @POST("/v9/customer/register2")
    Observable<BaseResponse<LoginInEntity>> getPhoneRegister2(@Field("phoneAreaCode") String phoneAreaCode,
                                                     @Field("phoneNumber") String password,
                                                     @Field("smsRandcode") String smsRandcode,
                                                     @Field("invitationKey")String invitationKey);

    /**
     * Declared with the raw BaseResponse type, so callers get no typed payload.
     */
    @FormUrlEncoded
    @POST("/v9/customer/send-confirm-email")
    Observable<BaseResponse> senEmail(@Field("email") String email);

    /**
     * mode is an extra form field that is sent as given. Passing null drops it.
     */
    @FormUrlEncoded
    @POST("/v9/customer/send-randcode")
    Observable<BaseResponse<Object>> getSendRandcode(@Field("phoneAreaCode")String phoneAreaCode,
                                             @Field("phoneNumber") String phoneNumber,
                                             @Field("mode") String mode);




    /**
     * Checks the code through a separate route from loginByPhoneNumber, with the same phone fields
     * plus randcode.
     */
    @FormUrlEncoded
    @POST("/v9/customer/validate-sms-randcode")
    Observable<BaseResponse<Object>> alidateSmsRandcode(@Field("phoneAreaCode")String phoneAreaCode,
                                             @Field("phoneNumber") String phoneNumber,
                                             @Field("randcode") String randcode);

    /**
     * A GET with no inputs; the response is an untyped BaseResponse.
     */
    @GET("/v9/login-customer/logout")
    Observable<BaseResponse> loginOut();

    /**
     * Two methods share this route. This one sends email together with password.
     */
    @FormUrlEncoded
    @POST("/v9/customer/anon/change-pwd")
    Observable<BaseResponse<Object>> setPassword(@Field("email") String email,
                                         @Field("password") String password);

    /**
     * Same route as setPassword, but no email field is ever sent.
     */
    @FormUrlEncoded
    @POST("/v9/customer/anon/change-pwd")
    Observable<BaseResponse<Object>> phoneChangePwd(
            @Field("password") String password);

    /**
     * The parameter named password is sent as the email field, and customerId identifies the
     * account.
     */
    @FormUrlEncoded
    @POST("/v9/customer/anon/change-email")
    Observable<BaseResponse<Object>> changeContactEmail(
            @Field("email") String password,
            @Field("customerId") String customerId);

    /**
     * Posts only email, yet the payload is converted into LoginInEntity.
     */
    @FormUrlEncoded
    @POST("subscription/anon")
    Observable<BaseResponse<LoginInEntity>> anonSubscriptionEmail(@Field("email")String email);


    /**
     * As in changeContactEmail, the first parameter is sent as the email field. transactionId
     * takes the place of customerId here.
     */
    @FormUrlEncoded
    @POST("/order/anon/change-communication-email")
    Observable<BaseResponse<Object>> changeContactV2Email(
            @Field("email") String password,
            @Field("transactionId") String transactionId);


    /**
     * A POST with neither body parameters nor form fields, so an empty body is sent. The answer is
     * read as a Boolean payload.
     */
    @POST("/v9/login-customer/anon/use-validate-code")
    Observable<BaseResponse<Boolean>> registerCodeV2();

    /**
     * Same shape as registerCodeV2, but it posts to a different route.
     */
    @POST("/v9/customer/anon/use-customer-register-validate-code")
    Observable<BaseResponse<Boolean>> registerCode();

    @GET("/v9/customer/anon/get-rand-code")
    @Streaming
    Observable<ResponseBody> registerImaview();

    /**
     * A POST with an empty body and an untyped response.
     */
    @POST("/v9/login-customer/close")
    Observable<BaseResponse> getDelect();

    /**
     * Leading slash and no inputs; the payload is converted into HomepagerAdEntity.
     */
    @GET("/context/get-homepage-popup")
    Observable<BaseResponse<HomepagerAdEntity>> getHomepagePopup();


    /**
     * Here deviceToken is a form field, whereas login sends a value of the same name as an HTTP
     * header.
     */
    @FormUrlEncoded
    @POST("/v9/login-customer/anon/update-device-token")
    Observable<BaseResponse<Object>> UpdateDeviceToken(@Field("deviceToken") String deviceToken);


    /**
     * A relative route with no parameters, which returns a single NoticeAlertEntity.
     */
    @GET("notification/get-pop-up-notification")
    Observable<BaseResponse<NoticeAlertEntity>> getPopUpPostNotification();


    /**
     * Posts only the email field to the anon change-password route.
     */
    @FormUrlEncoded
    @POST("/v9/customer/anon/get-change-password-url")
    Observable<BaseResponse<Object>> resetPassword(@Field("email") String email);

    /**
     * Both this method and removeVariants send itemIds as one joined string and return the
     * resulting BagEntity. This one is rooted at /v9 from the host root; removeVariants uses a
     * relative route.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/remove-items")
    Observable<BaseResponse<BagEntity>> removeShoppingcartItems(@Field("itemIds") String itemIds);

    /**
     * A relative route under the base URL's path. It takes the same single itemIds field as
     * removeShoppingcartItems.
     */
    @FormUrlEncoded
    @POST("shopping-cart/remove")
    Observable<BaseResponse<BagEntity>> removeVariants(@Field("itemIds") String itemIds);

    /**
     * The parameter named variantId is sent as the commentId form field. reasonCode and reason are
     * independent fields, and either is dropped when null.
     */
    @FormUrlEncoded
    @POST("product-comment/report")
    Observable<BaseResponse> getProductCommentReport(@Field("commentId") String variantId,
                                                     @Field("reasonCode") String reasonCode,
                                                     @Field("reason") String reason);

    /**
     * A POST without body parameters, so an empty body. getClogReportRessonSelections returns the
     * same payload type from a different route.
     */
    @POST("product-comment/get-report-resson-selections")
    Observable<BaseResponse<GetReportRessonSelectionsEntity>> getProductReportRessonSelections();

    /**
     * Same payload type as getProductReportRessonSelections, under the c-log route prefix.
     */
    @POST("c-log/get-report-resson-selections")
    Observable<BaseResponse<GetReportRessonSelectionsEntity>> getClogReportRessonSelections();


    /**
     * Three form fields go to the autocomplete route. Any null value drops only that field.
     */
    @FormUrlEncoded
    @POST("/v9/place-auto-complete/get")
    Observable<BaseResponse<ArrayList<ComleteModule>>> completeGetAddress(@Field("country") String country,
                                                                          @Field("input") String input,
                                                                          @Field("container") String container);


    /**
     * placeId goes into the query string. The result is converted directly into a
     * ShippingAddressEntity.
     */
    @GET("/v9/place-auto-complete/get-by-place-id")
    Observable<BaseResponse<ShippingAddressEntity>> getShippingAddressEntity(@Query("placeId") String placeId);


    /**
     * The payload is the nested ZipSelctMoudle.ResultBean type, not the outer class.
     */
    @FormUrlEncoded
    @POST("/context/anon/get-address")
    Observable<BaseResponse<ZipSelctMoudle.ResultBean>> getAddress(@Field("countryCode") String countryCode,
                                                                   @Field("zipCode") String zipCode);


    //Paypal地址
    @FormUrlEncoded
    @POST("/v9/paypal2/anon/get-express-checkout-details")
    Observable<BaseResponse<PayPalAddressEntity>> payPalAddressObservable(@Field("token") String token);

    //Paypal正常的下订单
    @GET("/v9/paypal2/pay")
    Observable<BaseResponse<PayPalPlaceOrderEntity>> payPalNormalPay();

    //Paypal快付下订单
    @GET("/v9/paypal2/anon/set-express-checkout")
    Observable<BaseResponse<PayPalPlaceOrderEntity>> payPalQuickPay();

    /**
     * Posts orderId as a form field. getApacPayLocais, getParamsBoleto(orderId) and
     * getSettleAccount2 all reach get-pay-params-by-order, but the first two use a GET with a
     * query parameter. This method also uses the untyped BaseResponse.
     */
    @FormUrlEncoded
    @POST("/v9/pay/get-pay-params-by-order")
    Observable<BaseResponse> getSettleAccount2(@Field("orderId") String orderId);


    //Paypal快付地址
    @FormUrlEncoded
    @POST("/v9/paypal2/anon/shipping-details-save")
    Observable<BaseResponse> updateQuickPayAddress(@Field("id") String id,
                                                   @Field("token") String token,
                                                   @Field("name") String name,
                                                   @Field("firstName") String firstName,
                                                   @Field("lastName") String lastName,
                                                   @Field("streetAddress1") String streetAddress1,
                                                   @Field("country") String country,
                                                   @Field("state") String state,
                                                   @Field("zipCode") String zipCode,
                                                   @Field("phoneNumber") String phoneNumber,
                                                   @Field("city") String city,
                                                   @Field("unit") String unit,
                                                   @Field("cpf") String cpf,
                                                   @Field("phoneArea") String phoneArea,
                                                   @Field("email") String email,
                                                   @Field("defaultAddress") boolean defaultAddress,
                                                   @Field("checkIPCountry") boolean checkIPCountry,
                                                   @Field("streetAddress2") String streetAddress2);



    /**
     * A POST with an empty body to a relative route; the payload is a list of CouponPointsEntity.
     */
    @POST("points-exchange-coupon/get-list")
    Observable<BaseResponse<ArrayList<CouponPointsEntity>>> getCouPonPointsList();

    /**
     * A relative GET whose payload has the same CreditsModule type as getCredisNumber.
     */
    @GET("points-history-record/get-points")
    Observable<BaseResponse<CreditsModule>> getPoints();

    /**
     * Shares /v9/customer/get with getCredisNumberV3. The same response is read into whichever
     * payload type each method declares: CreditsModule here, inside a Call.
     */
    @GET("/v9/customer/get")
    Call<BaseResponse<CreditsModule>> getCredisNumber();


    /**
     * Observable version of the customer route, converting the payload into CustomerEntity.
     */
    @GET("/v9/customer/get")
    Observable<BaseResponse<CustomerEntity>> getCredisNumberV3();

    /**
     * Starts from the host root, takes no inputs and converts to BaseInfoResponse.
     */
    @GET("/v9/customer/get-base-info")
    Observable<BaseResponse<BaseInfoResponse>> getCustomerBaseInfo();

    /**
     * Mixes a form field with path values. For example, orderRelativeList("a", 0, 10) posts
     * orderId=a to /v9/order/anon/0/10/get-same-category-products.
     */
    @FormUrlEncoded
    @POST("/v9/order/anon/{skip}/{limit}/get-same-category-products")
    Observable<BaseResponse<ArrayList<ProductEntity>>> orderRelativeList(@Field("orderId") String orderId,
                                                                         @Path("skip") int skip,
                                                                         @Path("limit") int limit);


    /**
     * A POST with an empty body to a relative route; the payload is a CommentPonitsModule.
     */
    @POST("context/anon/get-product-comment-config")
    Observable<BaseResponse<CommentPonitsModule>> getCommentConfig();


    // 针对图片评论
    @Multipart
    @POST("/product-comment/add")
    Observable<BaseResponse<Object>> addComment(
            @Part("variantId") RequestBody variantId,
            @Part("content") RequestBody content,
            @Part("score") RequestBody score,
            @Part("sizingRecommendation") RequestBody sizingRecommendation,
            @Part List<MultipartBody.Part> images,
            @Part("height") RequestBody height,
            @Part("weight") RequestBody weight,
            @Part("bust") RequestBody bust,
            @Part("hips") RequestBody hips,
            @Part("waist") RequestBody waist,
            @Part("orderId") RequestBody orderId
    );

    // 针对评论修改
    @Multipart
    @POST("/product-comment/update")
    Observable<BaseResponse<Object>> addCommentUpdate(
            @Part("id") RequestBody variantId,
            @Part("content") RequestBody content,
            @Part("score") RequestBody score,
            @Part("sizingRecommendation") RequestBody sizingRecommendation,
            @Part List<MultipartBody.Part> images,
            @Part("height") RequestBody height,
            @Part("weight") RequestBody weight,
            @Part("bust") RequestBody bust,
            @Part("hips") RequestBody hips,
            @Part("waist") RequestBody waist,
            @Part("orderId") RequestBody orderId
    );


    /**
     * The type=comment query is fixed in the annotation. The image parts are sent as prebuilt
     * multipart parts that carry their own names. uploadFile instead posts to the root route and
     * sends type as a named part.
     */
    @Multipart
    @POST("context/upload?type=comment")
    Observable<BaseResponse<List<CommnetImagesModule>>> uploadComment(@Part List<MultipartBody.Part> images);



    /**
     * A POST with no parameters to a relative route; the payload is a UtmSourceModule.
     */
    @POST("context/anon/get-cross-platform-tracking-information")
    Observable<BaseResponse<UtmSourceModule>> getPostTrackingInformation();


    /**
     * Posts a single id form field to a relative route.
     */
    @FormUrlEncoded
    @POST("google-advertisement/anon/get")
    Observable<BaseResponse<GoogleAdsMoudle>> getAdvertisement(@Field("id") String id);


    /**
     * The count arrives as a String payload, so the caller does the numeric parsing, including for
     * null or non-numeric values.
     */
    @POST("/v9/shopping-cart/count-products")
    Observable<BaseResponse<String>> shoppingCartCountProducts();

    @POST
    Call<BaseResponse> vipgetReward(@Url String url);


    /**
     * GET with no inputs and a String payload.
     */
    @GET("/v9/coupon/anon/get-shopping-cart-message")
    Observable<BaseResponse<String>> couponshoppingMessage();

    /**
     * A POST with an empty body whose answer comes back as a String payload.
     */
    @POST("context/show-vip")
    Observable<BaseResponse<String>> getIsShowVip();

    /**
     * Starts from the host root and converts the payload into VipInfoBeanEntity.
     */
    @GET("/v9/customer/vip-show")
    Observable<BaseResponse<VipInfoBeanEntity>> customerVipShow();





    /**
     * skip and limit are written into the path as decimal integers. For example, getAllCredit(40,
     * 20) requests /pointsHistory/40/20/getAll. The two sibling routes below follow the same
     * pattern.
     */
    @GET("/pointsHistory/{skip}/{limit}/getAll")
    Observable<BaseResponse<ArrayList<CreditEntity>>> getAllCredit(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * Same path layout as getAllCredit, with getUse as the last segment.
     */
    @GET("/pointsHistory/{skip}/{limit}/getUse")
    Observable<BaseResponse<ArrayList<CreditEntity>>> getUsedCredit(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * Same path layout as getAllCredit, with getGet as the last segment.
     */
    @GET("/pointsHistory/{skip}/{limit}/getGet")
    Observable<BaseResponse<ArrayList<CreditEntity>>> getReceviedCredit(@Path("skip") int skip, @Path("limit") int limit);


    /**
     * The message code is fixed in the route, and unlike its GET siblings this request is a POST
     * with an empty body.
     */
    @POST("/v9/message/anon/app-message/M1673")
    Observable<BaseResponse<CollectionBannerAppEntity>> appMessageM1673();


    /**
     * The code is fixed in the route. shopV2MessageCode reaches the same prefix with the code
     * taken from its argument.
     */
    @GET("/v9/message/anon/app-message/M1203")
    Observable<BaseResponse<M1203Module>> MessageCodexM1203();

    /**
     * A fixed code in the route, with the payload converted into M1675EntityBean.
     */
    @GET("/v9/message/anon/app-message/M1675")
    Observable<BaseResponse<M1675EntityBean>> appMessageM1675();

    /**
     * A fixed code in the route, with the payload converted into M1681Entity.
     */
    @GET("/v9/message/anon/app-message/M1681")
    Observable<BaseResponse<M1681Entity>> appMessageM1681();


    /**
     * The payload is declared as Object, so its shape is whatever the converter produces for an
     * untyped value.
     */
    @POST("context/anon/get-collection-sorters")
    Observable<BaseResponse<Object>> getSorters();


    /**
     * Returns a list of the nested ShopNoticeModule.ResultBean type.
     */
    @POST("/v9/message/anon/index-tips")
    Observable<BaseResponse<List<ShopNoticeModule.ResultBean>>> getShopViewFlipper();


    /**
     * select is an int, so for example 1 is sent as select=1. selectProduct posts a boolean to its
     * own route instead, which is sent as select=true or select=false.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/select-items")
    Observable<BaseResponse<BagEntity>> selectShoppingcartProduct(@Field("itemIds") String itemIds,
                                                                          @Field("select") int select);


    /**
     * The relative route takes itemIds plus a boolean select, sent as its text form.
     */
    @FormUrlEncoded
    @POST("shopping-cart/select")
    Observable<BaseResponse<BagEntity>> selectProduct(@Field("itemIds") String itemIds,
                                                                  @Field("select") boolean select);


    /**
     * select is a primitive boolean, so it is always present in the form body.
     */
    @FormUrlEncoded
    @POST("shopping-cart/select-all")
    Observable<BaseResponse<BagEntity>> selectAllProduct(@Field("select") boolean select);



    /**
     * itemIds and productIds are separate joined strings. moveItemsToWishList posts the same two
     * fields to a /v9 route.
     */
    @FormUrlEncoded
    @POST("shopping-cart/move-to-wish-list")
    Observable<BaseResponse<BagEntity>> moveToWishList(@Field("itemIds") String itemIds,
                                                       @Field("productIds") String productIds);



    /**
     * productIds is one form field; likeProduct, by contrast, adds a single product through a path
     * segment.
     */
    @FormUrlEncoded
    @POST("/v9/wanna-list/remove-products")
    Observable<BaseResponse<Object>> unlikeProduct(@Field("productIds") String productIds);

    /**
     * qty is a String here, whereas adjustItemInventory sends an int field of the same name to a
     * different route.
     */
    @FormUrlEncoded
    @POST("shopping-cart/update-qty")
    Observable<BaseResponse<BagEntity>> updateQtyShoppingcart(@Field("itemId") String itemId,
                                                              @Field("qty") String qty);



    /**
     * amount is passed as a String and sent unchanged.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/update-cash")
    Observable<BaseResponse<BagEntity>> updateCashUse(@Field("amount") String amount);

    /**
     * open is a String, so its exact text reaches the server.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/open-cash-use")
    Observable<BaseResponse<BagEntity>> openCashUse(@Field("open") String open);




    //成功分享后的通知
    @FormUrlEncoded
    @POST("/product/share/success")
    Observable<BaseResponse<String>> shareTo(@Field("productId") String productId,
                                             @Field("shareTo") String shareTo);

    /**
     * Call version of this route; homeExitMsgObservable reaches the same route as an Observable.
     */
    @GET("/v9/message/anon/exit-app-msg2")
    Call<BaseResponse<CartNotification>> homeExitMsg();

    /**
     * Observable counterpart of homeExitMsg, with the same payload type.
     */
    @GET("/v9/message/anon/exit-app-msg2")
    Observable<BaseResponse<CartNotification>> homeExitMsgObservable();

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/product/anon/{skip}/{limit}/get-recommended-products")
    Observable<BaseResponse<List<ProductEntity>>> getRecommendedProducts(
            @Body FilterEntity filterBody,
            @Path("skip") int skip,
            @Path("limit") int limit);

    /**
     * An overload of the same route that also sends difference as a query parameter. Because it is
     * a primitive int, it is always sent, even as difference=0.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/product/anon/{skip}/{limit}/get-recommended-products")
    Observable<BaseResponse<List<ProductEntity>>> getRecommendedProducts(
            @Body FilterEntity filterBody,
            @Path("skip") int skip,
            @Path("limit") int limit,
            @Query("difference") int difference);



    /**
     * Five form fields, and any null string drops its field. The three-argument overload below
     * reaches the same route without the template code and URL.
     */
    @FormUrlEncoded
    @POST("/v9/customer/send-share-via-emails")
    Call<BaseResponse> setEmailNone(@Field("subject") String subject,
                                    @Field("content") String content,
                                    @Field("emails") String emails,
                                    @Field("shareTempateCode") String shareTempateCode,
                                    @Field("shareURL") String shareURL);

    /**
     * Sends only subject, content and emails to the share route.
     */
    @FormUrlEncoded
    @POST("/v9/customer/send-share-via-emails")
    Call<BaseResponse> setEmailNone(@Field("subject") String subject,
                                    @Field("content") String content,
                                    @Field("emails") String emails);

    /**
     * Rooted GET with no inputs that returns the menu list.
     */
    @GET("/v9/product-menu/anon/get")
    Observable<BaseResponse<ArrayList<MenuEntity>>> allMenus();


    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/product/anon/{skip}/{limit}/promotion-products-by-engine")
    Observable<BaseResponse<List<ProductEntity>>> PromotionProducts(
            @Body RequestBody filterRequestBody,
            @Path("skip") int skip,
            @Path("limit") int limit,
            @Query("productCategoryIds") String productCategoryIds
    );

    /**
     * Same body handling as PromotionProducts, with an optional parentSkus query parameter.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/product/anon/{skip}/{limit}/w-filter")
    Observable<BaseResponse<List<ProductEntity>>> categoryDetail(
            @Body RequestBody filterBody,
            @Path("skip") int skip,
            @Path("limit") int limit,
            @Query("parentSkus") String parentSkus);

    /**
     * The PayerID field name is sent with exactly that letter case.
     */
    @FormUrlEncoded
    @POST("/v9/paypal2/anon/android/do-express-checkout")
    Observable<BaseResponse<PayPalQuickPayResult>> payPalQuickPlaceOrder(@Field("token") String token,
                                                                         @Field("PayerID") String PayerID);

    /**
     * The segment after /product is fixed at 1, and only skip and limit vary.
     */
    @GET("/product/1/{skip}/{limit}/show")
    Observable<BaseResponse<List<ProductEntity>>> meRelativeProduct(@Path("skip") int skip,
                                                                    @Path("limit") int limit);

    /**
     * A POST with value as a form field; the parameter named lanId fills it. getShowingReality
     * reaches the same route with value in the query string instead.
     */
    @FormUrlEncoded
    @POST("/v9/showing/anon/{skip}/{limit}/get-reality-shows")
    Call<BaseResponse<ArrayList<ShowrealityMoudle>>> getShowingRealityV1(@Path("skip") int skip,
                                                                         @Path("limit") int limit,
                                                                         @Field("value") String lanId);


    /**
     * Returns the title list as FilterSelectionEntity items.
     */
    @GET("/v9/showing/anon/get-reality-show-titles")
    Observable<BaseResponse<List<FilterSelectionEntity>>> getShowtitles();

    /**
     * sort is a primitive int, so it is always sent. ids is one joined string.
     */
    @FormUrlEncoded
    @POST("/v9/product-vision/search-sort")
    Observable<BaseResponse<ArrayList<ProductEntity>>> productVisonSearchSort(@Field("ids") String ids,
                                                                              @Field("sort") int sort);

    /**
     * value goes into the query string. With no form fields, the POST body is empty.
     */
    @POST("/v9/showing/anon/{skip}/{limit}/get-reality-shows")
    Observable<BaseResponse<List<ShowrealityMoudle>>> getShowingReality(@Path("skip") int skip,
                                                                        @Path("limit") int limit,
                                                                        @Query("value") String value);



    /**
     * Call version; getOddtdList reaches this same route and reads the payload as a list of
     * OttdsListModule.
     */
    @GET("/v9/showing/anon/{skip}/{limit}/get-collocation-shows")
    Call<BaseResponse<ArrayList<ShowrealityMoudle>>> getCollocationShows(@Path("skip") int skip,
                                                                         @Path("limit") int limit,
                                                                         @Query("value") String value);


    /**
     * An overload with a value query parameter; the two-argument getMatchShows omits it.
     */
    @GET("/v9/showing/anon/{skip}/{limit}/get-mix-and-match-shows")
    Observable<BaseResponse<List<ShowrealityMoudle>>> getMatchShows(@Path("skip") int skip,
                                                                    @Path("limit") int limit,
                                                                    @Query("value") String value);

    /**
     * Uses the get-sorters route; getSorterV2 reaches get-sorters2 and returns the same payload
     * type.
     */
    @GET("/context/anon/get-sorters")
    Observable<BaseResponse<List<FilterSelectionEntity>>> getSorterObservable();

    /**
     * Same payload type as getSorterObservable, but a different route.
     */
    @GET("/context/anon/get-sorters2")
    Observable<BaseResponse<List<FilterSelectionEntity>>> getSorterV2();

    /**
     * No inputs; the titles come back as FilterSelectionEntity items.
     */
    @GET("/v9/showing/anon/get-mix-and-match-show-titles")
    Observable<BaseResponse<List<FilterSelectionEntity>>> getMixShowtitles();

    /**
     * Same payload type as the other title lists.
     */
    @GET("/v9/showing/anon/get-collocation-show-titles")
    Observable<BaseResponse<List<FilterSelectionEntity>>> getCollocationTitles();


    /**
     * Posts searchValue and gets back a single FilterEntity.
     */
    @FormUrlEncoded
    @POST("/v9/search/anon/get-product-search-filter")
    Observable<BaseResponse<FilterEntity>> filterBySearch(@Field("searchValue") String searchValue);

    /**
     * id is placed in the path between "anon" and "get-by-category-id".
     */
    @GET("/v9/filter/anon/{id}/get-by-category-id")
    Observable<BaseResponse<FilterEntity>> filterByCategoryId(@Path("id") String id);


    /**
     * The Java parameters notPayCount and payCount are bound to the skip and limit query
     * parameters, because the annotation names decide what is sent.
     */
    @GET("/v9/collection/anon/get-products-by-main-product-category-id")
    Observable<BaseResponse<ArrayList<ProductEntity>>> relatedProductOftenBoughtWith(@Query("productId") String productId, @Query("skip") int notPayCount, @Query("limit") int payCount);

    /**
     * menuId goes into the path, and the POST body is empty.
     */
    @POST("/v9/filter/anon/{menuId}/get-by-menu-id")
    Observable<BaseResponse<FilterEntity>> productFilter(@Path("menuId") String menuId);


    /**
     * Pages through video shows with skip and limit in the path and an optional value query
     * parameter.
     */
    @GET("/v9/showing/anon/{skip}/{limit}/get-video-shows")
    Observable<BaseResponse<List<ShowrealityMoudle>>> getVideoshows(@Path("skip") int skip,
                                                                    @Path("limit") int limit,
                                                                    @Query("value") String value);

    /**
     * The prebuilt JSON RequestBody is sent with the forced application/json Content-Type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("showing/add/comment")
    Observable<BaseResponse> getShowingAddComment(@Body RequestBody body);

    /**
     * The parameter named showingId is sent as the liveShowId form field.
     */
    @FormUrlEncoded
    @POST("live-show/anon/{skip}/{limit}/get-comments")
    Observable<BaseResponse<List<Showingv1Comment>>> getCommentsList(@Path("skip") int skip,
                                                                     @Path("limit") int limit,
                                                                     @Field("liveShowId") String showingId);

    /**
     * No inputs; returns FilterSelectionEntity items.
     */
    @GET("/v9/showing/anon/get-video-show-titles")
    Observable<BaseResponse<List<FilterSelectionEntity>>> getVideoTitles();


    /**
     * Every part is prebuilt and carries its own name and content type. No named text parts are
     * added.
     */
    @Multipart
    @POST("/outsite-comment/add")
    Observable<BaseResponse> uploadOutSizeReviewShot(@Part List<MultipartBody.Part> imageModule);

    /**
     * type is a path segment; the payload is a list of OutSizeModel.
     */
    @GET("/v9/message/getByType/{type}")
    Observable<BaseResponse<ArrayList<OutSizeModel>>> outSizeReviewLists(@Path("type") String type);


    /**
     * GET with no inputs returning BannerEntity items.
     */
    @GET("/v9/collection/anon/theme")
    Observable<BaseResponse<List<BannerEntity>>> banner();


    /**
     * Returns a single ShopCrazyZone object.
     */
    @GET("/v9/collection/anon/get-crazy-price-zone")
    Observable<BaseResponse<ShopCrazyZone>> shopCrazyZones();

    /**
     * Returns a list of ProductEntity.
     */
    @GET("/v9/collection/anon/get-trending-selling")
    Observable<BaseResponse<List<ProductEntity>>> shopTrendingNow();

    /**
     * The second Java parameter, named notPayCount, fills the limit path segment.
     */
    @GET("/v9/collection/anon/{skip}/{limit}/get-match-clothes")
    Call<BaseResponse<ArrayList<OutfitsProductModle.ResultBean>>> relatedOutfits(@Path("skip") int skip, @Path("limit") int notPayCount);

    /**
     * Combines a JSON body, two path values and an optional searchValue query. It shares its name
     * with the form-based overload further down.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/search/anon/{skip}/{limit}/products2")
    Observable<BaseResponse<List<ProductEntity>>> searchProduct(@Body RequestBody filterJsonObject, @Path("skip") int skip, @Path("limit") int limit, @Query("searchValue") String searchValue);


    /**
     * The code segment comes from the argument, not from the method name, so any code can be
     * requested and converted into PreferenceModule.
     */
    @GET("/v9/message/anon/get-object/{code}")
    Observable<BaseResponse<PreferenceModule>> MessageCodexM1521(@Path("code") String code);

    /**
     * Uses the get-list route rather than get-object, and converts the payload into a list of
     * PonitsRuleModule.
     */
    @GET("/v9/message/anon/get-list/{code}")
    Observable<BaseResponse<List<PonitsRuleModule>>> MessageCodexM1538(@Path("code") String code);

    /**
     * Identical in route and types to MessageCodexM1578Observable.
     */
    @GET("/v9/message/anon/get-object/{code}")
    Observable<BaseResponse<PonitsShowMudole>> MessageCodexM1578(@Path("code") String code);


    /**
     * Same request and payload type as MessageCodexM1578.
     */
    @GET("/v9/message/anon/get-object/{code}")
    Observable<BaseResponse<PonitsShowMudole>> MessageCodexM1578Observable(@Path("code") String code);


    /**
     * search and the one-argument searchProduct send the same form to the same route with the same
     * payload type.
     */
    @FormUrlEncoded
    @POST("/v9/search/anon/simple")
    Observable<BaseResponse<SearchResultResponseEntity>> search(@Field("searchValue") String searchValue);

    /**
     * searchValue is a form field, and skip and limit go into the path.
     */
    @FormUrlEncoded
    @POST("/v9/search/anon/{skip}/{limit}/products")
    Observable<BaseResponse<List<ProductEntity>>> searchProductPopu(@Field("searchValue") String searchValue,
                                                                    @Path("skip") int skip,
                                                                    @Path("limit") int limit);


    /**
     * A duplicate of search under another name, overloading the JSON-body searchProduct.
     */
    @FormUrlEncoded
    @POST("/v9/search/anon/simple")
    Observable<BaseResponse<SearchResultResponseEntity>> searchProduct(@Field("searchValue") String searchValue);

    /**
     * skip and limit are path segments, as in the other notification lists.
     */
    @GET("/notification/{skip}/{limit}/get-activity-notifications")
    Observable<BaseResponse<List<NoticeAlertEntity>>> orderNotification(@Path("skip") int skip, @Path("limit") int limit);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("fb-server-side/anon/event")
    Observable<BaseResponse> faceBookEvent2(@Body RequestBody body);

    /**
     * A relative route using a Call with an untyped response.
     */
    @FormUrlEncoded
    @POST("return-order/cancel")
    Call<BaseResponse> cancelReturnOrder(@Field("id") String id);

    /**
     * Rooted at /return-order/get and read as ReturnOrderV2Entity. getReturnLogistics uses the
     * relative return-order/get and reads ReturnOrderEntity, so the two meet at one route only
     * when the base URL has no path.
     */
    @FormUrlEncoded
    @POST("/return-order/get")
    Observable<BaseResponse<ReturnOrderV2Entity>> returnOrderGet(@Field("id") String id);


    /**
     * orderId is a path segment; the response is untyped, inside a Call.
     */
    @GET("order/{orderId}/receipt")
    Call<BaseResponse> orderReceipt(@Path("orderId") String orderId);


    /**
     * Untyped response, so callers get no payload type.
     */
    @GET("/v9/order/unpaid-orders-count2")
    Observable<BaseResponse> getUnpaid();


    /**
     * Call returning the payload as a String.
     */
    @POST("context/anon/get-server-time")
    Call<BaseResponse<String>> timeRefresh();

    /**
     * The parameter named payMethodId is sent as the payMethod form field.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/anon/use-pay-method")
    Observable<BaseResponse<BagEntity>> selectPaymentId(@Field("payMethod") String payMethodId);

    /**
     * orderAmount and orderCurrency are sent as the amount and currency query parameters.
     */
    @GET("/v9/pay/get-pay-parameter")
    Observable<BaseResponse<KlarnaOrAfterpayModule>> getKlarnaPayParameter(@Query("amount") String orderAmount,
                                                                           @Query("currency") String orderCurrency);

    /**
     * A single prebuilt part, so the caller controls its field name and file name.
     */
    @Multipart
    @POST("/v9/product-vision/search")
    Observable<BaseResponse<ArrayList<NormaliModule>>> productVisonSearch(
            @Part MultipartBody.Part file
    );

    /**
     * No inputs; returns ProductEntity items.
     */
    @GET("/v9/collection/anon/get-flash-deals")
    Observable<BaseResponse<List<ProductEntity>>> flashDeals();

    /**
     * Each map entry becomes one form field, in the map's iteration order. A null map, key or
     * value fails the request instead of being skipped.
     */
    @FormUrlEncoded
    @POST("/v9/collection/anon/{skip}/{limit}/filter-trending-selling")
    Observable<BaseResponse<List<ProductEntity>>> trendingNow(@FieldMap HashMap<String, String> hashMap,
                                                              @Path("skip") int skip,
                                                              @Path("limit") int limit);


    //收藏
    @POST("/v9/wanna-list/{id}/add-product")
    Observable<BaseResponse<Object>> likeProduct(@Path("id") String productId);

    /**
     * The parameter payMethodCode is sent as the payMethod query parameter.
     */
    @GET("/v9/apacpay/get-pay-params")
    Observable<BaseResponse<ApacpayModule>> cartaoDeCreditoLocais(@Query("payMethod") String payMethodCode);

    /**
     * orderId is a query parameter; getSettleAccount2 sends it to the same route as a form field.
     */
    @GET("/v9/pay/get-pay-params-by-order")
    Observable<BaseResponse<ApacpayModule>> getApacPayLocais(@Query("orderId") String orderId);

    //文件下载
    @GET("/v9/order/report-return-label")
    Call<ResponseBody> downloadPdf(@Query("orderId") String orderId);

    //添加地址信息
    @FormUrlEncoded
    @POST("/v9/customer/add-address")
    Observable<BaseResponse> addNewAddress(@Field("name") String name,
                                           @Field("firstName") String firstName,
                                           @Field("lastName") String lastName,
                                           @Field("streetAddress1") String streetAddress1,
                                           @Field("country") String country,
                                           @Field("state") String state,
                                           @Field("zipCode") String zipCode,
                                           @Field("phoneNumber") String phoneNumber,
                                           @Field("city") String city,
                                           @Field("unit") String unit,
                                           @Field("cpf") String cpf,
                                           @Field("phoneArea") String phoneArea,
                                           @Field("defaultAddress") boolean defaultAddress,
                                           @Field("checkIPCountry") boolean checkIPCountry,
                                           @Field("streetAddress2") String streetAddress2,
                                           @Field("email") String email);

    //添加地址信息
    @FormUrlEncoded
    @POST("/v9/pay/save-address")
    Observable<BaseResponse> addNewAddressLogin(@Field("name") String name,
                                                @Field("firstName") String firstName,
                                                @Field("lastName") String lastName,
                                                @Field("streetAddress1") String streetAddress1,
                                                @Field("country") String country,
                                                @Field("state") String state,
                                                @Field("zipCode") String zipCode,
                                                @Field("phoneNumber") String phoneNumber,
                                                @Field("city") String city,
                                                @Field("unit") String unit,
                                                @Field("cpf") String cpf,
                                                @Field("email") String email,
                                                @Field("phoneArea") String phoneArea,
                                                @Field("defaultAddress") boolean defaultAddress,
                                                @Field("checkIPCountry") boolean checkIPCountry,
                                                @Field("streetAddress2") String streetAddress2);

    //进行编辑地址;
    @FormUrlEncoded
    @POST("customer/update-address")
    Observable<BaseResponse> updateAddress(@Field("id") String addressId,
                                           @Field("name") String name,
                                           @Field("firstName") String firstName,
                                           @Field("lastName") String lastName,
                                           @Field("streetAddress1") String streetAddress1,
                                           @Field("country") String country,
                                           @Field("state") String state,
                                           @Field("zipCode") String zipCode,
                                           @Field("phoneNumber") String phoneNumber,
                                           @Field("city") String city,
                                           @Field("unit") String unit,
                                           @Field("phoneArea") String phoneArea,
                                           @Field("cpf") String cpf,
                                           @Field("defaultAddress") boolean defaultAddress,
                                           @Field("checkIPCountry") boolean checkIPCountry,
                                           @Field("streetAddress2") String streetAddress2,
                                           @Field("email") String email);

    //编辑账单地址信息
    @FormUrlEncoded
    @POST("/v9/order/anon/update-billing-address")
    Observable<BaseResponse> updateOrderBillingAddress(@Field("transactionId") String transactionId,
                                                       @Field("name") String name,//收件人
                                                       @Field("firstName") String firstName,
                                                       @Field("lastName") String lastName,
                                                       @Field("streetAddress1") String streetAddress1,
                                                       @Field("country") String country,
                                                       @Field("state") String state,
                                                       @Field("zipCode") String zipCode,
                                                       @Field("phoneNumber") String phoneNumber,
                                                       @Field("city") String city,
                                                       @Field("unit") String unit,
                                                       @Field("id") String id,
                                                       @Field("defaultAddress") boolean defaultAddress,
                                                       @Field("cpf") String cpf,
                                                       @Field("phoneArea") String phoneArea,
                                                       @Field("checkIPCountry") boolean checkIPCountry,
                                                       @Field("streetAddress2") String streetAddress2,//街道地址2
                                                       @Field("email") String email);

    /**
     * transactionId and id are separate fields; the parameter addressId fills id. Address methods
     * here order their String parameters differently, for example cpf before phoneArea here but
     * phoneArea before cpf in updateAddress. Mixing up the arguments therefore still compiles. The
     * boolean fields are primitives and are always sent.
     */
    @FormUrlEncoded
    @POST("/v9/order/anon/shipping-detail-update")
    Observable<BaseResponse> updateOrderAddresschange(@Field("transactionId") String transactionId,
                                                      @Field("name") String name,//收件人
                                                      @Field("firstName") String firstName,
                                                      @Field("lastName") String lastName,
                                                      @Field("streetAddress1") String streetAddress1,
                                                      @Field("country") String country,
                                                      @Field("state") String state,
                                                      @Field("zipCode") String zipCode,
                                                      @Field("phoneNumber") String phoneNumber,
                                                      @Field("city") String city,
                                                      @Field("unit") String unit,
                                                      @Field("id") String addressId,
                                                      @Field("defaultAddress") boolean defaultAddress,
                                                      @Field("cpf") String cpf,
                                                      @Field("phoneArea") String phoneArea,
                                                      @Field("checkIPCountry") boolean checkIPCountry,
                                                      @Field("streetAddress2") String streetAddress2,//街道地址2
                                                      @Field("email") String email);

    /**
     * The id is sent as the shippingDetailId query parameter of a GET.
     */
    @GET("/customer/delete-address")
    Observable<BaseResponse> deleteAddress(@Query("shippingDetailId") String shippingDetailId);


    /**
     * A relative billing route. useCouponCode posts the same code field to a separate /v9 route.
     */
    @FormUrlEncoded
    @POST("billing/use-coupon-by-code")
    Observable<BaseResponse> useCouponByCode(@Field("code") String code);

    /**
     * couponId fills the path; this is a Call with an untyped response.
     */
    @GET("/v9/shopping-cart/anon/use-coupon/{couponId}")
    Call<BaseResponse> useCoupon(@Path("couponId") String couponId);

    /**
     * No inputs; Call with an untyped response.
     */
    @GET("/v9/shopping-cart/anon/unuse-coupon")
    Call<BaseResponse> unUseCoupon();


    /**
     * The address id is a path segment, and the POST body is empty.
     */
    @POST("/v9/customer/{id}/set-default-shipping-detail")
    Observable<BaseResponse> selectShippingAddress(@Path("id") String addressId);


    /**
     * isForce is a String, so its exact text is sent. A null value drops the field.
     */
    @FormUrlEncoded
    @POST("billing/set-default-shipping-detail")
    Observable<BaseResponse<BagEntity>> defaultShippingDetail(@Field("shippingDetailId") String shippingDetailId, @Field("isForce") String isForce);

    /**
     * Posts orderId and reads an OrderHistoryEntity payload.
     */
    @FormUrlEncoded
    @POST("/v9/order/get-order-details")
    Observable<BaseResponse<OrderHistoryEntity>> orderDetail(@Field("orderId") String orderId);

    /**
     * ticketId is the path segment that follows /ticket.
     */
    @GET("/ticket/{ticketId}/get")
    Observable<BaseResponse<OrderTicket>> getTicket(@Path("ticketId") String ticketId);

    /**
     * orderNo sits in the path before the extra /order segment.
     */
    @GET("/ticket/{orderNo}/order/get")
    Observable<BaseResponse<OrderTicket>> orderTicket(@Path("orderNo") String orderNo);


    /**
     * A relative POST with an empty body that returns the cart as a BagEntity.
     */
    @POST("shopping-cart/get")
    Observable<BaseResponse<BagEntity>> getShoppingcartInfo();

    //进行改变配送方式
    @FormUrlEncoded
    @POST("billing/set-shipping-method")
    Observable<BaseResponse<BagEntity>> setShippingMethod(@Field("shippingMethodId") String shippingMethodId,
                                                          @Field("shipsFrom") String shipsFrom);

    //配送地址信息的补充编辑
    @FormUrlEncoded
    @POST("shopping-cart/update-shipping-detail")
    Observable<BaseResponse<BagEntity>> saveShoppingcartUpdateShippingDetaillAddress(
            @Field("id") String id,
            @Field("name") String name,
            @Field("firstName") String firstName,
            @Field("lastName") String lastName,
            @Field("streetAddress1") String streetAddress1,
            @Field("country") String country,
            @Field("state") String state,
            @Field("zipCode") String zipCode,
            @Field("phoneNumber") String phoneNumber,
            @Field("city") String city,
            @Field("unit") String unit,
            @Field("phoneArea") String phoneArea,
            @Field("cpf") String cpf,
            @Field("defaultAddress") boolean defaultAddress,
            @Field("checkIPCountry") boolean checkIPCountry,
            @Field("streetAddress2") String streetAddress2,
            @Field("email") String email,
            @Field("isForce") String isForce);


    //配送地址信息的补充编辑
    @FormUrlEncoded
    @POST("billing/set-shipping-detail")
    Observable<BaseResponse<BagEntity>> saveShoppingcartShippingDetailAddress(
            @Field("id") String id,
            @Field("name") String name,
            @Field("firstName") String firstName,
            @Field("lastName") String lastName,
            @Field("streetAddress1") String streetAddress1,
            @Field("country") String country,
            @Field("state") String state,
            @Field("zipCode") String zipCode,
            @Field("phoneNumber") String phoneNumber,
            @Field("city") String city,
            @Field("unit") String unit,
            @Field("phoneArea") String phoneArea,
            @Field("cpf") String cpf,
            @Field("defaultAddress") boolean defaultAddress,
            @Field("checkIPCountry") boolean checkIPCountry,
            @Field("streetAddress2") String streetAddress2,
            @Field("email") String email,
            @Field("isForce") String isForce);


    //进行选择支付方式
    @FormUrlEncoded
    @POST("billing/set-pay-method")
    Observable<BaseResponse<BagEntity>> payMethodSetting(@Field("payMethod") String payMethod);

    //更新现金余额
    @FormUrlEncoded
    @POST("billing/update-cash")
    Observable<BaseResponse<BagEntity>> updateCash(@Field("amount") String amount);

    /**
     * Rooted GET with no inputs; returns GiftInfoMoudle.
     */
    @GET("/v9/shopping-cart/get-gift-info")
    Observable<BaseResponse<GiftInfoMoudle>> getGiftInfo();

    //使用积分
    @FormUrlEncoded
    @POST("billing/update-points")
    Observable<BaseResponse<BagEntity>> updatePoints(@Field("points") String points);

    //添加礼物给下面的购物车
    @FormUrlEncoded
    @POST("/v9/shopping-cart/update-gift")
    Call<BaseResponse> addGiftProducts(@Field("variantId") String variantId);

    //添加礼物给下面的购物车
    @FormUrlEncoded
    @POST("/v9/shopping-cart/update-gift")
    Observable<BaseResponse> addGiftProductsObservable(@Field("variantId") String variantId);


    //添加礼物给下面的购物车
    @FormUrlEncoded
    @POST("/v9/shopping-cart/update-gift")
    Observable<BaseResponse> addGiftProductsObservable(@Field("variantId") String variantId,
                                                       @Field("getGiftWay") String getGiftWay);


    /**
     * isChecked is written as a decimal integer in the path. For example, 1 gives
     * /v9/shopping-cart/anon/1/update-insurance.
     */
    @GET("/v9/shopping-cart/anon/{isChecked}/update-insurance")
    Observable<BaseResponse> useInsurance(@Path("isChecked") int isChecked);

    //使用积分
    @GET("/v9/shopping-cart/set-point/{open}")
    Observable<BaseResponse<BagEntity>> useCredits(@Path("open") int open);

    //进行物流险的操作
    @FormUrlEncoded
    @POST("billing/use-shipping-insurance")
    Observable<BaseResponse<BagEntity>> useShippingInsurance(@Field("useShippingInsurance") boolean useShippingInsurance,
                                                             @Field("shipsFrom") String shipsFrom);

    /**
     * A POST with an empty body; the cash balance comes back as a PriceEntity.
     */
    @POST("wallet/get-cash")
    Observable<BaseResponse<PriceEntity>> walletGetCash();


    /**
     * Relative POST with no inputs; returns a BagEntity.
     */
    @POST("billing/get")
    Observable<BaseResponse<BagEntity>> getBilling();


    /**
     * token is a percent-encoded path segment.
     */
    @GET("/v9/paypal2/anon/{token}/client-call")
    Observable<BaseResponse<PayPalResultEntity>> payPalResult(@Path("token") String token);


    //查看物流信息
    @FormUrlEncoded
    @POST("/v9/tracking/get-by-order-id")
    Observable<BaseResponse<OrderHistoryEntity.LogisticsMoudle>> getTackingV2AllMessage(@Field("orderId") String orderId);

    //获取包裹的订单参数
    @FormUrlEncoded
    @POST("/v9/tracking/get-packages")
    Call<BaseResponse<ArrayList<TrackOrderEntity.ResultBean>>> getPackages(@Field("skip")int skip,@Field("limit") int limit);



    //获取快递信息接口
    @FormUrlEncoded
    @POST("/v9/tracking/get-by-id")
    Observable<BaseResponse<OrderHistoryEntity.LogisticsMoudle.packagesModule>> getTrackingId(@Field("type")String type,
                                                                                                                        @Field("id")String id);


    /**
     * skip and limit fill the path; the result is a list of OrderHistoryEntity.
     */
    @GET("/v9/order/{skip}/{limit}/get-order-history")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderHistoryListOrders(
            @Path("skip") int skip,
            @Path("limit") int limit);


    /**
     * type is substituted inside a segment. For example, orderList("x", 0, 10) requests
     * /v9/msite/order/0/10/get-x-list.
     */
    @GET("/v9/msite/order/{skip}/{limit}/get-{type}-list")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderList(@Path("type") String type,
                                                                 @Path("skip") int skip,
                                                                 @Path("limit") int limit);

    /**
     * The parameter named shipping fills {type}, so the text it carries picks the list. The final
     * segment ends in list2.
     */
    @GET("/v9/msite/order/{skip}/{limit}/get-{type}-list2")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderListshipping(@Path("type") String shipping,
                                                                         @Path("skip") int skip,
                                                                         @Path("limit")int limit);

    //1.查看全部订单的接口
    @GET("/v9/order/{skip}/{limit}/get-orders2")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderListOrders(
            @Path("skip") int skip,
            @Path("limit") int limit);

    //    2.查看unpaid订单的接口;
    @GET("/v9/order/{skip}/{limit}/get-unpaid-orders2")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderListUnPaid(
            @Path("skip") int skip,
            @Path("limit") int limit);

    //    3.查看paid订单的接口;
    @GET("/v9/order/{skip}/{limit}/get-paid-orders")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderListPaid(
            @Path("skip") int skip,
            @Path("limit") int limit);

    //    4.查看processing订单的接口;
    @GET("/v9/order/{skip}/{limit}/get-proccessing-orders")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderListProcessing(
            @Path("skip") int skip,
            @Path("limit") int limit);

    //    6.查看receipt订单的接口;
    @GET("/v9/order/{skip}/{limit}/get-receipt-orders")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderListReceipt(
            @Path("skip") int skip,
            @Path("limit") int limit);

    /**
     * Only limit is sent; this route has no skip segment.
     */
    @GET("/v9/order/{limit}/get-not-comment-orders")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderListCommentReceipt(
            @Path("limit") int limit);

    /**
     * Same paging layout as the other order lists.
     */
    @GET("/v9/order/{skip}/{limit}/get-canceled-orders")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderListCanceled(
            @Path("skip") int skip,
            @Path("limit") int limit);

    //9.查看已发货订单
    @GET("/v9/order/{skip}/{limit}/get-shipped-orders")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderListShipped(
            @Path("skip") int skip,
            @Path("limit") int limit);

    //10.查看return订单
    @GET("return-order/{skip}/{limit}/get-return-orders")
    Observable<BaseResponse<List<ReturnOrderEntity>>> orderListReturn(
            @Path("skip") int skip,
            @Path("limit") int limit);

    /**
     * payMethod is a query parameter.
     */
    @GET("/v9//pay/get-cards")
    Observable<BaseResponse<ArrayList<QuickPayInfo>>> DlocalQuickpayList(@Query("payMethod") String payMethod);

    /**
     * The two numeric path segments are fixed at 0 and 20, and only status varies.
     * getCouponHistory lets the caller choose both.
     */
    @GET("/v9/coupon/0/20/history")
    Observable<BaseResponse<ArrayList<UseCouponEntity>>> ExpiredCoupons(@Query("status") String status);

    /**
     * Identical request to LuckdrawDoTaskObservable.
     */
    @GET("luck-draw-task/do-task")
    Observable<BaseResponse<String>> LuckdrawDoTask(@Query("id") String id);

    /**
     * Same route, query and payload as LuckdrawDoTask.
     */
    @GET("luck-draw-task/do-task")
    Observable<BaseResponse<String>> LuckdrawDoTaskObservable(@Query("id") String id);

    /**
     * Relative anon route with no inputs; returns a list of LuckDrawModule.
     */
    @GET("luck-draw-task/anon/list")
    Observable<BaseResponse<List<LuckDrawModule>>> LuckdrawTask();

    /**
     * Only paymentMethodId is sent; the payload is converted into MeXiModule.
     */
    @FormUrlEncoded
    @POST("/v9/money-transfer/pay")
    Observable<BaseResponse<MeXiModule>> MexicoPayMonryTransfer(@Field("paymentMethodId") String paymentMethodId);

    /**
     * Same field and payload type as MexicoPayMonryTransfer, but on the cash route.
     */
    @FormUrlEncoded
    @POST("/v9/cash/pay")
    Observable<BaseResponse<MeXiModule>> MexicoPayOxxo(@Field("paymentMethodId") String paymentMethodId);

    /**
     * {params} follows "bind-card" with no separator, so the argument is glued onto that segment.
     * Reserved characters in it, such as "?" and "/", are percent-encoded.
     */
    @GET("/v9/oceanpayment-cc-on-bra/bind-card{params}")
    Call<BaseResponse> addBtNewCard(@Path("params") String params);

    /**
     * num is a primitive int, so it is always sent.
     */
    @FormUrlEncoded
    @POST("live-show/inc-number-of-like-on-comment")
    Call<BaseResponse> addCommentLike(@Field("commentId") String commentId, @Field("num") int num);

    /**
     * Two form fields to the live-show add-comment route.
     */
    @FormUrlEncoded
    @POST("live-show/add-comment")
    Observable<BaseResponse> addCommentLive(@Field("liveShowId") String liveShowId, @Field("comment") String comment);

    /**
     * Same construction as addBtNewCard, on a different route: the argument is appended directly
     * to "bind-card" and percent-encoded.
     */
    @GET("/v9/oceanpayment/bind-card{params}")
    Call<BaseResponse> addNewCard(@Path("params") String params);

    /**
     * Each map entry becomes a form field. A null map, key or value fails the request.
     */
    @FormUrlEncoded
    @POST("/v9/pay/bind-card")
    Call<BaseResponse> addNewCardV2(@FieldMap HashMap<String, String> params);

    /**
     * num is a String here, unlike the int used by addCommentLike.
     */
    @FormUrlEncoded
    @POST("live-show/inc-number-of-like")
    Observable<BaseResponse> addNumberLike(@Field("id") String id, @Field("num") String num);

    /**
     * Call version; addProductsAll2 sends the same JSON body as an Observable.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/shopping-cart/add-products")
    Call<BaseResponse> addProductsAll(@Body RequestBody body);

    /**
     * Observable counterpart of addProductsAll.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/shopping-cart/add-products")
    Observable<BaseResponse> addProductsAll2(@Body RequestBody body);

    /**
     * The JSON body is sent unchanged under the forced Content-Type. editReturnLogistics has the
     * same shape.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("return-order/add-return-logistics")
    Observable<BaseResponse> addReturnLogistics(@Body RequestBody body);

    /**
     * commentId plus an int num, which is always sent.
     */
    @FormUrlEncoded
    @POST("showing/inc-number-of-like-on-comment")
    Call<BaseResponse> addShowIngCommentLike(@Field("commentId") String commentId, @Field("num") int num);

    /**
     * A GET with id as a query parameter and an untyped response.
     */
    @GET("/v9/showing/anon/inc-views")
    Observable<BaseResponse> addViewsAdd(@Query("id") String id);

    /**
     * variantId and quantity fill the path. For example, ("v", 2) requests
     * /v9/shopping-cart/v/2/update.
     */
    @GET("/v9/shopping-cart/{variantId}/{quantity}/update")
    Observable<BaseResponse<BagEntity>> adjustInventory(@Path("variantId") String variantId,
                                                        @Path("quantity") int quantity);

    /**
     * Form-field version keyed by item id, with qty as an int.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/update-item-qty")
    Observable<BaseResponse<BagEntity>> adjustItemInventory(@Field("itemId") String itemId, @Field("qty") int qty);

    /**
     * No inputs; returns the saved addresses as ShippingAddressEntity items.
     */
    @GET("/v9/customer/get-shipping-details")
    Observable<BaseResponse<ArrayList<ShippingAddressEntity>>> allAddress();

    /**
     * Returns UseCouponEntity items without paging.
     */
    @GET("/v9/coupon/anon/get-coupon-selections")
    Observable<BaseResponse<ArrayList<UseCouponEntity>>> allCoupon();

    /**
     * Pages through products across zones; crazyZoneProduct adds a zone id in front of skip and
     * limit.
     */
    @GET("/v9/collection/anon/{skip}/{limit}/get-flash-deals-products2")
    Observable<BaseResponse<List<ZoneProductEntity>>> allCrazyZoneProduct(@Path("skip") int skip,
                                                                          @Path("limit") int limit);

    /**
     * productId comes before skip and limit in the path.
     */
    @GET("/comment/{productId}/{skip}/{limit}/show")
    Observable<BaseResponse<ArrayList<CommentEntity>>> allProductReviews(@Path("productId") String productId,
                                                                         @Path("skip") int skip,
                                                                         @Path("limit") int limit);

    /**
     * Returns the notification settings list.
     */
    @GET("/v9/push-notification/settings")
    Observable<BaseResponse<List<NotificationTypeEntity>>> allSettingType();

    /**
     * open is written as an integer segment before set-all.
     */
    @GET("/v9/push-notification/{open}/set-all")
    Observable<BaseResponse> allTypeOpen(@Path("open") int open);

    /**
     * customerId, skip and limit fill the path in that order.
     */
    @GET("/v9/wanna-list/anon/{customerId}/{skip}/{limit}/all-products")
    Observable<BaseResponse<List<ProductEntity>>> allWishLish(@Path("customerId") String customerId,
                                                              @Path("skip") int skip,
                                                              @Path("limit") int limit);

    /**
     * The absolute URL bypasses the Retrofit base URL. The response is converted directly into
     * GoogleCampaign, without a BaseResponse wrapper. Each query name is sent exactly as written,
     * and any null argument drops its query parameter.
     */
    @GET("https://www.googleadservices.com/pagead/conversion/app/1.0")
    Observable<GoogleCampaign> appConversion(@Query("dev_token") String devToken,
                                             @Query("link_id") String linkId,
                                             @Query("app_event_type") String appEventType,
                                             @Query("rdid") String rdid,
                                             @Query("id_type") String idType,
                                             @Query("lat") String lat,
                                             @Query("app_version") String appVersion,
                                             @Query("os_version") String osVersion,
                                             @Query("sdk_version") String sdkVersion,
                                             @Query("timestamp") String timestamp);

    /**
     * POST with an empty body; returns WelcomeModule.
     */
    @POST("/context/anon/get-welcome-page-configs")
    Observable<BaseResponse<WelcomeModule>> appSplashImgConfigs();

    /**
     * POST with an empty body to the cart show route.
     */
    @POST("/v9/shopping-cart/show")
    Observable<BaseResponse<BagEntity>> bagDetail();

    /**
     * skip and limit in the path of the browse-history route.
     */
    @GET("/browseProductHistory/{skip}/{limit}/show")
    Observable<BaseResponse<List<ProductEntity>>> browHistoryProduct(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * quantity and the two booleans are primitives and always appear in the form. The String
     * fields are dropped when null.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/add-product")
    Observable<BaseResponse> buyProduct(@Field("variantId") String variantId,
                                        @Field("quantity") int quantity,
                                        @Field("unifiedId") String unifiedId,
                                        @Field("warehouseId") String warehouseId,
                                        @Field("shippedCountryCode") String shippedCountryCode,
                                        @Field("limitedTimePurchasePromotion") boolean limitedTimePurchasePromotion,
                                        @Field("pointsMallSales") boolean pointsMallSales);

    /**
     * Call version; cancelOrderObservable posts the same two fields.
     */
    @FormUrlEncoded
    @POST("/v9/order/cancel")
    Call<BaseResponse> cancelOrder(@Field("orderId") String orderId, @Field("cancelReasonCode") String cancelReasonCode);

    /**
     * Observable counterpart of cancelOrder.
     */
    @FormUrlEncoded
    @POST("/v9/order/cancel")
    Observable<BaseResponse> cancelOrderObservable(@Field("orderId") String orderId,
                                                   @Field("cancelReasonCode") String cancelReasonCode);

    /**
     * Root route without the /v9 prefix; no inputs.
     */
    @GET("/mercadopago/get-cards")
    Observable<BaseResponse<ArrayList<QuickPayInfo>>> cardMexiGoRecord();

    /**
     * No inputs; the overload below adds a payMethod path segment.
     */
    @GET("/quickpay-record/history")
    Call<BaseResponse<ArrayList<QuickPayInfo>>> cardRecord();

    /**
     * payMethod is inserted between quickpay-record and history.
     */
    @GET("/quickpay-record/{payMethod}/history")
    Call<BaseResponse<ArrayList<QuickPayInfo>>> cardRecord(@Path("payMethod") String payMethod);

    /**
     * Observable version of the no-argument cardRecord route.
     */
    @GET("/quickpay-record/history")
    Observable<BaseResponse<ArrayList<QuickPayInfo>>> cardRecordQuickPay();

    /**
     * oldId, newId and quantity fill the path. pointsMallSales is a primitive boolean query
     * parameter, so it is always sent. changeProductObservable reaches the same route with an
     * optional getGiftWay instead.
     */
    @GET("/v9/shopping-cart/{oldId}/{newId}/{quantity}/change-product")
    Observable<BaseResponse<BagEntity>> changeBagProduct(@Path("oldId") String oldId,
                                                         @Path("newId") String newId,
                                                         @Path("quantity") int quantity,
                                                         @Query("pointsMallSales") boolean pointsMallSales);

    /**
     * The customer route; changeLoginCurrency sends the same field to an anon context route.
     */
    @FormUrlEncoded
    @POST("/v9/customer/update-currency")
    Observable<BaseResponse> changeCurrency(@Field("currency") String currency);

    /**
     * A relative route with all four values as form fields. qty and pointsMallSales are always
     * sent.
     */
    @FormUrlEncoded
    @POST("shopping-cart/change-item")
    Observable<BaseResponse<BagEntity>> changeItemBagProduct(@Field("itemId") String itemId,
                                                             @Field("variantId") String variantId,
                                                             @Field("qty") int qty,
                                                             @Field("pointsMallSales") boolean pointsMallSales);

    /**
     * Same field as changeCurrency, on the anon context route.
     */
    @FormUrlEncoded
    @POST("/context/anon/update-currency")
    Observable<BaseResponse> changeLoginCurrency(@Field("currency") String currency);

    /**
     * Same route as changeBagProduct. getGiftWay is dropped when null, and pointsMallSales is
     * never sent.
     */
    @GET("/v9/shopping-cart/{oldId}/{newId}/{quantity}/change-product")
    Observable<BaseResponse<BagEntity>> changeProductObservable(@Path("oldId") String oldId,
                                                                @Path("newId") String newId,
                                                                @Path("quantity") int quantity,
                                                                @Query("getGiftWay") String getGiftWay);

    /**
     * Posts email and password to the change-account-email route.
     */
    @FormUrlEncoded
    @POST("/v9/customer/send-change-account-email")
    Observable<BaseResponse<Object>> changeRegisteredEmail(@Field("email") String email,
                                                           @Field("password") String password);

    /**
     * shippingMethodId fills the path; untyped response.
     */
    @GET("/v9/shopping-cart/anon/{shippingMethodId}/update-shipping-method")
    Observable<BaseResponse> changeShippingMethod(@Path("shippingMethodId") String shippingMethodId);

    /**
     * POST with an empty body to the billing checkout route.
     */
    @POST("billing/checkout")
    Observable<BaseResponse<BagEntity>> checkoutBilling();

    /**
     * cardId is a path segment before use.
     */
    @GET("/v9/quickpay-record/{cardId}/use")
    Observable<BaseResponse<ArrayList<QuickPayInfo>>> choseDolocalUsaQuickPay(@Path("cardId") String cardId);

    /**
     * A boolean in the path is written as true or false, for example
     * /v9/computop/client-call/t/true.
     */
    @GET("/v9/computop/client-call/{transactionId}/{isSuccess}")
    Call<BaseResponse> clearBagItems(@Path("transactionId") String transactionId,
                                     @Path("isSuccess") boolean isSuccess);

    /**
     * Same pattern on the pay route, as an Observable.
     */
    @GET("/v9/pay/client-call/{transactionId}/{isSuccess}")
    Observable<BaseResponse> clearpayBagItemsByOrder(@Path("transactionId") String transactionId,
                                                     @Path("isSuccess") boolean isSuccess);

    /**
     * The body parameter is declared last, but the annotations, not the parameter order, decide
     * where each value goes.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/product/anon/{skip}/{limit}/newin")
    Observable<BaseResponse<List<ProductEntity>>> collectionNewIn(@Path("skip") int skip,
                                                                  @Path("limit") int limit,
                                                                  @Body FilterEntity filterBody);

    /**
     * collectionId follows skip and limit in the path. The POST body is empty.
     */
    @POST("/product/{skip}/{limit}/{collectionId}/c/show")
    Observable<BaseResponse<List<ProductEntity>>> collectionShopProductGet(@Path("skip") int skip,
                                                                           @Path("limit") int limit,
                                                                           @Path("collectionId") String collectionId);

    /**
     * The FilterEntity is converted into the JSON body, and parentSkus is an optional query
     * parameter.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/collection/anon/{skip}/{limit}/filter")
    Observable<BaseResponse<List<ProductEntity>>> collectionWithFilter(@Path("skip") int skip,
                                                                       @Path("limit") int limit,
                                                                       @Body FilterEntity filterBody,
                                                                       @Query("parentSkus") String parentSkus);

    /**
     * Both numeric segments are fixed at 0 and 10.
     */
    @GET("/v9/collection/anon/0/10/get")
    Observable<BaseResponse<List<CollectionEntity>>> collections();

    /**
     * Only Content-Type is forced here; no Accept header is added. The module is serialized by the
     * converter.
     */
    @Headers("Content-Type: application/json")
    @POST("product-comment/save")
    Observable<BaseResponse<Object>> commentSave(@Body ComentOrderIdModule comment);

    /**
     * Same route as commentSave, with the ComentOrderIdV2Module body type.
     */
    @Headers("Content-Type: application/json")
    @POST("product-comment/save")
    Observable<BaseResponse<Object>> commentSaveV2(@Body ComentOrderIdV2Module comment);

    /**
     * A POST form with payMethod; computopV2GetPay takes an orderId query instead.
     */
    @FormUrlEncoded
    @POST("/v9/computop/get-pay-params")
    Observable<BaseResponse<PoLiModule>> computopGetPay(@Field("payMethod") String payMethod);

    /**
     * GET with orderId in the query string.
     */
    @GET("/v9/computop/get-pay-params-by-order")
    Observable<BaseResponse<PoLiModule>> computopV2GetPay(@Query("orderId") String orderId);

    /**
     * Shares /dictionary/anon/get with normalDictionary and normalV2DictionaryCancel, and reads
     * the payload as CountryEntity items.
     */
    @GET("/dictionary/anon/get")
    Observable<BaseResponse<ArrayList<CountryEntity>>> countryDictionary(@Query("typeCode") String typeCode);

    @GET("/v9/collection/anon/{id}/{skip}/{limit}/get-flash-deals-products")
    Observable<BaseResponse<List<ZoneProductEntity>>> crazyZoneProduct(@Path("id") String id,
                                                                       @Path("skip") int skip,
                                                                       @Path("limit") int limit);

    @GET("/v9/collection/anon/get-flash-deals-tabs3")
    Observable<BaseResponse<List<CrazyZoneEntity>>> crazyZones();

    /**
     * Three named text parts plus one prebuilt file part. A null file part is skipped, so the
     * ticket can be sent without an attachment.
     */
    @Multipart
    @POST("/ticket/v2/add")
    Observable<BaseResponse<Object>> createPlatformTicket(@Part("message") RequestBody message,
                                                          @Part("subject") RequestBody subject,
                                                          @Part("type") RequestBody type,
                                                          @Part MultipartBody.Part file);

    /**
     * The by-order route takes orderId and payMethod. The two one-argument overloads below use
     * create-session.
     */
    @FormUrlEncoded
    @POST("/v9/klarna/create-session-by-order")
    Observable<BaseResponse<KlarnaModule.ResultBean>> createSessionKlarna(@Field("orderId") String orderId,
                                                                          @Field("payMethod") String payMethod);

    /**
     * Call version that sends only payMethod.
     */
    @FormUrlEncoded
    @POST("/v9/klarna/create-session")
    Call<BaseResponse<KlarnaModule.ResultBean>> createSessionKlarna(@Field("payMethod") String payMethod);

    /**
     * Observable version of the one-field create-session request.
     */
    @FormUrlEncoded
    @POST("/v9/klarna/create-session")
    Observable<BaseResponse<KlarnaModule.ResultBean>> createSessionObservableKlarna(@Field("payMethod") String payMethod);

    /**
     * Forwards a prebuilt JSON body under forced JSON headers.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/customer/save")
    Observable<BaseResponse<Object>> customerSave(@Body RequestBody body);

    /**
     * The by-order route adds orderId to the four fields sent by dlocalCardPayObservable.
     */
    @FormUrlEncoded
    @POST("/v9/pay/quickpay-by-order")
    Observable<BaseResponse<MeXiModule>> dlocalCardCheckoutPay(@Field("payMethod") String payMethod,
                                                               @Field("installments") String installments,
                                                               @Field("document") String document,
                                                               @Field("token") String token,
                                                               @Field("orderId") String orderId);

    /**
     * Sends four form fields to the quickpay route.
     */
    @FormUrlEncoded
    @POST("/v9/pay/quickpay")
    Observable<BaseResponse<MeXiModule>> dlocalCardPayObservable(@Field("payMethod") String payMethod,
                                                                 @Field("installments") String installments,
                                                                 @Field("document") String document,
                                                                 @Field("token") String token);

    /**
     * Returns a list of the nested PaymentTypeModule.ResultBean type.
     */
    @FormUrlEncoded
    @POST("/v9/dlocal/get-payment-methods")
    Observable<BaseResponse<List<PaymentTypeModule.ResultBean>>> dlocalMethods(@Field("payMethod") String payMethod);

    /**
     * Both dlocalPaypal overloads post to /v9/pay/pay, and Java picks one by argument count. This
     * one sends payMethod, paymentMethodId and document.
     */
    @FormUrlEncoded
    @POST("/v9/pay/pay")
    Observable<BaseResponse<MeXiModule>> dlocalPaypal(@Field("payMethod") String payMethod,
                                                      @Field("paymentMethodId") String paymentMethodId,
                                                      @Field("document") String document);

    /**
     * This overload sends token, installments and bin instead of paymentMethodId.
     */
    @FormUrlEncoded
    @POST("/v9/pay/pay")
    Observable<BaseResponse<MeXiModule>> dlocalPaypal(@Field("payMethod") String payMethod,
                                                      @Field("token") String token,
                                                      @Field("installments") String installments,
                                                      @Field("bin") String bin,
                                                      @Field("document") String document);

    /**
     * variantIds and quantities are two separate joined strings. Any pairing between them has to
     * be built by the caller.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/save-update")
    Observable<BaseResponse<BagEntity>> editBag(@Field("variantIds") String variantIds,
                                                @Field("quantities") String quantities);

    /**
     * Same JSON-body shape as addReturnLogistics, on the edit route.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("return-order/edit-return-logistics")
    Observable<BaseResponse> editReturnLogistics(@Body RequestBody body);

    /**
     * The coupon id is a form field, and the result comes back as a String payload.
     */
    @FormUrlEncoded
    @POST("points-exchange-coupon/exchange")
    Observable<BaseResponse<String>> exchangeCoupon(@Field("id") String id);

    /**
     * A JSON body with paging in the path and an optional categoryId query parameter.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/product/anon/{skip}/{limit}/get-exclusive")
    Observable<BaseResponse<List<ProductEntity>>> exclusiveDetail(@Body RequestBody filterBody,
                                                                  @Path("skip") int skip,
                                                                  @Path("limit") int limit,
                                                                  @Query("categoryId") String categoryId);

    /**
     * customerId fills the path; unFollowObservable is its counterpart.
     */
    @GET("/v9/follow/{customerId}/follow")
    Observable<BaseResponse<Object>> followIdObservable(@Path("customerId") String customerId);

    /**
     * Call version; postShowing sends the same parts as an Observable.
     */
    @Multipart
    @POST("/showing/add")
    Call<BaseResponse> getAddShowing(@Part List<MultipartBody.Part> images,
                                     @Part("comments") RequestBody comments,
                                     @Part("isAllowShare") RequestBody isAllowShare,
                                     @Part("productIds") RequestBody productIds);

    /**
     * POST with an empty body; returns CurecyEntity.
     */
    @POST("/context/anon/get-currency")
    Observable<BaseResponse<CurecyEntity>> getAddressCurrencry();

    /**
     * Returns the nested AmountrateEntil.ResultBean type.
     */
    @GET("/v9/order/anon/get-amount-rate")
    Observable<BaseResponse<AmountrateEntil.ResultBean>> getAmountrate();

    /**
     * The two getAuthorizations overloads post to different routes: authorizations-order here and
     * authorizations-by-order with an extra orderId below.
     */
    @FormUrlEncoded
    @POST("/v9/klarna/authorizations-order")
    Observable<BaseResponse<KlarnaTransactionIdModule.ResultBean>> getAuthorizations(
            @Field("authorizationToken") String authorizationToken,
            @Field("payMethod") String payMethod);

    /**
     * Adds orderId and targets the by-order route.
     */
    @FormUrlEncoded
    @POST("/v9/klarna/authorizations-by-order")
    Observable<BaseResponse<KlarnaTransactionIdModule.ResultBean>> getAuthorizations(
            @Field("authorizationToken") String authorizationToken,
            @Field("orderId") String orderId,
            @Field("payMethod") String payMethod);

    /**
     * customerId, skip and limit in the path of the be-follow-list route.
     */
    @GET("/v9/follow/anon/{customerId}/{skip}/{limit}/be-follow-list")
    Observable<BaseResponse<List<FollowsListModule>>> getBeFollowData(@Path("customerId") String customerId,
                                                                      @Path("skip") int skip,
                                                                      @Path("limit") int limit);

    /**
     * A single id form field to the relative beauty-look route.
     */
    @FormUrlEncoded
    @POST("beauty-look/anon/get")
    Observable<BaseResponse<GetLookMdule>> getBeautyLook(@Field("id") String id);

    /**
     * The one-field overload uses get-order-details; the two-field overload below uses
     * get-order-details-by-order.
     */
    @FormUrlEncoded
    @POST("/v9/klarna/get-order-details")
    Observable<BaseResponse<KlarnaAddressModule.ResultBean>> getBillingAddress(@Field("payMethod") String payMethod);

    /**
     * Adds orderId and switches to the by-order route.
     */
    @FormUrlEncoded
    @POST("/v9/klarna/get-order-details-by-order")
    Observable<BaseResponse<KlarnaAddressModule.ResultBean>> getBillingAddress(@Field("orderId") String orderId,
                                                                               @Field("payMethod") String payMethod);

    /**
     * Shares showing/{skip}/{limit}/products with getHistoyProduct, but reads the items as
     * BoughtProduct.
     */
    @GET("showing/{skip}/{limit}/products")
    Observable<BaseResponse<ArrayList<BoughtProduct>>> getBoughtProductsUrl(@Path("skip") int skip,
                                                                            @Path("limit") int limit);

    /**
     * The result comes back as a String payload.
     */
    @FormUrlEncoded
    @POST("/v9/order/anon/get-amount-rate-by-pay-method")
    Observable<BaseResponse<String>> getByPayMethed(@Field("payMethod") String payMethod);

    /**
     * Same paging layout for the four cash-history routes below.
     */
    @GET("cash-history-record/{skip}/{limit}/get-all")
    Observable<BaseResponse<ArrayList<CashHistoryRecordBean>>> getCashAll(@Path("skip") int skip,
                                                                          @Path("limit") int limit);

    /**
     * Paged like getCashAll, ending in get-expired.
     */
    @GET("cash-history-record/{skip}/{limit}/get-expired")
    Observable<BaseResponse<ArrayList<CashHistoryRecordBean>>> getCashEpired(@Path("skip") int skip,
                                                                             @Path("limit") int limit);

    /**
     * Paged like getCashAll, ending in get-recived.
     */
    @GET("cash-history-record/{skip}/{limit}/get-recived")
    Observable<BaseResponse<ArrayList<CashHistoryRecordBean>>> getCashRecived(@Path("skip") int skip,
                                                                              @Path("limit") int limit);

    /**
     * Paged like getCashAll, ending in get-used.
     */
    @GET("cash-history-record/{skip}/{limit}/get-used")
    Observable<BaseResponse<ArrayList<CashHistoryRecordBean>>> getCashUsed(@Path("skip") int skip,
                                                                           @Path("limit") int limit);

    /**
     * id is a query parameter here, while getCollectionTitle puts its id in the path. Both return
     * CollectionNameEntity.
     */
    @GET("/v9/category/anon/get")
    Observable<BaseResponse<CollectionNameEntity>> getCategoryTitle(@Query("id") String id);

    /**
     * countryCode and stateCode are form fields; the result is a list of the nested ResultBean
     * type.
     */
    @FormUrlEncoded
    @POST("/context/anon/get-cities")
    Observable<BaseResponse<ArrayList<CityZipMoulde.ResultBean>>> getCities(@Field("countryCode") String countryCode,
                                                                            @Field("stateCode") String stateCode);

    /**
     * Two form fields and an untyped response.
     */
    @FormUrlEncoded
    @POST("c-log/add-comment")
    Observable<BaseResponse> getClogAddComment(@Field("id") String id, @Field("comment") String comment);

    /**
     * No inputs; returns a ClogBannerEntity.
     */
    @GET("c-log/get-banner")
    Observable<BaseResponse<ClogBannerEntity>> getClogBanner();

    /**
     * id comes before skip and limit in the path.
     */
    @GET("c-log/{id}/{skip}/{limit}/get-comments")
    Observable<BaseResponse<List<ShowingComment>>> getClogComment(@Path("id") String id,
                                                                  @Path("skip") int skip,
                                                                  @Path("limit") int limit);

    /**
     * Same three fields as getProductCommentReport, under c-log.
     */
    @FormUrlEncoded
    @POST("c-log/report")
    Observable<BaseResponse> getClogCommentReport(@Field("commentId") String commentId,
                                                  @Field("reasonCode") String reasonCode,
                                                  @Field("reason") String reason);

    /**
     * tag is a form field, while paging goes into the path.
     */
    @FormUrlEncoded
    @POST("c-log/{skip}/{limit}/list")
    Observable<BaseResponse<List<ShowrealityMoudle>>> getClogList(@Path("skip") int skip,
                                                                  @Path("limit") int limit,
                                                                  @Field("tag") String tag);

    /**
     * Unlike its siblings, this c-log route starts with a slash, so it is resolved from the host
     * root.
     */
    @GET("/c-log/{skip}/{limit}/get-similar-list")
    Observable<BaseResponse<List<ShowrealityMoudle>>> getClogSimilarList(@Path("skip") int skip,
                                                                         @Path("limit") int limit,
                                                                         @Query("id") String id);

    /**
     * No inputs; returns tab titles.
     */
    @GET("c-log/get-tab-titles")
    Observable<BaseResponse<List<FilterSelectionEntity>>> getClogTabTitletitles();

    /**
     * The id is a path segment.
     */
    @GET("/v9/collection/anon/{id}/get")
    Observable<BaseResponse<CollectionNameEntity>> getCollectionTitle(@Path("id") String id);

    /**
     * Both numeric segments are fixed at 20 and 20.
     */
    @GET("/v9/collection/anon/20/20/get-collections")
    Observable<BaseResponse<ArrayList<CollectionsSpotlightModule>>> getCollectionsPotlight();

    /**
     * startPosition and limit fill the path after showingId.
     */
    @GET("showing/{showingId}/{startPosition}/{limit}/comments")
    Observable<BaseResponse<List<ShowingComment>>> getCommentsByShowingIdUrl2(@Path("showingId") String showingId,
                                                                              @Path("startPosition") int startPosition,
                                                                              @Path("limit") int limit);

    /**
     * skip and limit come from the caller, and status is an optional query parameter.
     */
    @GET("/v9/coupon/{skip}/{limit}/history")
    Observable<BaseResponse<List<UseCouponEntity>>> getCouponHistory(@Path("skip") int skip,
                                                                     @Path("limit") int limit,
                                                                     @Query("status") String status);

    /**
     * id is a form field; the message comes back as a String payload.
     */
    @FormUrlEncoded
    @POST("/v9/coupon/anon/get-coupon-msg")
    Observable<BaseResponse<String>> getCouponMsg(@Field("id") String id);

    /**
     * Path order is index, then skip, then limit, even though the Java parameters come in a
     * different order. For example, getDailyNew(0, 20, "a") requests
     * /v9/product/anon/a/0/20/get-new-products-by-time-range.
     */
    @GET("/v9/product/anon/{index}/{skip}/{limit}/get-new-products-by-time-range")
    Observable<BaseResponse<List<ProductEntity>>> getDailyNew(@Path("skip") int skip,
                                                              @Path("limit") int limit,
                                                              @Path("index") String index);

    /**
     * No inputs; returns DaliNewTitleModule items.
     */
    @GET("/v9/product/anon/get-new-product-time-ranges")
    Observable<BaseResponse<List<DaliNewTitleModule>>> getDaliyNew();

    /**
     * Call returning the nested RateDataModule.ResultBean type.
     */
    @GET("comment/{productId}/get")
    Call<BaseResponse<RateDataModule.ResultBean>> getDataRate(@Path("productId") String productId);

    /**
     * Four form fields; returns InstallmentsModule.ResultBean.
     */
    @FormUrlEncoded
    @POST("/v9/dlocal/get-installments-plans")
    Observable<BaseResponse<InstallmentsModule.ResultBean>> getDlocalInstallments(@Field("payMethod") String payMethod,
                                                                                  @Field("country") String country,
                                                                                  @Field("amount") String amount,
                                                                                  @Field("currency") String currency);

    /**
     * Points-history paging; getPointsAll, getRecived and getUsed share the layout.
     */
    @GET("points-history-record/{skip}/{limit}/get-expired")
    Observable<BaseResponse<ArrayList<PonitsAllModule>>> getEpired(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * Untyped response, with no inputs.
     */
    @GET("/v9/order/anon/is-first-order")
    Observable<BaseResponse> getFirstOrder();

    @GET("/v9/follow/anon/{customerId}/{skip}/{limit}/follow-list")
    Observable<BaseResponse<List<FollowsListModule>>> getFollowData(@Path("customerId") String customerId,
                                                                    @Path("skip") int skip,
                                                                    @Path("limit") int limit);

    /**
     * The query names Len and Data are sent with exactly this capitalization.
     */
    @GET("/computop/decrypt")
    Observable<BaseResponse<OceanPayResult>> getGiroPayResult(@Query("Len") String len, @Query("Data") String data);

    /**
     * Observable and Call versions of this route differ only in their wrapper.
     */
    @GET("/ticket/rate-service/{ticketId}/get")
    Observable<BaseResponse<TicketRate>> getHistoryServiceRate(@Path("ticketId") String ticketId);

    /**
     * Call counterpart of getHistoryServiceRate.
     */
    @GET("/ticket/rate-service/{ticketId}/get")
    Call<BaseResponse<TicketRate>> getHistoryServiceRateV2(@Path("ticketId") String ticketId);

    /**
     * Same route as getBoughtProductsUrl, with a ProductShowCaseModule payload.
     */
    @GET("showing/{skip}/{limit}/products")
    Observable<BaseResponse<ArrayList<ProductShowCaseModule>>> getHistoyProduct(@Path("skip") int skip,
                                                                                @Path("limit") int limit);

    /**
     * getLikeByCustomerId reaches the same route as a Call.
     */
    @GET("/v9/showing/anon/{customerId}/{skip}/{limit}/like-list")
    Observable<BaseResponse<List<VoteShowing>>> getLikeBody(@Path("customerId") String customerId,
                                                            @Path("skip") int skip,
                                                            @Path("limit") int limit);

    /**
     * Uses the list route rather than like-list.
     */
    @GET("/v9/showing/anon/{customerId}/{skip}/{limit}/list")
    Observable<BaseResponse<List<VoteShowing>>> getLikeBodyV1(@Path("customerId") String customerId,
                                                              @Path("skip") int skip,
                                                              @Path("limit") int limit);

    /**
     * Call version of getLikeBody.
     */
    @GET("/v9/showing/anon/{customerId}/{skip}/{limit}/like-list")
    Call<BaseResponse<List<VoteShowing>>> getLikeByCustomerId(@Path("customerId") String customerId,
                                                              @Path("skip") int skip,
                                                              @Path("limit") int limit);

    /**
     * Returns LiveVidieoModule.ResultBean items.
     */
    @GET("/live-show/anon/{skip}/{limit}/get-list")
    Observable<BaseResponse<List<LiveVidieoModule.ResultBean>>> getLiveVideo(@Path("skip") int skip,
                                                                             @Path("limit") int limit);

    /**
     * POST with an empty body to a relative route; returns CompanyModule.
     */
    @POST("context/anon/get-logistics-companies")
    Observable<BaseResponse<CompanyModule>> getLogisticsCompanies();

    /**
     * Call with no inputs; returns VoteRange items.
     */
    @GET("/v9/showing/anon/range-selections")
    Call<BaseResponse<List<VoteRange>>> getLookCartVoteRange();

    /**
     * Untyped response, with no inputs.
     */
    @GET("luck-draw/lucky-star-show")
    Observable<BaseResponse> getLuckyStarTimes();

    /**
     * POST with an empty body.
     */
    @POST("/v9/product/get-make-up-order-list-filter")
    Observable<BaseResponse<GetMakeUpOrderListFilterEntity>> getMakeUpOrderListFilter();

    /**
     * type is a single form field.
     */
    @FormUrlEncoded
    @POST("shopping-cart/get-make-up-order-prompt-msg")
    Observable<BaseResponse<GetMakeUpOrderPromptMsgBean>> getMakeUpOrderPromptMsg(@Field("type") String type);

    /**
     * productId is a query parameter.
     */
    @GET("/v9/collection/anon/get-match-clothes-by-product-id")
    Observable<BaseResponse<OutfitsProductDetailModle.ResultBean>> getMatchClothes(@Query("productId") String productId);

    /**
     * An overload of getMatchShows that never sends the value query parameter.
     */
    @GET("/v9/showing/anon/{skip}/{limit}/get-mix-and-match-shows")
    Observable<BaseResponse<List<ShowrealityMoudle>>> getMatchShows(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * Call version of the two-argument getMatchShows.
     */
    @GET("/v9/showing/anon/{skip}/{limit}/get-mix-and-match-shows")
    Call<BaseResponse<List<ShowrealityMoudle>>> getMatchShowss(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * payMethod is a form field, and forterMobileUID is an HTTP header that is omitted when null.
     */
    @FormUrlEncoded
    @POST("/v9/pay/place-order")
    Observable<BaseResponse<PlaceOrderModule>> getObservableOrderId(@Field("payMethod") String payMethod,
                                                                    @Header("forterMobileUID") String forterMobileUID);

    /**
     * Same two fields as getObservablePayWsDirectEBanx, on the request route.
     */
    @FormUrlEncoded
    @POST("/v9/ebanx/request")
    Observable<BaseResponse<PayEBanxModule>> getObservablePayEBanx(@Field("payMethod") String payMethod,
                                                                   @Field("orderId") String orderId);

    /**
     * Same fields, on the ws-direct route.
     */
    @FormUrlEncoded
    @POST("/v9/ebanx/ws-direct")
    Observable<BaseResponse<PayEBanxModule>> getObservablePayWsDirectEBanx(@Field("payMethod") String payMethod,
                                                                           @Field("orderId") String orderId);

    /**
     * Same route as getCollocationShows, read as OttdsListModule items.
     */
    @GET("/v9/showing/anon/{skip}/{limit}/get-collocation-shows")
    Call<BaseResponse<List<OttdsListModule>>> getOddtdList(@Path("skip") int skip,
                                                           @Path("limit") int limit,
                                                           @Query("value") String value);

    /**
     * Call version; skip and limit fill the path.
     */
    @GET("/notification/{skip}/{limit}/get-other2-news-notifications")
    Call<BaseResponse<List<NoticeAlertEntity>>> getOther2NewsNotifications(@Path("skip") int skip,
                                                                           @Path("limit") int limit);

    /**
     * Same paging as the news list, for orders.
     */
    @GET("/notification/{skip}/{limit}/get-other2-orders-notifications")
    Call<BaseResponse<List<NoticeAlertEntity>>> getOther2OrdersNotifications(@Path("skip") int skip,
                                                                             @Path("limit") int limit);

    /**
     * Same paging as the news list, for tickets.
     */
    @GET("/notification/{skip}/{limit}/get-other2-ticket-notifications")
    Call<BaseResponse<List<NoticeAlertEntity>>> getOther2TicketNotifications(@Path("skip") int skip,
                                                                             @Path("limit") int limit);

    /**
     * No inputs; returns a single NormalDictionary.
     */
    @GET("/v9/oversea-filter/anon/get")
    Observable<BaseResponse<NormalDictionary>> getOverSeaInfo();

    /**
     * The two getParamsBoleto overloads use different verbs and routes: a GET by orderId here, and
     * below a relative POST form that has no /v9 prefix.
     */
    @GET("/v9/pay/get-pay-params-by-order")
    Observable<BaseResponse<BoletoBancarioModule.ResultBean>> getParamsBoleto(@Query("orderId") String orderId);

    /**
     * A relative route without the leading slash or /v9. cartaoDeCreditoLocais reaches
     * /v9/apacpay/get-pay-params with a GET.
     */
    @FormUrlEncoded
    @POST("apacpay/get-pay-params")
    Observable<BaseResponse<BoletoBancarioModule.ResultBean>> getParamsBoleto(@Field("cpfNumber") String cpfNumber,
                                                                              @Field("payMethod") String payMethod);

    /**
     * A Call posting cpfNumber and payMethod.
     */
    @FormUrlEncoded
    @POST("/v9/apacpay/pay")
    Call<BaseResponse<BoletoRanMoudle.ResultBean>> getParamsPay(@Field("cpfNumber") String cpfNumber,
                                                                @Field("payMethod") String payMethod);

    /**
     * id is a form field to the relative live-show route.
     */
    @FormUrlEncoded
    @POST("live-show/anon/get")
    Observable<BaseResponse<LiveVidieoModule.ResultBean>> getPlayDetails(@Field("id") String id);

    /**
     * Paging in the path; returns PonitsAllModule items.
     */
    @GET("points-history-record/{skip}/{limit}/get-all")
    Observable<BaseResponse<ArrayList<PonitsAllModule>>> getPointsAll(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * POST with an empty body.
     */
    @POST("/v9/collection/anon/get-points-mall-collections")
    Observable<BaseResponse<ArrayList<PointsCouponModule>>> getPointsCollections();

    /**
     * The rule list comes back as a String payload.
     */
    @GET("context/show-coupon-points-rule-list")
    Observable<BaseResponse<String>> getPointsRuleList();

    /**
     * The segment between customerId and skip is fixed at 1.
     */
    @GET("showing/{customerId}/1/{skip}/{limit}/me")
    Call<BaseResponse<List<VoteShowing>>> getPostedByCustomerIdUrl(@Path("customerId") String customerId,
                                                                   @Path("skip") int skip,
                                                                   @Path("limit") int limit);

    /**
     * productId fills the path.
     */
    @GET("promotional-activity/{productId}/get-product-promotions")
    Observable<BaseResponse<List<PromotionsEntity>>> getProductChangePromotions(@Path("productId") String productId);

    /**
     * productId and activityId are optional query parameters.
     */
    @GET("promotional-activity/get")
    Observable<BaseResponse<FullEventDiscountMonyOfShoppingCarEntity>> getProductChangeSave(
            @Query("productId") String productId,
            @Query("activityId") String activityId);

    /**
     * productIds is one joined string in the query.
     */
    @GET("/v9/product/anon/get-by-ids")
    Call<BaseResponse<List<ProductEntity>>> getProductIds(@Query("productIds") String productIds);

    /**
     * No inputs; returns DeskPromotion items.
     */
    @GET("/v9/index-promotion/anon/get2")
    Observable<BaseResponse<ArrayList<DeskPromotion>>> getPromotions();

    /**
     * productCategoryId is a form field, while paging goes into the path.
     */
    @FormUrlEncoded
    @POST("/v9/product/anon/{skip}/{limit}/best-sellers-on-product-category")
    Observable<BaseResponse<ArrayList<ProductEntity>>> getRankProducts(@Field("productCategoryId") String productCategoryId,
                                                                       @Path("skip") int skip,
                                                                       @Path("limit") int limit);

    /**
     * Points-history paging for received entries.
     */
    @GET("points-history-record/{skip}/{limit}/get-recived")
    Observable<BaseResponse<ArrayList<PonitsAllModule>>> getRecived(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * difference and differenceItems are String query parameters, dropped when null.
     * getRecommendedProducts instead always sends an int.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/product/{skip}/{limit}/make-up-order-list-filter")
    Observable<BaseResponse<List<ProductEntity>>> getRecommendedObservableProductsList(
            @Body FilterOrderCollectionEntity filterBody,
            @Path("skip") int skip,
            @Path("limit") int limit,
            @Query("difference") String difference,
            @Query("differenceItems") String differenceItems);

    /**
     * shareTo is a form field; untyped response in a Call.
     */
    @FormUrlEncoded
    @POST("/v9/customer/get-register-share-key")
    Call<BaseResponse> getRefriendData(@Field("shareTo") String shareTo);

    /**
     * The relative return-order/get route, read as ReturnOrderEntity.
     */
    @FormUrlEncoded
    @POST("return-order/get")
    Observable<BaseResponse<ReturnOrderEntity>> getReturnLogistics(@Field("id") String id);

    /**
     * Same route as getSearchSorterV1, with an Object payload.
     */
    @FormUrlEncoded
    @POST("/context/anon/get-search-sorters")
    Observable<BaseResponse<Object>> getSearchSorter(@Field("searchValue") String searchValue);

    /**
     * Same request, with the payload typed as FilterSelectionEntity items.
     */
    @FormUrlEncoded
    @POST("/context/anon/get-search-sorters")
    Observable<BaseResponse<List<FilterSelectionEntity>>> getSearchSorterV1(@Field("searchValue") String searchValue);

    /**
     * Posts orderId; returns BagSettleEntity, as selectPaymentAccountId also does.
     */
    @FormUrlEncoded
    @POST("/v9/order/checkout")
    Observable<BaseResponse<BagSettleEntity>> getSettleDetails(@Field("orderId") String orderId);

    /**
     * urlCode and params are both form fields.
     */
    @FormUrlEncoded
    @POST("context/anon/get-share-urls")
    Observable<BaseResponse<ShareUrlEntity>> getShareClogUrl(@Field("urlCode") String urlCode,
                                                             @Field("params") String params);

    /**
     * A JSON body with a ShopTheLookProductResponseEntity payload.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/product/get-shop-the-look")
    Observable<BaseResponse<ShopTheLookProductResponseEntity>> getShopTheLook(@Body RequestBody body);

    /**
     * Observable version; getShowingDetailByShowingIdUrl is the Call form.
     */
    @GET("showing/{showingId}/detail")
    Observable<BaseResponse<ShowingDetailInfo>> getShowDetail(@Path("showingId") String showingId);

    /**
     * Call counterpart of getShowDetail.
     */
    @GET("showing/{showingId}/detail")
    Call<BaseResponse<ShowingDetailInfo>> getShowingDetailByShowingIdUrl(@Path("showingId") String showingId);

    /**
     * GET; signIn reaches a different route with a POST and returns the same type.
     */
    @GET("sign-in/get-sign-in")
    Observable<BaseResponse<GetSignInfomationModule>> getSignIn();

    /**
     * POST with an empty body; the result comes back as a String payload.
     */
    @POST("/context/anon/get-suid")
    Observable<BaseResponse<String>> getSuidV2Post();

    /**
     * Returns a PointEntity.
     */
    @GET("/luck-draw/get-big-fat-surprise")
    Observable<BaseResponse<PointEntity>> getSurprise();

    /**
     * Points-history paging for used entries.
     */
    @GET("points-history-record/{skip}/{limit}/get-used")
    Observable<BaseResponse<ArrayList<PonitsAllModule>>> getUsed(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * collectionId is an optional query parameter.
     */
    @GET("/live-show/anon/{skip}/{limit}/get-products")
    Observable<BaseResponse<List<ProductEntity>>> getVideoProduct(@Path("skip") int skip,
                                                                  @Path("limit") int limit,
                                                                  @Query("collectionId") String collectionId);

    /**
     * startDate and endDate are percent-encoded into their own path segments, so a "/" inside them
     * does not create extra segments.
     */
    @GET("/v9/showing/anon/{startDate}/{endDate}/{skip}/{limit}/vote")
    Call<BaseResponse<List<VoteShowing>>> getVoteProduct(@Path("startDate") String startDate,
                                                         @Path("endDate") String endDate,
                                                         @Path("skip") int skip,
                                                         @Path("limit") int limit);

    /**
     * No inputs; returns SearchHotEntity items.
     */
    @GET("/v9/search/anon/get-hot-words2")
    Observable<BaseResponse<List<SearchHotEntity>>> hotSearch();

    /**
     * commentId goes into the query string of a GET.
     */
    @GET("c-log/like-on-comment")
    Observable<BaseResponse> likeOnComment(@Query("commentId") String commentId);

    /**
     * A Call posting collectionId; unLikeThisProduct mirrors it.
     */
    @FormUrlEncoded
    @POST("/v9/collection/like")
    Call<BaseResponse> likeThisProduct(@Field("collectionId") String collectionId);

    /**
     * token is a form field here, not a path segment as in the Facebook login.
     */
    @FormUrlEncoded
    @POST("/v9/login-customer/anon/login-by-google")
    Observable<BaseResponse<LoginInEntity>> loginGoogle(@Field("token") String token, @Field("source") String source);

    /**
     * cardId is a form field.
     */
    @FormUrlEncoded
    @POST("/v9/mercadopago/use-card")
    Call<BaseResponse<ArrayList<QuickPayInfo>>> mercadopagoselectPayCard(@Field("cardId") String cardId);

    /**
     * itemId is a form field; moveToOverseas uses variantId.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/move-item-to-overseas")
    Observable<BaseResponse<BagEntity>> moveItemToOverseas(@Field("itemId") String itemId);

    /**
     * The /v9 counterpart of moveToWishList's two fields.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/move-items-to-wish-list")
    Observable<BaseResponse<BagEntity>> moveItemsToWishList(@Field("itemIds") String itemIds,
                                                            @Field("productIds") String productIds);

    /**
     * variantId is a form field.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/move-to-overseas")
    Observable<BaseResponse<BagEntity>> moveToOverseas(@Field("variantId") String variantId);

    /**
     * newArrival, newArrivalDetail and newArrivalDetailHome share this route but differ in their
     * body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/collection/anon/{skip}/{limit}/get-new-product-selling")
    Observable<BaseResponse<List<ProductEntity>>> newArrival(@Path("skip") int skip,
                                                             @Path("limit") int limit,
                                                             @Body FilterEntity filterBody);

    /**
     * A prebuilt RequestBody is sent instead of a converted FilterEntity.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/collection/anon/{skip}/{limit}/get-new-product-selling")
    Observable<BaseResponse<List<ProductEntity>>> newArrivalDetail(@Body RequestBody filterBody,
                                                                   @Path("skip") int skip,
                                                                   @Path("limit") int limit);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v9/collection/anon/{skip}/{limit}/get-new-product-selling")
    Observable<BaseResponse<List<ProductEntity>>> newArrivalDetailHome(@Path("skip") int skip,
                                                                       @Path("limit") int limit);

    /**
     * The count comes back as a String payload.
     */
    @GET("/notification/no-read-activity-notifications")
    Observable<BaseResponse<String>> noReadActivityNotifications();

    /**
     * Call returning a String count.
     */
    @GET("/notification/no-read-other2-news-notifications")
    Call<BaseResponse<String>> noReadOther2NewsNotifications();

    /**
     * Observable returning a String count.
     */
    @GET("/notification/no-read-other2-notifications")
    Observable<BaseResponse<String>> noReadOther2Notifications();

    /**
     * Call returning a String count for orders.
     */
    @GET("/notification/no-read-other2-orders-notifications")
    Call<BaseResponse<String>> noReadOther2OrdersNotifications();

    /**
     * Call returning a String count for tickets.
     */
    @GET("/notification/no-read-other2-ticket-notifications")
    Call<BaseResponse<String>> noReadOther2TicketNotifications();

    /**
     * Observable returning a String count.
     */
    @GET("/notification/no-read-promotion2-notifications")
    Observable<BaseResponse<String>> noReadPromotion2Notifications();

    /**
     * Same route and payload type as normalV2DictionaryCancel.
     */
    @GET("/dictionary/anon/get")
    Observable<BaseResponse<List<NormalDictionary>>> normalDictionary(@Query("typeCode") String typeCode);

    /**
     * Identical request to normalDictionary.
     */
    @GET("/dictionary/anon/get")
    Observable<BaseResponse<List<NormalDictionary>>> normalV2DictionaryCancel(@Query("typeCode") String typeCode);

    /**
     * Two form fields; productNotify uses the add counterpart.
     */
    @FormUrlEncoded
    @POST("notify-product-back/remove")
    Observable<BaseResponse<Object>> notifyBackRemove(@Field("variantId") String variantId,
                                                      @Field("email") String email);

    /**
     * No query parameters; oceanPay reaches the same route with two optional ones.
     */
    @GET("/quickpay/pay")
    Observable<BaseResponse<OceanPayResult>> oceanNonePay();

    /**
     * Null values drop their query parameters, so passing both as null sends the same request as
     * oceanNonePay.
     */
    @GET("/quickpay/pay")
    Observable<BaseResponse<OceanPayResult>> oceanPay(@Query("payInstallments") String payInstallments,
                                                      @Query("payCpf") String payCpf);

    /**
     * The /pay/quickpay-by-order route without /v9; dlocalCardCheckoutPay posts to
     * /v9/pay/quickpay-by-order.
     */
    @GET("/pay/quickpay-by-order")
    Observable<BaseResponse<OceanPayResult>> oceanPayV2(@Query("payInstallments") String payInstallments,
                                                        @Query("orderId") String orderId);

    /**
     * Adds an optional cpf query parameter to oceanPayV2.
     */
    @GET("/pay/quickpay-by-order")
    Observable<BaseResponse<OceanPayResult>> oceanPayV2All(@Query("payInstallments") String payInstallments,
                                                           @Query("orderId") String orderId,
                                                           @Query("cpf") String cpf);

    /**
     * No inputs; returns OceanPrePayEntity.
     */
    @GET("/v9/oceanpayment/get-pay-params")
    Observable<BaseResponse<OceanPrePayEntity>> oceanPrePay();

    /**
     * open is a String query parameter.
     */
    @GET("/v9/customer/open-push")
    Observable<BaseResponse<Object>> openPush(@Query("open") String open);

    /**
     * transactionId is a form field.
     */
    @FormUrlEncoded
    @POST("/v9/order/anon/order-confim")
    Observable<BaseResponse<OrderConfirmEntity>> orderConfirm(@Field("transactionId") String transactionId);

    /**
     * Same route and types as orderListUnPaid.
     */
    @GET("/v9/order/{skip}/{limit}/get-unpaid-orders2")
    Observable<BaseResponse<List<OrderHistoryEntity>>> orderListPayMent(
            @Path("skip") int skip,
            @Path("limit") int limit);

    /**
     * Paging in the path for the other2 list.
     */
    @GET("/notification/{skip}/{limit}/get-other2-notifications")
    Observable<BaseResponse<List<NoticeAlertEntity>>> otherNotification(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * Four form fields to pay-by-order.
     */
    @FormUrlEncoded
    @POST("/v9/pay/pay-by-order")
    Observable<BaseResponse<MeXiModule>> palpayDlocalByOrder(@Field("payMethod") String payMethod,
                                                             @Field("paymentMethodId") String paymentMethodId,
                                                             @Field("document") String document,
                                                             @Field("orderId") String orderId);

    /**
     * Same route, with the field set token, installments, bin and document.
     */
    @FormUrlEncoded
    @POST("/v9/pay/pay-by-order")
    Observable<BaseResponse<MeXiModule>> palpayDlocalPayByOrder(@Field("orderId") String orderId,
                                                                @Field("payMethod") String payMethod,
                                                                @Field("token") String token,
                                                                @Field("installments") String installments,
                                                                @Field("bin") String bin,
                                                                @Field("document") String document);

    /**
     * A GET with query parameters to the same route that the POST form variants above use.
     */
    @GET("/v9/pay/pay-by-order")
    Observable<BaseResponse<MeXiModule>> payByOrder(@Query("orderId") String orderId,
                                                    @Query("paymentMethodId") String paymentMethodId);

    /**
     * Call version of the pay route that includes email.
     */
    @FormUrlEncoded
    @POST("/v9/mercadopago/pay")
    Call<BaseResponse<MeXiModule>> payNoWMexi(@Field("email") String email,
                                              @Field("installments") String installments,
                                              @Field("paymentMethodId") String paymentMethodId,
                                              @Field("token") String token);

    /**
     * Observable version of the pay route without email.
     */
    @FormUrlEncoded
    @POST("/v9/mercadopago/pay")
    Observable<BaseResponse<MeXiModule>> payNoWMexiBind(@Field("installments") String installments,
                                                        @Field("paymentMethodId") String paymentMethodId,
                                                        @Field("token") String token);

    /**
     * The by-order route with email and orderId.
     */
    @FormUrlEncoded
    @POST("/v9/mercadopago/pay-by-order")
    Call<BaseResponse<MeXiModule>> payNoWV2Mexi(@Field("email") String email,
                                                @Field("installments") String installments,
                                                @Field("paymentMethodId") String paymentMethodId,
                                                @Field("token") String token,
                                                @Field("orderId") String orderId);

    /**
     * The by-order route without email.
     */
    @FormUrlEncoded
    @POST("/v9/mercadopago/pay-by-order")
    Observable<BaseResponse<MeXiModule>> payNoWV2MexiBind(@Field("installments") String installments,
                                                          @Field("paymentMethodId") String paymentMethodId,
                                                          @Field("token") String token,
                                                          @Field("orderId") String orderId);

    /**
     * orderId is a query parameter.
     */
    @GET("/v9/paypal2/pay-by-order")
    Observable<BaseResponse<PayPalPlaceOrderEntity>> payPalNormalPayV2(@Query("orderId") String orderId);

    /**
     * Paging in the path; returns PickColletionEntity items.
     */
    @GET("/v9/collection/anon/{skip}/{limit}/get")
    Observable<BaseResponse<List<PickColletionEntity>>> picksList(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * POST with an empty body to the relative billing route.
     */
    @POST("billing/place-order")
    Observable<BaseResponse<PlaceOrderEntityBean>> placeOrder();

    /**
     * No inputs; returns an OrderTicket.
     */
    @GET("/ticket/platform/get")
    Observable<BaseResponse<OrderTicket>> platformTicket();

    /**
     * Observable counterpart of getAddShowing.
     */
    @Multipart
    @POST("/showing/add")
    Observable<BaseResponse> postShowing(@Part List<MultipartBody.Part> images,
                                         @Part("comments") RequestBody comments,
                                         @Part("isAllowShare") RequestBody isAllowShare,
                                         @Part("productIds") RequestBody productIds);

    /**
     * Paging in the path.
     */
    @GET("/v9/product/anon/{skip}/{limit}/get-presell-products")
    Observable<BaseResponse<List<ProductEntity>>> preOrder(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * collectionId fills the path.
     */
    @GET("/v9/filter/anon/{collectionId}/get-by-collection-id")
    Observable<BaseResponse<FilterEntity>> productCollectionFilter(@Path("collectionId") String collectionId);

    /**
     * productId fills the path.
     */
    @GET("/v9/product/anon/{productId}/get-product-comment")
    Observable<BaseResponse<ProductCommentEntity>> productComment(@Path("productId") String productId);

    /**
     * recommendIndex is a boxed Integer, so null drops the field and leaves the form body empty.
     */
    @FormUrlEncoded
    @POST("/v9/product/anon/{productId}/show2")
    Observable<BaseResponse<ProductDetailEntity>> productDetail(@Path("productId") String productId,
                                                                @Field("recommendIndex") Integer recommendIndex);

    /**
     * A GET version of the same route, with recommendIndex as an optional query parameter.
     */
    @GET("/v9/product/anon/{productId}/show2")
    Call<BaseResponse<ProductDetailEntity>> productDetail2(@Path("productId") String productId,
                                                           @Query("recommendIndex") Integer recommendIndex);

    /**
     * Identical request to productDetail.
     */
    @FormUrlEncoded
    @POST("/v9/product/anon/{productId}/show2")
    Observable<BaseResponse<ProductDetailEntity>> productDetail3(@Path("productId") String productId,
                                                                 @Field("recommendIndex") Integer recommendIndex);

    /**
     * No inputs; returns FilterEntity.
     */
    @GET("/v9/filter/anon/get-exclusive-filter")
    Observable<BaseResponse<FilterEntity>> productExclusiveFilter();

    /**
     * Forces only Content-Type. The FilterEntity body is converted for the request.
     */
    @Headers("Content-Type: application/json")
    @POST("/v9/product/anon/{skip}/{limit}/filter")
    Observable<BaseResponse<ArrayList<ProductEntity>>> productFilterList(@Path("skip") int skip,
                                                                         @Path("limit") int limit,
                                                                         @Body FilterEntity filterBody);

    /**
     * Paging in the path; returns PruductsGalsModule items.
     */
    @GET("/v9/showing/anon/{skip}/{limit}/list")
    Observable<BaseResponse<List<PruductsGalsModule>>> productGals(@Path("skip") int skip, @Path("limit") int limit);

    /**
     * The path order is skip, limit, groupNo, menuId. For example, (0, 20, 1, "m") requests
     * /v9/product/anon/0/20/1/m/list-by-menu. The POST body is empty.
     */
    @POST("/v9/product/anon/{skip}/{limit}/{groupNo}/{menuId}/list-by-menu")
    Observable<BaseResponse<ArrayList<ProductEntity>>> productList(@Path("skip") int skip,
                                                                   @Path("limit") int limit,
                                                                   @Path("groupNo") int groupNo,
                                                                   @Path("menuId") String menuId);

    /**
     * Same request as productList.
     */
    @POST("/v9/product/anon/{skip}/{limit}/{groupNo}/{menuId}/list-by-menu")
    Observable<BaseResponse<ArrayList<ProductEntity>>> productListAPP0010(@Path("skip") int skip,
                                                                          @Path("limit") int limit,
                                                                          @Path("groupNo") int groupNo,
                                                                          @Path("menuId") String menuId);

    /**
     * Same request as productList, declared with List rather than ArrayList.
     */
    @POST("/v9/product/anon/{skip}/{limit}/{groupNo}/{menuId}/list-by-menu")
    Observable<BaseResponse<List<ProductEntity>>> productListAll(@Path("skip") int skip,
                                                                 @Path("limit") int limit,
                                                                 @Path("groupNo") int groupNo,
                                                                 @Path("menuId") String menuId);

    /**
     * Two form fields to the add route.
     */
    @FormUrlEncoded
    @POST("notify-product-back/add")
    Observable<BaseResponse> productNotify(@Field("variantId") String variantId, @Field("email") String email);

    /**
     * The comment id fills the path of the like route.
     */
    @GET("product-comment/{id}/like")
    Observable<BaseResponse> prodyctCommentLike(@Path("id") String id);

    /**
     * Unlike counterpart of prodyctCommentLike.
     */
    @GET("product-comment/{id}/unlike")
    Observable<BaseResponse> prodyctCommentunLike(@Path("id") String id);

    /**
     * Paging in the path.
     */
    @GET("/notification/{skip}/{limit}/get-promotion2-notifications")
    Observable<BaseResponse<List<NoticeAlertEntity>>> promotionNotification(@Path("skip") int skip,
                                                                            @Path("limit") int limit);

    /**
     * Four form fields; rateServiceV2 is the Call form.
     */
    @FormUrlEncoded
    @POST("/ticket/rate-service")
    Observable<BaseResponse<Object>> rateService(@Field("id") String id,
                                                 @Field("rate") String rate,
                                                 @Field("message") String message,
                                                 @Field("reviewMsg") String reviewMsg);

    /**
     * Call counterpart of rateService.
     */
    @FormUrlEncoded
    @POST("/ticket/rate-service")
    Call<BaseResponse<Object>> rateServiceV2(@Field("id") String id,
                                             @Field("rate") String rate,
                                             @Field("message") String message,
                                             @Field("reviewMsg") String reviewMsg);

    /**
     * The target comes from the url argument and key is a form field; tokenRefresh is the Call
     * form.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> reFreshTokenRefresh(@Url String url, @Field("key") String key);

    /**
     * isSuccess is a String path segment, so its exact text is sent.
     */
    @GET("/v9/oceanpayment/client/call/{orderNumber}/{isSuccess}")
    Observable<BaseResponse> recordOcean3DPay(@Path("orderNumber") String orderNumber,
                                              @Path("isSuccess") String isSuccess);

    /**
     * This route ends in scp-show2, whereas relatedProductShow uses scp/show.
     */
    @GET("product/{skip}/{limit}/{productId}/scp-show2")
    Observable<BaseResponse<ArrayList<ProductEntity>>> relatedProduct(@Path("skip") int skip,
                                                                      @Path("limit") int limit,
                                                                      @Path("productId") String productId);

    /**
     * Same arguments as relatedProduct, with the two-segment scp/show route.
     */
    @GET("product/{skip}/{limit}/{productId}/scp/show")
    Observable<BaseResponse<ArrayList<ProductEntity>>> relatedProductShow(@Path("skip") int skip,
                                                                          @Path("limit") int limit,
                                                                          @Path("productId") String productId);

    /**
     * id fills the path; a Call returning the remaining cards.
     */
    @GET("/quickpay-record/{id}/remove")
    Call<BaseResponse<ArrayList<QuickPayInfo>>> removeCard(@Path("id") String id);

    /**
     * token is a form field.
     */
    @FormUrlEncoded
    @POST("/mercadopago/remove-card")
    Call<BaseResponse> removeCardId(@Field("token") String token);

    /**
     * getGiftWay is an optional query parameter.
     */
    @GET("/v9/shopping-cart/{variantId}/remove")
    Observable<BaseResponse> removeFreeGift(@Path("variantId") String variantId,
                                            @Query("getGiftWay") String getGiftWay);

    /**
     * variantId is a form field.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/remove-gift")
    Observable<BaseResponse<Object>> removeGiftVariants(@Field("variantId") String variantId);

    /**
     * quickpayId and payMethod are form fields.
     */
    @FormUrlEncoded
    @POST("/v9/pay/unbind-card")
    Observable<BaseResponse> removeQuickpayId(@Field("quickpayId") String quickpayId,
                                              @Field("payMethod") String payMethod);

    /**
     * Three named parts plus an optional file part that is skipped when null.
     */
    @Multipart
    @POST("/ticket/v2/reply")
    Observable<BaseResponse<Object>> replyPlatformTicket(@Part("id") RequestBody id,
                                                         @Part("message") RequestBody message,
                                                         @Part("subject") RequestBody subject,
                                                         @Part MultipartBody.Part file);

    /**
     * payMethod is a query parameter.
     */
    @GET("/v9/safe-charge/get-pay-params")
    Observable<BaseResponse> safeChangeV2(@Query("payMethod") String payMethod);

    /**
     * Two form fields.
     */
    @FormUrlEncoded
    @POST("/v9/product-vision/search-by-product-id")
    Observable<BaseResponse<ArrayList<NormaliModule>>> searchByProductId(@Field("productId") String productId,
                                                                         @Field("imageUrl") String imageUrl);

    /**
     * id fills the path; a Call returning the card list.
     */
    @GET("/quickpay-record/{id}/use")
    Call<BaseResponse<ArrayList<QuickPayInfo>>> selectPayCard(@Path("id") String id);

    /**
     * Returns BagSettleEntity, as getSettleDetails does.
     */
    @FormUrlEncoded
    @POST("/v9/order/update-pay-method")
    Observable<BaseResponse<BagSettleEntity>> selectPaymentAccountId(@Field("payMethod") String payMethod,
                                                                     @Field("orderId") String orderId);

    /**
     * No inputs; returns SelfContactQuestion items.
     */
    @GET("/csq/anon/get-questions")
    Observable<BaseResponse<List<SelfContactQuestion>>> selfQuestions();

    /**
     * couponCode is a form field.
     */
    @FormUrlEncoded
    @POST("/v9/shopping-cart/use-mercadopago-coupon")
    Observable<BaseResponse<BagEntity>> selsectUseCoupon(@Field("couponCode") String couponCode);

    /**
     * operaId, message and subject are named parts, and file is optional.
     */
    @Multipart
    @POST("/ticket/order/add")
    Observable<BaseResponse<Object>> sendOrderTicket(@Part("operaId") RequestBody operaId,
                                                     @Part("message") RequestBody message,
                                                     @Part("subject") RequestBody subject,
                                                     @Part MultipartBody.Part file);

    /**
     * Three /ticket/add variants send different part names. This one sends images with subject and
     * message.
     */
    @Multipart
    @POST("/ticket/add")
    Observable<BaseResponse> sendSuggestion(@Part List<MultipartBody.Part> images,
                                            @Part("subject") RequestBody subject,
                                            @Part("message") RequestBody message);

    /**
     * Uses label and time in place of subject.
     */
    @Multipart
    @POST("/ticket/add")
    Observable<BaseResponse> sendV2Suggestion(@Part List<MultipartBody.Part> images,
                                              @Part("label") RequestBody label,
                                              @Part("time") RequestBody time,
                                              @Part("message") RequestBody message);

    /**
     * An overload without images that sends only the three named parts.
     */
    @Multipart
    @POST("/ticket/add")
    Observable<BaseResponse> sendV2Suggestion(@Part("label") RequestBody label,
                                              @Part("time") RequestBody time,
                                              @Part("message") RequestBody message);

    /**
     * country is a form field.
     */
    @FormUrlEncoded
    @POST("context/set-country")
    Observable<BaseResponse<Object>> setCountry(@Field("country") String country);

    /**
     * type and an int open fill the path.
     */
    @GET("/v9/push-notification/{type}/{open}/set")
    Observable<BaseResponse> settingTypeOpen(@Path("type") String type, @Path("open") int open);

    /**
     * No inputs; returns ShareMessageEntity items.
     */
    @GET("/v9/share-message/anon/get-all")
    Observable<BaseResponse<ArrayList<ShareMessageEntity>>> shareMessage();

    /**
     * The code comes from the argument. The same route is read into different payload types by the
     * next three methods.
     */
    @GET("/v9/message/anon/app-message/{code}")
    Observable<BaseResponse<Shopv2Module.ResultBean>> shopV2MessageCode(@Path("code") String code);

    /**
     * The same route, read as MenusModule.
     */
    @GET("/v9/message/anon/app-message/{code}")
    Observable<BaseResponse<MenusModule>> shopV2MessageCode1333(@Path("code") String code);

    /**
     * The same route with an untyped BaseResponse.
     */
    @GET("/v9/message/anon/app-message/{code}")
    Observable<BaseResponse> shopV2MessageCode2(@Path("code") String code);

    /**
     * A Call reading the payload as ClearanceModule.
     */
    @GET("/v9/message/anon/app-message/{code}")
    Call<BaseResponse<ClearanceModule>> shopV2MessageCodeM1398(@Path("code") String code);

    /**
     * A Call reading the payload as MessageEntityM1544.
     */
    @GET("/v9/message/anon/app-message/{code}")
    Call<BaseResponse<MessageEntityM1544>> shopV2MessageCodeM1544(@Path("code") String code);

    /**
     * POST with an empty body.
     */
    @POST("/v9/shopping-cart/get-shopping-cart-recommended-products")
    Observable<BaseResponse<List<ProductEntity>>> shoppingCartProducts();

    /**
     * id fills the path.
     */
    @GET("c-log/{id}/like")
    Observable<BaseResponse> showingClogLike(@Path("id") String id);

    /**
     * Unlike counterpart of showingClogLike.
     */
    @GET("c-log/{id}/unlike")
    Observable<BaseResponse> showingClogUnLike(@Path("id") String id);

    /**
     * Call version; showingLikeUrlV3 is the Observable form.
     */
    @GET("/v9/showing/{showingId}/like")
    Call<BaseResponse> showingLikeUrlV2(@Path("showingId") String showingId);

    /**
     * Observable counterpart of showingLikeUrlV2.
     */
    @GET("/v9/showing/{showingId}/like")
    Observable<BaseResponse> showingLikeUrlV3(@Path("showingId") String showingId);

    /**
     * Call version of the unlike route.
     */
    @GET("/v9/showing/{showingId}/unlike")
    Call<BaseResponse> showingUnLikeUrlV2(@Path("showingId") String showingId);

    /**
     * Observable counterpart of showingUnLikeUrlV2.
     */
    @GET("/v9/showing/{showingId}/unlike")
    Observable<BaseResponse> showingUnLikeUrlV3(@Path("showingId") String showingId);

    /**
     * POST with an empty body; it returns the same type as getSignIn.
     */
    @POST("sign-in/check-in")
    Observable<BaseResponse<GetSignInfomationModule>> signIn();

    /**
     * open is a String form field.
     */
    @FormUrlEncoded
    @POST("sign-in/open-reminder")
    Observable<BaseResponse<Object>> signInOpenReminder(@Field("open") String open);

    /**
     * Call counterpart of reFreshTokenRefresh.
     */
    @FormUrlEncoded
    @POST
    Call<BaseResponse<String>> tokenRefresh(@Url String url, @Field("key") String key);

    /**
     * customerId fills the path.
     */
    @GET("/v9/follow/{customerId}/un-follow")
    Observable<BaseResponse<Object>> unFollowObservable(@Path("customerId") String customerId);

    /**
     * Call posting collectionId to the unlike route.
     */
    @FormUrlEncoded
    @POST("/v9/collection/unlike")
    Call<BaseResponse> unLikeThisProduct(@Field("collectionId") String collectionId);

    /**
     * commentId goes into the query string.
     */
    @GET("c-log/unlike-on-comment")
    Observable<BaseResponse> unlikeOnComment(@Query("commentId") String commentId);

    /**
     * Two form fields.
     */
    @FormUrlEncoded
    @POST("/v9/customer/update-password")
    Observable<BaseResponse<Object>> updatePassword(@Field("oldPassword") String oldPassword,
                                                    @Field("newPassword") String newPassword);

    /**
     * The field names name.firstName and name.lastName are sent literally, dots included.
     */
    @FormUrlEncoded
    @POST("/v9/customer/edit")
    Observable<BaseResponse<Object>> updateProfile(@Field("id") String id,
                                                   @Field("birthday") String birthday,
                                                   @Field("gender") String gender,
                                                   @Field("name.firstName") String firstName,
                                                   @Field("name.lastName") String lastName);

    /**
     * A single prebuilt part.
     */
    @Multipart
    @POST("/v9/customer/upload-icon")
    Observable<BaseResponse<Object>> uploadCustomerIcon(@Part MultipartBody.Part icon);

    /**
     * type is a named part alongside the file parts.
     */
    @Multipart
    @POST("/context/upload")
    Observable<BaseResponse<List<ReturnLogisticsModule.ReceiptFilesBean>>> uploadFile(@Part List<MultipartBody.Part> files,
                                                                                     @Part("type") RequestBody type);

    /**
     * The /v9 anon route; useCouponByCode reaches a billing route.
     */
    @FormUrlEncoded
    @POST("/v9/coupon/anon/use-coupon-by-code")
    Call<BaseResponse> useCouponCode(@Field("code") String code);

    /**
     * payMethod only.
     */
    @FormUrlEncoded
    @POST("/v9/zip/checkout")
    Observable<BaseResponse<ZipPayModule>> zipCheckout(@Field("payMethod") String payMethod);

    /**
     * Adds orderId and targets the by-order route.
     */
    @FormUrlEncoded
    @POST("/v9/zip/checkout-by-order")
    Observable<BaseResponse<ZipPayModule>> zipCheckoutOrder(@Field("payMethod") String payMethod,
                                                            @Field("orderId") String orderId);
}
