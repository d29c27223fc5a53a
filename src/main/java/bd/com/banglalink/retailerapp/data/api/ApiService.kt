/*
 * Declares the app's HTTP API as a Retrofit interface. Every method is a POST whose path is
 * resolved against the base URL of the Retrofit instance that builds the implementation, except
 * two that give absolute URLs. Most methods send a single request object as the body through
 * whichever converter that instance registers. The @FormUrlEncoded methods instead send named form
 * fields such as sessionToken, retailerCode and lan, which callers pass in on every call. Replies
 * mostly arrive in the generic ResponseList or ResponseObject envelopes, though the security,
 * login and a few other calls return their own types directly. Suspend methods run when awaited,
 * methods returning Call run only when executed or enqueued, and several paths are declared more
 * than once with different request or response shapes.
 */
package bd.com.banglalink.retailerapp.data.api

import bd.com.banglalink.retailerapp.data.APIServerResponse
import bd.com.banglalink.retailerapp.data.AppList
import bd.com.banglalink.retailerapp.data.AppList2
import bd.com.banglalink.retailerapp.data.AppSettings
import bd.com.banglalink.retailerapp.data.BPImagesByID
import bd.com.banglalink.retailerapp.data.BTSInfo
import bd.com.banglalink.retailerapp.data.BannerItem
import bd.com.banglalink.retailerapp.data.BestPractice
import bd.com.banglalink.retailerapp.data.BtsData
import bd.com.banglalink.retailerapp.data.BulkDeviceSetting
import bd.com.banglalink.retailerapp.data.BulkDeviceStatusChangeResponse
import bd.com.banglalink.retailerapp.data.C2CTransactions
import bd.com.banglalink.retailerapp.data.C2STransactions
import bd.com.banglalink.retailerapp.data.CampCompareDetail
import bd.com.banglalink.retailerapp.data.CampaignCreateResponse
import bd.com.banglalink.retailerapp.data.CampaignDetails
import bd.com.banglalink.retailerapp.data.CampaignDetailsRequest
import bd.com.banglalink.retailerapp.data.CampaignDurationModel
import bd.com.banglalink.retailerapp.data.CampaignEnroll
import bd.com.banglalink.retailerapp.data.CampaignHistory
import bd.com.banglalink.retailerapp.data.CampaignHistoryMainResponse
import bd.com.banglalink.retailerapp.data.CampaignKpiResponse
import bd.com.banglalink.retailerapp.data.CampaignKpiTarget
import bd.com.banglalink.retailerapp.data.CampaignListResponse
import bd.com.banglalink.retailerapp.data.CampaignRewardModel
import bd.com.banglalink.retailerapp.data.CancelCampEnrollment
import bd.com.banglalink.retailerapp.data.ChangeEVPinV2
import bd.com.banglalink.retailerapp.data.ChangePassword
import bd.com.banglalink.retailerapp.data.CheckDeviceValidationV3
import bd.com.banglalink.retailerapp.data.CheckSimStatus
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.Communication
import bd.com.banglalink.retailerapp.data.CommunicationsRequest
import bd.com.banglalink.retailerapp.data.ComplaintTitle
import bd.com.banglalink.retailerapp.data.ComplaintTitleList
import bd.com.banglalink.retailerapp.data.ComplaintType
import bd.com.banglalink.retailerapp.data.ConfigPopUpDetailsResponse
import bd.com.banglalink.retailerapp.data.CreateCampaign
import bd.com.banglalink.retailerapp.data.CustomerFeedback
import bd.com.banglalink.retailerapp.data.DailyCommission
import bd.com.banglalink.retailerapp.data.DailyCommissionResponse
import bd.com.banglalink.retailerapp.data.DeleteContactNumber
import bd.com.banglalink.retailerapp.data.DenoDriveV2
import bd.com.banglalink.retailerapp.data.DenoReport
import bd.com.banglalink.retailerapp.data.DenoReportDetails
import bd.com.banglalink.retailerapp.data.DevicePWDValidation
import bd.com.banglalink.retailerapp.data.DevicePasswordValidationResponse
import bd.com.banglalink.retailerapp.data.DeviceStatusChangeResponse
import bd.com.banglalink.retailerapp.data.DeviceValidationResponse
import bd.com.banglalink.retailerapp.data.DigitalProduct
import bd.com.banglalink.retailerapp.data.DigitalServiceHistory
import bd.com.banglalink.retailerapp.data.DigitalServiceHistoryRequest
import bd.com.banglalink.retailerapp.data.DisclaimerNoticeResponse
import bd.com.banglalink.retailerapp.data.DisclaimerPageName
import bd.com.banglalink.retailerapp.data.EvPINHistory
import bd.com.banglalink.retailerapp.data.EvPinResetHistory
import bd.com.banglalink.retailerapp.data.EvRecharge
import bd.com.banglalink.retailerapp.data.FAQs
import bd.com.banglalink.retailerapp.data.FlashPopUpDataModel
import bd.com.banglalink.retailerapp.data.ForgetPasswordResponse
import bd.com.banglalink.retailerapp.data.ForgetPwd
import bd.com.banglalink.retailerapp.data.Gamification
import bd.com.banglalink.retailerapp.data.GamificationTokenRequest
import bd.com.banglalink.retailerapp.data.GamificationTokenResponse
import bd.com.banglalink.retailerapp.data.GetArchivedData
import bd.com.banglalink.retailerapp.data.GetCampaignCompareDetailsMain
import bd.com.banglalink.retailerapp.data.GetCampaignCompareList
import bd.com.banglalink.retailerapp.data.GetLMSPointHistory
import bd.com.banglalink.retailerapp.data.GetLMSRewardList
import bd.com.banglalink.retailerapp.data.GetQuickAccessList
import bd.com.banglalink.retailerapp.data.GetSCList
import bd.com.banglalink.retailerapp.data.GetTickerMessage
import bd.com.banglalink.retailerapp.data.GlobalOfferSearch
import bd.com.banglalink.retailerapp.data.IRISOffers
import bd.com.banglalink.retailerapp.data.IRISOffersRequest
import bd.com.banglalink.retailerapp.data.IRISOffersWithPin
import bd.com.banglalink.retailerapp.data.IRISProductRatingList
import bd.com.banglalink.retailerapp.data.InAppContact
import bd.com.banglalink.retailerapp.data.InAppNotification
import bd.com.banglalink.retailerapp.data.InstallationProcess
import bd.com.banglalink.retailerapp.data.IrisRecharge
import bd.com.banglalink.retailerapp.data.IrishOffersV3
import bd.com.banglalink.retailerapp.data.KpiDatesModel
import bd.com.banglalink.retailerapp.data.LMSEarnCoin
import bd.com.banglalink.retailerapp.data.LMSFAQ
import bd.com.banglalink.retailerapp.data.LMSHistoryItem
import bd.com.banglalink.retailerapp.data.LMSOfferCategory
import bd.com.banglalink.retailerapp.data.LMSOffers
import bd.com.banglalink.retailerapp.data.LMSPartnerOfferCategories
import bd.com.banglalink.retailerapp.data.LMSProfileResponse
import bd.com.banglalink.retailerapp.data.Lifting
import bd.com.banglalink.retailerapp.data.LiftingHistoryRequest
import bd.com.banglalink.retailerapp.data.LiftingHistoryV2
import bd.com.banglalink.retailerapp.data.LocationSettingModel
import bd.com.banglalink.retailerapp.data.LoginRequest
import bd.com.banglalink.retailerapp.data.LoginResponse
import bd.com.banglalink.retailerapp.data.LoginResponseV5
import bd.com.banglalink.retailerapp.data.LoginSmartPos
import bd.com.banglalink.retailerapp.data.LogoutResponse
import bd.com.banglalink.retailerapp.data.MemoHistory
import bd.com.banglalink.retailerapp.data.MultiRechargeResponse
import bd.com.banglalink.retailerapp.data.MySales
import bd.com.banglalink.retailerapp.data.NewDeviceRegistrationResponse
import bd.com.banglalink.retailerapp.data.NotificationStatusUpdateRequest
import bd.com.banglalink.retailerapp.data.Operator
import bd.com.banglalink.retailerapp.data.POSMQRUpdate
import bd.com.banglalink.retailerapp.data.PopUpSettingModel
import bd.com.banglalink.retailerapp.data.PopUpSettings
import bd.com.banglalink.retailerapp.data.PopUpSurveyDataModel
import bd.com.banglalink.retailerapp.data.ProductCategory
import bd.com.banglalink.retailerapp.data.ProductCategoryRequest
import bd.com.banglalink.retailerapp.data.ProductRatingHistory
import bd.com.banglalink.retailerapp.data.ProductRatingList
import bd.com.banglalink.retailerapp.data.ProductRatingModel
import bd.com.banglalink.retailerapp.data.ProductType
import bd.com.banglalink.retailerapp.data.QuickAccessMainModel
import bd.com.banglalink.retailerapp.data.QuickAccessRequest
import bd.com.banglalink.retailerapp.data.RSOFeedback
import bd.com.banglalink.retailerapp.data.RSORatingHistory
import bd.com.banglalink.retailerapp.data.RaiseComplaintHistory
import bd.com.banglalink.retailerapp.data.RaiseComplaintHistoryRequest
import bd.com.banglalink.retailerapp.data.RatingHistoryModel
import bd.com.banglalink.retailerapp.data.RechargeOffers
import bd.com.banglalink.retailerapp.data.RechargeOffersRequest
import bd.com.banglalink.retailerapp.data.RedeemLMSReward
import bd.com.banglalink.retailerapp.data.RedeemResponse
import bd.com.banglalink.retailerapp.data.RegisterWithChangePWD
import bd.com.banglalink.retailerapp.data.RegisterWithChangePasswordResponse
import bd.com.banglalink.retailerapp.data.RegisterWithOTPValidation
import bd.com.banglalink.retailerapp.data.RepeatOTP
import bd.com.banglalink.retailerapp.data.ReportDownload
import bd.com.banglalink.retailerapp.data.ReportResponse
import bd.com.banglalink.retailerapp.data.RequestNewDeviceRequest
import bd.com.banglalink.retailerapp.data.ResetEVPinReq
import bd.com.banglalink.retailerapp.data.Retailer
import bd.com.banglalink.retailerapp.data.RetailerBestPractice
import bd.com.banglalink.retailerapp.data.RetailerFDInsert
import bd.com.banglalink.retailerapp.data.RetailerRating
import bd.com.banglalink.retailerapp.data.RetailerStatement
import bd.com.banglalink.retailerapp.data.RetailerStatementRequest
import bd.com.banglalink.retailerapp.data.RetailerStatementV2
import bd.com.banglalink.retailerapp.data.RsoHistoryItem
import bd.com.banglalink.retailerapp.data.RsoInfo
import bd.com.banglalink.retailerapp.data.RsoMemoList
import bd.com.banglalink.retailerapp.data.RsoNumber
import bd.com.banglalink.retailerapp.data.RsoVisitFeedbackResponse
import bd.com.banglalink.retailerapp.data.SCExpiry
import bd.com.banglalink.retailerapp.data.SCHistory
import bd.com.banglalink.retailerapp.data.SCSalesHistory
import bd.com.banglalink.retailerapp.data.SalesDetails
import bd.com.banglalink.retailerapp.data.SalesDetailsV2
import bd.com.banglalink.retailerapp.data.SalesRoutePerformance
import bd.com.banglalink.retailerapp.data.SalesSummery
import bd.com.banglalink.retailerapp.data.SalesUpdate
import bd.com.banglalink.retailerapp.data.SalesVsApproximateIncome
import bd.com.banglalink.retailerapp.data.SalesVsApproximateIncomeRequest
import bd.com.banglalink.retailerapp.data.SalesVsApproximateIncomeV2
import bd.com.banglalink.retailerapp.data.SalesVsCommission
import bd.com.banglalink.retailerapp.data.SalesWeeklyTrend
import bd.com.banglalink.retailerapp.data.SaveContact
import bd.com.banglalink.retailerapp.data.SaveDeviceToken
import bd.com.banglalink.retailerapp.data.ScratchCard
import bd.com.banglalink.retailerapp.data.SecondaryDeviceListResponse
import bd.com.banglalink.retailerapp.data.SecondaryDeviceSettings
import bd.com.banglalink.retailerapp.data.SelfCampDates
import bd.com.banglalink.retailerapp.data.SelfCampDayList
import bd.com.banglalink.retailerapp.data.SelfKPIDetails
import bd.com.banglalink.retailerapp.data.SelfKPIList
import bd.com.banglalink.retailerapp.data.SelfRewardList
import bd.com.banglalink.retailerapp.data.SendIrisOfferToCustomer
import bd.com.banglalink.retailerapp.data.SendMail
import bd.com.banglalink.retailerapp.data.ShowAllIRISOffers
import bd.com.banglalink.retailerapp.data.SimStatus
import bd.com.banglalink.retailerapp.data.StockDetails
import bd.com.banglalink.retailerapp.data.StockDetailsRequest
import bd.com.banglalink.retailerapp.data.StockDetailsV2Main
import bd.com.banglalink.retailerapp.data.StockSummery
import bd.com.banglalink.retailerapp.data.SubmitDigitalService
import bd.com.banglalink.retailerapp.data.SubmitGamificationResponse
import bd.com.banglalink.retailerapp.data.SubmitProductRating
import bd.com.banglalink.retailerapp.data.SubmitRSORating
import bd.com.banglalink.retailerapp.data.SubmitRaiseComplaint
import bd.com.banglalink.retailerapp.data.SubmitSCSalesData
import bd.com.banglalink.retailerapp.data.SubmitShortSurvey
import bd.com.banglalink.retailerapp.data.TarVsAchvDetails
import bd.com.banglalink.retailerapp.data.TargetVsAchievement
import bd.com.banglalink.retailerapp.data.TargetVsAchievementDetails
import bd.com.banglalink.retailerapp.data.TodaysSalesMemo
import bd.com.banglalink.retailerapp.data.Transaction
import bd.com.banglalink.retailerapp.data.UnreadNotificationCount
import bd.com.banglalink.retailerapp.data.UpdateRetailer
import bd.com.banglalink.retailerapp.data.VORInsert
import bd.com.banglalink.retailerapp.data.ValidateIRISDenoOffer
import bd.com.banglalink.retailerapp.data.ValidateIRISDenoOfferResponse
import bd.com.banglalink.retailerapp.data.ValidateIRISDenoOfferV2

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit generates the implementation at runtime from these annotations, so the interface holds
 * no state and one instance can serve the whole app. Relative paths here have no leading slash, so
 * Retrofit appends them to the base URL's path. The base URL therefore needs to end with a slash,
 * or its last segment is replaced instead of extended.
 */
interface ApiService {
    /**
     * Because suspend methods return Response<T>, an HTTP error status comes back as a Response
     * whose isSuccessful is false, with a null body, rather than as an exception. Only transport
     * failures or body conversion failures throw. Callers must check both the status and the body
     * before reading the envelope. CommonData is reused as the request body by many endpoints
     * below.
     */
    @POST("CampaignList")
    suspend fun getCampaignList(@Body commonData: CommonData): Response<ResponseList<CampaignListResponse>>

    /**
     * Returns the day options as a list of CampaignDurationModel. It is one of the self-campaign
     * queries that sit alongside createCampaignByRetailer, each with its own request type.
     */
    @POST("GetSelfCampDayList")
    suspend fun getSelfCampDayList(@Body requestBody: SelfCampDayList): Response<ResponseList<CampaignDurationModel>>

    /**
     * Sends a SelfKPIDetails request and gets back a list of CampaignKpiTarget entries. The KPI
     * list itself comes from getSelfKPIList further down, which uses a different request and a
     * different response type.
     */
    @POST("GetSelfKPIDetails")
    suspend fun getSelfKPIDetails(@Body requestBody: SelfKPIDetails): Response<ResponseList<CampaignKpiTarget>>

    /**
     * Unlike its neighbours, this returns a single KpiDatesModel inside ResponseObject rather than
     * a list.
     */
    @POST("GetSelfCampDates")
    suspend fun GetSelfCampDates(@Body requestBody: SelfCampDates): Response<ResponseObject<KpiDatesModel>>

    /**
     * Creating a campaign returns a CampaignCreateResponse object. The enrolment and cancellation
     * endpoints further down return only a String payload.
     */
    @POST("CreateCampaignByRetailer")
    suspend fun createCampaignByRetailer(@Body requestBody: CreateCampaign): Response<ResponseObject<CampaignCreateResponse>>

    /**
     * The update returns the same QuickAccessMainModel that getGetQuickAccessList returns. A
     * caller can therefore refresh its view from the update reply without a second read.
     */
    @POST("UpdateQuickAccessListOrder")
    suspend fun updateQuickAccessListOrder(@Body requestBody: QuickAccessRequest): Response<ResponseObject<QuickAccessMainModel>>

    /**
     * Reads the current quick access layout that updateQuickAccessListOrder rewrites.
     */
    @POST("GetQuickAccessList")
    suspend fun getGetQuickAccessList(@Body getQuickAccessList: GetQuickAccessList): Response<ResponseObject<QuickAccessMainModel>>

    /**
     * Shares the RetailerStatement path with getRetailerStatement. This version sends a
     * RetailerStatementRequest and parses a RetailerStatementV2, while the other sends CommonData
     * and parses a RetailerStatement. Changing one declaration does not change the other, and the
     * server has to accept both body shapes.
     */
    @POST("RetailerStatement")
    suspend fun getRetailerStatementV2(@Body retailerStatementRequest: RetailerStatementRequest): Response<ResponseObject<RetailerStatementV2>>

    @POST("GetCampaignDetails")
    suspend fun GetCampaignDetails(@Body campaignDetailsRequest: CampaignDetailsRequest): Response<ResponseObject<CampaignDetails>>

    /**
     * The payload is deserialized as a plain String. The caller gets no structured result beyond
     * the envelope itself.
     */
    @POST("SubmitProductRating")
    suspend fun submitProductRating(@Body submitProductRating: SubmitProductRating): Response<ResponseObject<String>>

    /**
     * Returns the same ProductRatingModel element type as getProductRatingList, but from a
     * different path and with a different request type.
     */
    @POST("IRISProductRatingList")
    suspend fun getIRISProductRatingList(@Body rRISProductRatingList: IRISProductRatingList): Response<ResponseList<ProductRatingModel>>

    /**
     * Rating history comes back as RatingHistoryModel entries. Submissions go through
     * submitProductRating above.
     */
    @POST("ProductRatingHistory")
    suspend fun getRatingHistoryList(@Body productRatingHistory: ProductRatingHistory): Response<ResponseList<RatingHistoryModel>>

    /**
     * Returns a list of StockSummery. The iTopUp stock and retailer balance endpoints further down
     * parse the same type as a single object instead.
     */
    @POST("GetStockSummary")
    suspend fun getStockSummery(@Body commonData: CommonData): Response<ResponseList<StockSummery>>

    @POST("GetStockDetails")
    suspend fun getStockDetails(@Body stockDetailsRequest: StockDetailsRequest): Response<ResponseList<StockDetails>>

    /**
     * Despite the StockDetails name, this posts to GetSCSummaryDetails with CommonData and returns
     * one StockDetailsV2Main object, not a list.
     */
    @POST("GetSCSummaryDetails")
    suspend fun getStockDetailsForWidget(@Body commonData: CommonData): Response<ResponseObject<StockDetailsV2Main>>

    /**
     * Posts to GetSTK and parses the result as a list of MySales.
     */
    @POST("GetSTK")
    suspend fun getSSDCodes(@Body commonData: CommonData): Response<ResponseList<MySales>>

    @POST("ProductRatingList")
    suspend fun getProductRatingList(@Body productRatingList: ProductRatingList): Response<ResponseList<ProductRatingModel>>

    /**
     * Posts to ProductTypeList with only CommonData and gets back ProductType entries.
     */
    @POST("ProductTypeList")
    suspend fun getProductRatingTypeList(@Body commonData: CommonData): Response<ResponseList<ProductType>>

    @POST("FaqList")
    suspend fun getFaqList(@Body commonData: CommonData): Response<ResponseList<FAQs>>

    /**
     * Terms and conditions and the FAQs both parse into LMSFAQ, so both replies must share that
     * shape.
     */
    @POST("LmsTermsConditions")
    suspend fun getLmsTermsConditions(@Body commonData: CommonData): Response<ResponseList<LMSFAQ>>

    @POST("LmsFaqs")
    suspend fun getLmsFaqs(@Body commonData: CommonData): Response<ResponseList<LMSFAQ>>

    /**
     * Security/Login is declared twice. This version sends a LoginRequest body and parses
     * LoginResponseV5 with no envelope. The form-encoded login below sends individual fields to
     * the same path and parses LoginResponse.
     */
    @POST("Security/Login")
    suspend fun LoginV6(@Body loginRequest: LoginRequest): Response<LoginResponseV5>

    @POST("ComplaintTypeList")
    suspend fun getComplaintTypeList(@Body commonData: CommonData): Response<ResponseList<ComplaintType>>

    @POST("ComplaintTitleList")
    suspend fun getComplaintTitles(@Body complaintTitleList: ComplaintTitleList): Response<ResponseList<ComplaintTitle>>

    /**
     * This submission and the other feedback, VOR and complaint inserts below all parse their
     * reply as a list of TodaysSalesMemo.
     */
    @POST("RetailerBestPractice")
    suspend fun submitBestPracticeV2(@Body retailerBestPractice: RetailerBestPractice): Response<ResponseList<TodaysSalesMemo>>

    @POST("BestPracticesHistory")
    suspend fun getBestPracticeV2(@Body commonData: CommonData): Response<ResponseList<BestPractice>>

    /**
     * Image references for one best practice come back as a plain list of String values.
     */
    @POST("GetBPImagesByID")
    suspend fun getBPImageByID(@Body bPImagesByID: BPImagesByID): Response<ResponseList<String>>

    /**
     * IRISOffers is declared three times. This suspend version and the Call version just below
     * send IRISOffersRequest and parse IrishOffersV3. getIRISOffers sends IRISOffersWithPin and
     * parses IRISOffers.
     */
    @POST("IRISOffers")
    suspend fun getIRISOffersV4(@Body iRISOffersRequest: IRISOffersRequest): Response<ResponseList<IrishOffersV3>>

    /**
     * A Call is inert until execute() or enqueue() runs it, and each Call instance runs at most
     * once. A retry therefore needs clone(). On Android, Retrofit's default enqueue callbacks
     * arrive on the main thread.
     */
    @POST("IRISOffers")
    fun getIrishOffersV4(@Body iRISOffersRequest: IRISOffersRequest): Call<ResponseList<IrishOffersV3>>

    /**
     * Returns a single RechargeOffers object, the same type that the recharge and offer lists
     * below use as their list element.
     */
    @POST("SendIrisOfferToCustomer")
    suspend fun sendIrisOfferToCustomer(@Body sendIrisOfferToCustomer: SendIrisOfferToCustomer): Response<ResponseObject<RechargeOffers>>

    /**
     * Reward list and telco offers both parse into LMSOffers, so one adapter type can show either
     * reply.
     */
    @POST("GetLMSRewardList")
    suspend fun getLMSRewardList(@Body getLMSRewardList: GetLMSRewardList): Response<ResponseList<LMSOffers>>

    @POST("GetLMSTelcoOffers")
    suspend fun getLMSTelcoOffers(@Body commonData: CommonData): Response<ResponseList<LMSOffers>>

    /**
     * Returns a Call, not a suspend Response. The reward list is fetched through callbacks or a
     * blocking execute, not from a coroutine.
     */
    @POST("GetSelfRewardList")
    fun getSelfRewardList(@Body selfRewardList: SelfRewardList): Call<ResponseList<CampaignRewardModel>>

    @POST("GetPopUpSettings")
    suspend fun getPopUpSettings(@Body popUpSettings: PopUpSettings): Response<ResponseObject<PopUpSettingModel>>

    /**
     * The comparison detail comes back as one GetCampaignCompareDetailsMain object. The list of
     * comparable campaigns comes from getCampCompareList.
     */
    @POST("CampCompareDetailList")
    suspend fun getCampCompareDetailList(@Body requestBody: CampCompareDetail): Response<ResponseObject<GetCampaignCompareDetailsMain>>

    @POST("GetCampCompareList")
    suspend fun getCampCompareList(@Body commonData: CommonData): Response<ResponseList<GetCampaignCompareList>>

    /**
     * Posts to GetAppSettingsV2 with an AppSettings body and parses a LocationSettingModel.
     */
    @POST("GetAppSettingsV2")
    suspend fun getAppSettings(@Body data: AppSettings): Response<ResponseObject<LocationSettingModel>>

    @POST("GetOperatorList")
    suspend fun getOperatorList(@Body commonData: CommonData): Response<ResponseList<Operator>>

    /**
     * Feedback categories are parsed into the same Operator type as the operator list, so both
     * replies must share its fields.
     */
    @POST("GetFeedbackCategories")
    suspend fun getFeedbackCategories(@Body commonData: CommonData): Response<ResponseList<Operator>>

    @POST("GetSCList")
    suspend fun getSCTypeList(@Body getSCList: GetSCList): Response<ResponseList<ScratchCard>>

    /**
     * Scratch card sales submission returns only a String payload. History and expiry data come
     * from the two calls after it.
     */
    @POST("SubmitSCSalesData")
    suspend fun submitSCRequest(@Body submitSCSalesData: SubmitSCSalesData): Response<ResponseObject<String>>

    @POST("SCSalesHistory")
    suspend fun getSCHistory(@Body sCSalesHistory: SCSalesHistory): Response<ResponseList<SCHistory>>

    @POST("GetSCExpiry")
    suspend fun getGetSCExpiry(@Body commonData: CommonData): Response<ResponseList<SCExpiry>>

    /**
     * Posts to AppAdvertisement and parses a ConfigPopUpDetailsResponse.
     */
    @POST("AppAdvertisement")
    suspend fun getConfigurationPopupDetails(@Body commonData: CommonData): Response<ResponseObject<ConfigPopUpDetailsResponse>>

    @FormUrlEncoded
    @POST("GetRetailerRating")
    suspend fun getRetailerRating(@Field("sessionToken") sessionToken: String, @Field("retailerCode") retailerCode: String, @Field("lan") langCode: String): Response<ResponseObject<RetailerRating>>

    @POST("GetRSOInformation")
    suspend fun getRsoInfo(@Body commonData: CommonData): Response<ResponseObject<RsoInfo>>

    /**
     * RSO information and the RSO number are separate calls with the same CommonData body and
     * different single-object payloads.
     */
    @POST("GetRSONumber")
    suspend fun getRSONumber(@Body commonData: CommonData): Response<ResponseObject<RsoNumber>>

    @POST("SubmitRSORating")
    suspend fun submitRsoRating(@Body submitRSORating: SubmitRSORating): Response<ResponseObject<String>>

    /**
     * Rating history is requested with its own RSORatingHistory body, unlike the CommonData-only
     * RSO lookups above.
     */
    @POST("RSORatingHistory")
    suspend fun getRsoHistory(@Body rSORatingHistory: RSORatingHistory): Response<ResponseList<RsoHistoryItem>>

    @POST("RetailerFDInsert")
    suspend fun submitRetailerFeedback(@Body retailerFDInsert: RetailerFDInsert): Response<ResponseList<TodaysSalesMemo>>

    /**
     * Posts a VORInsert body and parses the same TodaysSalesMemo list as the other insert
     * endpoints.
     */
    @POST("VORInsert")
    suspend fun submitVOR(@Body vorInsert: VORInsert): Response<ResponseList<TodaysSalesMemo>>

    @POST("SubmitRaiseComplaint")
    suspend fun submitRetailerComplain(@Body submitRaiseComplaint: SubmitRaiseComplaint): Response<ResponseList<TodaysSalesMemo>>

    @POST("AppBanner")
    suspend fun getAppBanner(@Body commonData: CommonData): Response<ResponseList<BannerItem>>

    /**
     * The POSM QR update returns only a String payload.
     */
    @POST("POSMQRUpdate")
    suspend fun submitPOSM(@Body pOSMQRUpdate: POSMQRUpdate): Response<ResponseObject<String>>

    /**
     * ValidateIRISDenoOffer is declared twice. This suspend form sends ValidateIRISDenoOffer, and
     * getValidateIRISDenoOffer sends ValidateIRISDenoOfferV2 as a Call. Both parse
     * ValidateIRISDenoOfferResponse.
     */
    @POST("ValidateIRISDenoOffer")
    suspend fun validateDenoOffer(@Body validateIRISDenoOffer: ValidateIRISDenoOffer): Response<ResponseObject<ValidateIRISDenoOfferResponse>>

    /**
     * Both this call and getRetailerCurrentBalance parse a single StockSummery object from
     * different paths, unlike the list returned by getStockSummery.
     */
    @POST("GetItopUpStockDetails")
    suspend fun getItopUpStockDetails(@Body commonData: CommonData): Response<ResponseObject<StockSummery>>

    @POST("GetRetailerStock")
    suspend fun getRetailerCurrentBalance(@Body commonData: CommonData): Response<ResponseObject<StockSummery>>

    /**
     * The summary uses only CommonData. Per-item detail needs a TarVsAchvDetails body in
     * getTarVsAchvDetails.
     */
    @POST("TarVsAchvSummary")
    suspend fun getTarVsAchvSummary(@Body commonData: CommonData): Response<ResponseList<TargetVsAchievement>>

    @POST("GetSalesWeeklyTrend")
    suspend fun getSalesWeeklyTrend(@Body commonData: CommonData): Response<ResponseList<SalesWeeklyTrend>>

    @POST("TarVsAchvDetails")
    suspend fun getTarVsAchvDetails(@Body tarVsAchvDetails: TarVsAchvDetails): Response<ResponseList<TargetVsAchievementDetails>>

    /**
     * The month-to-date summary and the details call below hit GetSalesSummery and
     * GetSalesDetails. The details call needs a SalesDetailsV2 body.
     */
    @POST("GetSalesSummery")
    suspend fun getMTDSalesSummery(@Body commonData: CommonData): Response<ResponseList<SalesSummery>>

    @POST("GetSalesDetails")
    suspend fun getMTDSalesDetails(@Body salesDetailsV2: SalesDetailsV2): Response<ResponseList<SalesDetails>>

    @POST("TodaySalesMemo")
    suspend fun getTodaySalesMemo(@Body commonData: CommonData): Response<ResponseList<TodaysSalesMemo>>

    /**
     * Posts to ThreeDaysMemo and parses MemoHistory entries, unlike today's memo, which parses
     * TodaysSalesMemo.
     */
    @POST("ThreeDaysMemo")
    suspend fun getThreeDaysMemo(@Body commonData: CommonData): Response<ResponseList<MemoHistory>>

    /**
     * Named after approximate income, but this posts to GetSalesVsCommission with a
     * SalesVsCommission body and parses SalesVsApproximateIncomeV2. getSalesVsApproximateIncome is
     * the one that posts to GetSalesVsApproximateIncome.
     */
    @POST("GetSalesVsCommission")
    suspend fun getSalesVsApproximateIncomeV2(@Body getSalesVsCommission: SalesVsCommission): Response<ResponseObject<SalesVsApproximateIncomeV2>>

    @POST("GetSalesUpdate")
    suspend fun getSalesUpdate(@Body commonData: CommonData): Response<ResponseList<SalesUpdate>>

    @POST("GetSalesVsApproximateIncome")
    suspend fun getSalesVsApproximateIncome(@Body salesVsApproximateIncomeRequest: SalesVsApproximateIncomeRequest): Response<ResponseObject<SalesVsApproximateIncome>>

    @POST("GetSalesRoutePerformance")
    suspend fun getSalesRoutePerformance(@Body commonData: CommonData): Response<ResponseList<SalesRoutePerformance>>

    /**
     * The older RetailerStatement declaration, which sends only CommonData. See
     * getRetailerStatementV2 for the other body shape on the same path.
     */
    @POST("RetailerStatement")
    suspend fun getRetailerStatement(@Body commonData: CommonData): Response<ResponseObject<RetailerStatement>>

    @POST("ProductCategory")
    suspend fun getProductCategory(@Body productCategoryRequest: ProductCategoryRequest): Response<ResponseList<ProductCategory>>

    /**
     * The same path, request type and response type as getRechargeOffersV2. The two declarations
     * send identical requests.
     */
    @POST("RechargeOffers")
    suspend fun getRechargeOffers(@Body rechargeOffersRequest: RechargeOffersRequest): Response<ResponseList<RechargeOffers>>

    /**
     * The third IRISOffers declaration. It carries an IRISOffersWithPin body and parses IRISOffers
     * entries.
     */
    @POST("IRISOffers")
    suspend fun getIRISOffers(@Body iRISOffersWithPin: IRISOffersWithPin): Response<ResponseList<IRISOffers>>

    /**
     * Both BTS calls send the same BTSInfo body. GetBTSInfo parses one BtsData object, while
     * GetBTSInfoList parses a list of them.
     */
    @POST("GetBTSInfo")
    suspend fun getCurrentBtsData(@Body getBTSInfo: BTSInfo): Response<ResponseObject<BtsData>>

    @POST("GetBTSInfoList")
    suspend fun getBtsData(@Body getBTSInfo: BTSInfo): Response<ResponseList<BtsData>>

    /**
     * Campaign history comes back as one CampaignHistoryMainResponse object, not as a list.
     */
    @POST("CampaignHistory")
    suspend fun getCampaignHistory(@Body campaignHistory: CampaignHistory): Response<ResponseObject<CampaignHistoryMainResponse>>

    /**
     * The payload type is Void, which has no instances, so the envelope's data can only be null.
     * Only the envelope's own fields carry information.
     */
    @POST("LMSBannerPoints")
    suspend fun getLMSBannerPoint(@Body commonData: CommonData): Response<ResponseObject<Void>>

    @POST("GetLMSPartnerOfferCategories")
    suspend fun getLMSOfferCategories(@Body lMSPartnerOfferCategories: LMSPartnerOfferCategories): Response<ResponseList<LMSOfferCategory>>

    @POST("GetLMSPointsTable")
    suspend fun getLMSPointsTable(@Body commonData: CommonData): Response<ResponseList<LMSEarnCoin>>

    /**
     * Posts CommonData to GetLmsMemberProfile and parses an LMSProfileResponse.
     */
    @POST("GetLmsMemberProfile")
    suspend fun getRetailerLmsProfile(@Body commonModel: CommonData): Response<ResponseObject<LMSProfileResponse>>

    @POST("GetLMSPointHistory")
    suspend fun getLMSPointHistory(@Body getLMSPointHistory: GetLMSPointHistory): Response<ResponseList<LMSHistoryItem>>

    /**
     * Password change and forgotten-password requests both parse ForgetPasswordResponse directly,
     * without the ResponseObject envelope.
     */
    @POST("Security/ChangePassword")
    suspend fun changePassword(@Body changePassword: ChangePassword): Response<ForgetPasswordResponse>

    /**
     * Security/ForgetPwd is also declared as the form-encoded forgetPassword below. This one sends
     * a ForgetPwd body, and that one sends user_name and lan fields.
     */
    @POST("Security/ForgetPwd")
    suspend fun forgetPasswordV2(@Body forgetPwd: ForgetPwd): Response<ForgetPasswordResponse>

    /**
     * Requests a repeated OTP and parses a plain String payload.
     */
    @POST("Security/GetRepeatOTP")
    suspend fun getRepeatOTP(@Body repeatOTP: RepeatOTP): Response<ResponseObject<String>>

    /**
     * OTP registration and registration with a password change both parse
     * RegisterWithChangePasswordResponse directly.
     */
    @POST("Security/RegisterWithOTPValidation")
    suspend fun registerWithOTPValidation(@Body registerWithOTPValidation: RegisterWithOTPValidation): Response<RegisterWithChangePasswordResponse>

    @FormUrlEncoded
    @POST("https://apiserver.example/dbssbi/api/Security/GetAPIServer")
    suspend fun getAPIServer(@Field("username") userName: String): Response<APIServerResponse>

    @POST("Security/RegisterWithChangePWD")
    suspend fun registerWithChangePassword(@Body registerWithChangePWD: RegisterWithChangePWD): Response<RegisterWithChangePasswordResponse>

    /**
     * Sends a CheckSimStatus body and parses one SimStatus object.
     */
    @POST("CheckSimStatus")
    suspend fun checkSimStatus(@Body checkSimStatus: CheckSimStatus): Response<ResponseObject<SimStatus>>

    /**
     * The reply is a list of NewDeviceRegistrationResponse, not a single object.
     */
    @POST("Security/RequestNewDevice")
    suspend fun requestNewDevice(@Body requestNewDeviceRequest: RequestNewDeviceRequest): Response<ResponseList<NewDeviceRegistrationResponse>>

    /**
     * Lifting orders and profile updates reuse ForgetPasswordResponse, but as the element type of
     * a ResponseList.
     */
    @POST("Lifting")
    suspend fun submitLiftingOrderV3(@Body lifting: Lifting): Response<ResponseList<ForgetPasswordResponse>>

    /**
     * Posts a LiftingHistoryRequest and parses LiftingHistoryV2 entries.
     */
    @POST("LiftingHistory")
    suspend fun getLiftingHistoryV3(@Body liftingHistory: LiftingHistoryRequest): Response<ResponseList<LiftingHistoryV2>>

    @POST("GetDailyCommission")
    suspend fun getDailyCommission(@Body dailyCommission: DailyCommission): Response<ResponseObject<DailyCommissionResponse>>

    /**
     * Archived data and current communications both parse into Communication entries, with
     * different request bodies.
     */
    @POST("GetArchivedData")
    suspend fun getArchivedData(@Body getArchivedData: GetArchivedData): Response<ResponseList<Communication>>

    @POST("Communications")
    suspend fun getCommunications(@Body communication: CommunicationsRequest): Response<ResponseList<Communication>>

    @POST("GetRetailer")
    suspend fun getRetailerDetails(@Body commonData: CommonData): Response<ResponseObject<Retailer>>

    /**
     * C2C and C2S transactions share the Transaction element type and differ only in path and
     * request body.
     */
    @POST("C2CTransactions")
    suspend fun getC2CTransactionList(@Body c2CTransactions: C2CTransactions): Response<ResponseList<Transaction>>

    @POST("C2STransactions")
    suspend fun getC2STransactionList(@Body c2STransactions: C2STransactions): Response<ResponseList<Transaction>>

    @POST("UpdateRetailer")
    suspend fun updateProfile(@Body updateRetailer: UpdateRetailer): Response<ResponseList<ForgetPasswordResponse>>

    /**
     * Posts to DisclaimerNotices and parses a single DisclaimerPageName. Commission disclaimers
     * come from the form-encoded Call method further down.
     */
    @POST("DisclaimerNotices")
    suspend fun getDisclaimerNotices(@Body commonData: CommonData): Response<ResponseObject<DisclaimerPageName>>

    /**
     * Named getAppList, but this posts to InstallationProcess and parses one AppList2.
     * getGetAppList is the call that hits GetAppList and returns AppList entries.
     */
    @POST("InstallationProcess")
    suspend fun getAppList(@Body installationProcess: InstallationProcess): Response<ResponseObject<AppList2>>

    @POST("GetAppList")
    suspend fun getGetAppList(@Body commonData: CommonData): Response<ResponseList<AppList>>

    /**
     * The global search parses DenoDriveV2 entries, the same type getDenoDrivesV3 returns.
     */
    @POST("GlobalOfferSearch")
    suspend fun getGlobalOfferSearch(@Body globalOfferSearch: GlobalOfferSearch): Response<ResponseList<DenoDriveV2>>

    /**
     * The payload is a List<String> nested inside ResponseObject, not a ResponseList<String>.
     */
    @POST("RetailersTopThreeDeno")
    suspend fun getDenoReport(@Body commonData: CommonData): Response<ResponseObject<List<String>>>

    /**
     * This form call and GetRetailerChoiceData send the same four fields and both parse a list of
     * String values.
     */
    @FormUrlEncoded
    @POST("FrequentlyDenoOffers")
    suspend fun getDenoOffers(@Field("sessionToken") sessionToken: String, @Field("retailerCode") retailerCode: String, @Field("lan") langCode: String, @Field("deviceId") deviceId: String): Response<ResponseList<String>>

    @FormUrlEncoded
    @POST("GetRetailerChoiceData")
    suspend fun GetRetailerChoiceData(@Field("sessionToken") sessionToken: String, @Field("retailerCode") retailerCode: String, @Field("lan") langCode: String, @Field("deviceId") deviceId: String): Response<ResponseList<String>>

    /**
     * ShowAllIRISOffers is declared as this Call and as the suspend getAllIRISOffer2 below. Both
     * use the same request and response types.
     */
    @POST("ShowAllIRISOffers")
    fun getAllIRISOffer(@Body showAllIRISOffers: ShowAllIRISOffers): Call<ResponseList<RechargeOffers>>


    @POST("ShowAllIRISOffers")
    suspend fun getAllIRISOffer2(@Body showAllIRISOffers: ShowAllIRISOffers): Response<ResponseList<RechargeOffers>>

    @POST("GetDenoOffers")
    suspend fun getDenoDrivesV3(@Body commonData: CommonData): Response<ResponseList<DenoDriveV2>>

    /**
     * Posts a DenoReportDetails body and parses one DenoReport object.
     */
    @POST("DenoReportDetails")
    suspend fun getDenoDetails(@Body denoReportDetails: DenoReportDetails): Response<ResponseObject<DenoReport>>

    /**
     * Posts a ReportDownload body and parses one ReportResponse object.
     */
    @POST("ReportDownload")
    suspend fun reportDownloadPDF(@Body reportDownload: ReportDownload): Response<ResponseObject<ReportResponse>>

    /**
     * IRIS recharge, single EV recharge and the recharge offer lists all parse RechargeOffers
     * entries.
     */
    @POST("IrisRecharge")
    suspend fun doIRISRechargeV4(@Body irisRecharge: IrisRecharge): Response<ResponseList<RechargeOffers>>

    @POST("RechargeOffers")
    suspend fun getRechargeOffersV2(@Body rechargeOffersRequest: RechargeOffersRequest): Response<ResponseList<RechargeOffers>>

    @POST("EvRecharge")
    suspend fun doRecharge(@Body evRecharge: EvRecharge): Response<ResponseList<RechargeOffers>>

    /**
     * The body is a String the caller has already built. How it goes over the wire depends on the
     * converter factories registered: a scalars converter sends it as is, while a JSON converter
     * alone encodes it as a quoted JSON string.
     */
    @POST("MultiEvRecharge")
    suspend fun doMultiRecharge(@Body requestBody: String): Response<ResponseList<MultiRechargeResponse>>

    /**
     * Smart POS login parses LoginResponse inside ResponseObject. The form-encoded login parses
     * the same type with no envelope.
     */
    @POST("LoginSmartPos")
    suspend fun loginSmartPos(@Body loginSmartPos: LoginSmartPos): Response<ResponseObject<LoginResponse>>

    /**
     * Logging out the device parses one LogoutResponse object.
     */
    @POST("Logout")
    suspend fun doLogoutTheDevice(@Body commonData: CommonData): Response<ResponseObject<LogoutResponse>>

    @POST("CustomerFeedback")
    suspend fun getCustomerFeedback(@Body commonData: CommonData): Response<ResponseList<CustomerFeedback>>

    /**
     * Form-encoded login on the same path as LoginV6. Retrofit sends VersionCode and Type through
     * the string converter, which by default is their toString form. The keys, including
     * FermwareVersion, are the names the server reads.
     */
    @FormUrlEncoded
    @POST("Security/Login")
    suspend fun login(@Field("UserName") userName: String,
                      @Field("Password") password: String,
                      @Field("DeviceId") deviceId: String,
                      @Field("Lan") langCode: String,
                      @Field("VersionCode") versionCode: Long,
                      @Field("VersionName") versionName: String,
                      @Field("Type") type: Int,
                      @Field("OSVersion") osVersion: String,
                      @Field("KernelVersion") kernelVersion: String,
                      @Field("FermwareVersion") fermwareVersion: String): Response<LoginResponse>

    /**
     * Form variant of Security/ForgetPwd that sends user_name and lan. The JSON variant is
     * forgetPasswordV2.
     */
    @FormUrlEncoded
    @POST("Security/ForgetPwd")
    suspend fun forgetPassword(
        @Field("user_name") userName: String,
        @Field("lan") langCode: String,
    ): Response<ForgetPasswordResponse>

    /**
     * Takes the same ten form fields as login but posts to Security/LoginOTPLess, and parses the
     * same LoginResponse.
     */
    @FormUrlEncoded
    @POST("Security/LoginOTPLess")
    suspend fun loginOTPLess(@Field("UserName") userName: String,
        @Field("Password") password: String,
        @Field("DeviceId") deviceId: String,
        @Field("Lan") langCode: String,
        @Field("VersionCode") versionCode: Long,
        @Field("VersionName") versionName: String,
        @Field("Type") type: Int,
        @Field("OSVersion") osVersion: String,
        @Field("KernelVersion") kernelVersion: String,
        @Field("FermwareVersion") fermwareVersion: String,
    ): Response<LoginResponse>

    /**
     * KPI options for self campaigns. This list and getSelfKPIDetails use separate request and
     * response types.
     */
    @POST("GetSelfKPIList")
    suspend fun getSelfKPIList(@Body selfKPIList: SelfKPIList): Response<ResponseList<CampaignKpiResponse>>

    /**
     * Enrolment and cancellation each return only a String payload, with their own request bodies.
     */
    @POST("CampaignEnroll")
    suspend fun setCampaignEnroll(@Body campaignEnroll: CampaignEnroll): Response<ResponseObject<String>>

    @POST("CancelCampEnrollment")
    suspend fun setCampaignCancel(@Body cancelCampEnrollment: CancelCampEnrollment): Response<ResponseObject<String>>

    /**
     * A form-encoded Call that, unlike the other form calls, also sends an integer type field.
     * Like every Call here it runs only when executed or enqueued.
     */
    @FormUrlEncoded
    @POST("CommissionDisclaimerNotice")
    fun getCommissionDisclaimerNotice(
        @Field("sessionToken") sessionToken: String,
        @Field("retailerCode") retailerCode: String,
        @Field("type") type: Int,
        @Field("lan") langCode: String,
        @Field("deviceId") deviceId: String
    ): Call<ResponseList<DisclaimerNoticeResponse>>

    /**
     * Ticker messages come back as plain String entries.
     */
    @POST("GetTickerMessage")
    suspend fun getTickerMsg(@Body getTickerMessage: GetTickerMessage): Response<ResponseList<String>>

    /**
     * Posts an EvPinResetHistory body and parses EvPINHistory entries.
     */
    @POST("EvPinResetHistory")
    suspend fun getEVPINHistoryHistory(@Body evPinResetHistory: EvPinResetHistory): Response<ResponseList<EvPINHistory>>

    @POST("RaiseComplaintHistory")
    suspend fun getRaiseComplaintHistory(@Body raiseComplaintHistoryRequest: RaiseComplaintHistoryRequest): Response<ResponseList<RaiseComplaintHistory>>

    /**
     * The Call counterpart of validateDenoOffer, sending the V2 request model.
     */
    @POST("ValidateIRISDenoOffer")
    fun getValidateIRISDenoOffer(@Body validateIRISDenoOfferV2: ValidateIRISDenoOfferV2): Call<ResponseObject<ValidateIRISDenoOfferResponse>>


    /**
     * Posts to GetDigitalProductList and parses DigitalProduct entries. History and submission use
     * their own request bodies.
     */
    @POST("GetDigitalProductList")
    suspend fun getDigitalCategories(@Body commonData: CommonData): Response<ResponseList<DigitalProduct>>

    @POST("GetDigitalServiceHistory")
    suspend fun getDigitalServiceHistory(@Body digitalServiceHistoryRequest: DigitalServiceHistoryRequest): Response<ResponseList<DigitalServiceHistory>>

    @POST("SubmitDigitalService")
    suspend fun submitDigitalService(@Body submitDigitalService: SubmitDigitalService): Response<ResponseObject<String>>

    /**
     * Device validation parses DeviceValidationResponse directly, with no envelope, like the other
     * Security paths.
     */
    @POST("Security/DeviceValidation")
    suspend fun checkDeviceValidationV3(@Body data: CheckDeviceValidationV3): Response<DeviceValidationResponse>

    /**
     * Unlike changePassword, the EV PIN change wraps ForgetPasswordResponse in ResponseObject.
     */
    @POST("ChangeEVPin")
    suspend fun changeEVPin(@Body changeEVPinV2: ChangeEVPinV2): Response<ResponseObject<ForgetPasswordResponse>>

    @POST("ResetEVPinReq")
    suspend fun evPinResetRequest(@Body resetEVPinReq: ResetEVPinReq): Response<ResponseObject<String>>

    /**
     * Redeeming an LMS reward parses one RedeemResponse object.
     */
    @POST("RedeemLMSReward")
    suspend fun redeemLMSReward(@Body redeemLMSReward: RedeemLMSReward): Response<ResponseObject<RedeemResponse>>

    /**
     * Posts a DevicePWDValidation body and parses DevicePasswordValidationResponse directly.
     */
    @POST("Security/DevicePWDValidation")
    suspend fun devicePasswordValidation(@Body devicePWDValidation: DevicePWDValidation): Response<DevicePasswordValidationResponse>

    /**
     * Saving the device token returns only a String payload.
     */
    @POST("SaveDeviceToken")
    suspend fun saveDeviceTokenV3(@Body saveDeviceToken: SaveDeviceToken): Response<ResponseObject<String>>

    /**
     * Sending mail is a Call, so it is run through execute or enqueue rather than from a
     * coroutine.
     */
    @POST("SendMail")
    fun sendEmail(@Body sendMail: SendMail): Call<ResponseObject<String>>

    /**
     * The survey is fetched with a suspend call, while submitShortSurveyResponse sends answers
     * back as a Call.
     */
    @POST("GetPopUpSurvey")
    suspend fun getGetPopUpSurvey(@Body commonData: CommonData): Response<ResponseObject<PopUpSurveyDataModel>>

    @POST("SubmitShortSurveyResponse")
    fun submitShortSurveyResponse(@Body submitShortSurvey: SubmitShortSurvey): Call<ResponseObject<String>>

    @POST("FlashPopUp")
    suspend fun getFlashPopUp(@Body commonData: CommonData): Response<ResponseObject<FlashPopUpDataModel>>

    /**
     * Posts to GamificationBanners and parses Gamification entries.
     */
    @POST("GamificationBanners")
    suspend fun getGamificationData(@Body commonData: CommonData): Response<ResponseList<Gamification>>

    /**
     * The RSO feedback and RSO memo calls send the same RSOFeedback body type to different paths
     * and parse different element types.
     */
    @POST("GetRSOFeedback")
    suspend fun getGetRSOFeedback(@Body rSOFeedback: RSOFeedback): Response<ResponseList<RsoVisitFeedbackResponse>>

    @POST("GetRSOMemo")
    suspend fun getGetRSOMemo(@Body rSOFeedback: RSOFeedback): Response<ResponseList<RsoMemoList>>

    /**
     * Saving a contact returns InAppContact entries, the same type getInAppContacts lists.
     */
    @POST("SaveContact")
    suspend fun saveContact(@Body saveContact: SaveContact): Response<ResponseList<InAppContact>>

    @POST("DeleteContactNumber")
    suspend fun deleteContact(@Body deleteContactNumber: DeleteContactNumber): Response<ResponseObject<String>>

    @POST("GetContactList")
    suspend fun getInAppContacts(@Body commonData: CommonData): Response<ResponseList<InAppContact>>

    /**
     * The count, list and status update calls work together. The read-status update returns an
     * UnreadNotificationCount, so a badge can refresh from its reply.
     */
    @POST("NotificationCount")
    suspend fun getNotificationUnreadCount(@Body commonData: CommonData): Response<ResponseObject<UnreadNotificationCount>>

    @POST("Notifications")
    suspend fun getInAppNotificationList(@Body commonData: CommonData): Response<ResponseList<InAppNotification>>

    @POST("NotificationStatusUpdate")
    suspend fun setNotificationReadStatus(@Body notificationStatusUpdateRequest: NotificationStatusUpdateRequest): Response<ResponseObject<UnreadNotificationCount>>

    /**
     * Changes one secondary device through SecondaryDeviceSettings. BulkDeviceSetting covers
     * several at once, and each parses its own status-change response.
     */
    @POST("SecondaryDeviceSettings")
    suspend fun setDeviceStatusChange(@Body secondaryDeviceSettings: SecondaryDeviceSettings): Response<ResponseObject<DeviceStatusChangeResponse>>

    @POST("GetSecondaryDeviceList")
    suspend fun getSecondaryDeviceList(@Body commonData: CommonData): Response<ResponseList<SecondaryDeviceListResponse>>

    @POST("BulkDeviceSetting")
    suspend fun setBulkDeviceStatusChange(@Body bulkDeviceSetting: BulkDeviceSetting): Response<ResponseObject<BulkDeviceStatusChangeResponse>>

    /**
     * Another absolute URL, so the token request bypasses the base URL. Its
     * GamificationTokenResponse is parsed directly, without this API's envelopes.
     */
    @POST("https://stage-api.gamize.com/GamificationTokenService/token/generate")
    suspend fun getGamificationToken(@Body requestBody: GamificationTokenRequest): Response<GamificationTokenResponse>

    /**
     * Posts a SubmitGamificationResponse body and parses a list of BaseResponse.
     */
    @POST("SubmitGamificationResponse")
    suspend fun submitGamificationResponse(@Body submitGamificationResponse: SubmitGamificationResponse): Response<ResponseList<BaseResponse>>
}
