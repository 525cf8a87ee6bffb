/*
 * Implements ApiService2 by sending each call either to the remote ApiService or, when
 * requestLocalSo is true, to a local endpoint reached through localConnect and localRequest on the
 * port that XPort reports. The flag comes from AppConfig when the single instance is created, and
 * every method that checks it picks its branch from that field. Auth-style calls first post a
 * device-info connect body and send the local request only when the connect reply has code 0.
 * Other local calls go straight to requestLocal. Every Observable goes through
 * RxSchedulers.schedulersTransformer, and login also copies the returned account data into
 * DeviceConfig and the application object.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.bean.Authorize;
import com.tv.june.bean.Bind;
import com.tv.june.bean.BindPhoneBody;
import com.tv.june.bean.CommonBody;
import com.tv.june.bean.EpgCategory;
import com.tv.june.bean.EpgContentBody;
import com.tv.june.bean.EpgDate;
import com.tv.june.bean.EpgItem;
import com.tv.june.bean.Feedback;
import com.tv.june.bean.LiveCategory;
import com.tv.june.bean.Login;
import com.tv.june.bean.MD_Param;
import com.tv.june.bean.Message;
import com.tv.june.bean.MobileAccount;
import com.tv.june.bean.RechargeBody;
import com.tv.june.bean.SubTitle;
import com.tv.june.bean.Upgrade;
import com.tv.june.bean.Video;
import com.tv.june.bean.VideoCategory;
import com.tv.june.bean.VideoDetail;
import com.tv.june.bean.VideoSubCategory;
import com.tv.june.player.core.XPort;
import com.tv.june.utils.encrypt.MD_AES_PARAM;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * A process-wide singleton from getInstance. Its public methods only build parameter maps and
 * Observables, so no request is sent until a caller subscribes.
 */
public class HttpDataSourceImpl implements ApiService2 {

    // ✅ 全局 JSON MediaType
    public static final MediaType jsonMediaType =
            MediaType.parse("application/json; charset=utf-8");

    /**
     * Backend for the remote calls and for the localConnect and localRequest endpoints. The
     * constructor assigns it.
     */
    public ApiService service;
    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * reference to a half-built object.
     */
    public static volatile HttpDataSourceImpl instance = null;
    /**
     * serializeNulls makes unset fields of the connect and request beans appear as explicit JSON
     * nulls instead of being dropped.
     */
    public final Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * Read from AppConfig when the instance is created. A changed config only takes effect after
     * destroyInstance followed by a new getInstance call.
     */
    public boolean requestLocalSo = AppConfig.getInstance().getCustom().isRequestLocalSo();

    /**
     * Private so that instances come only from getInstance.
     */
    private HttpDataSourceImpl(ApiService service) {
        this.service = service;
    }

    /**
     * Builds the handshake body that localConnect posts. It fills device identity and credentials
     * from DeviceConfig, DeviceIds, Build and the default Locale, and stores the caller's auth
     * type in dev.type. Example: authorize() with login type 4 resolves to 3, so dev.type is 3.
     */
    private ConnectRequest buildConnectBody(int authType) {
        ConnectRequest body = new ConnectRequest();
        DeviceInfoBean dev = new DeviceInfoBean();
        dev.type = authType;
        dev.token = DeviceConfig.getToken();
        dev.account = DeviceConfig.getAccount();
        dev.pwd = DeviceConfig.getPassword();
        dev.cust = "1";
        dev.mac = DeviceConfig.getMac();
        dev.wifimac = DeviceIds.getWifiMac();
        dev.screentype = 59;
        dev.tk = DeviceIds.GetTK();
        dev.key = DeviceIds.GetKEY();
        dev.hm = Build.MODEL;
        dev.sn = DeviceConfig.getSn();
        dev.lang = Locale.getDefault().getLanguage();
        dev.iso = Locale.getDefault().getCountry();
        dev.board = Build.BOARD;
        dev.bandroid = Build.BRAND;
        dev.hd = Build.HARDWARE;
        dev.id = Build.ID;
        dev.ab1 = Build.CPU_ABI;
        dev.ab2 = Build.CPU_ABI2;
        // Current time in whole seconds since the epoch, truncated to int.
        dev.st = (int) (System.currentTimeMillis() / 1000);
        dev.sdkv = Build.VERSION.SDK_INT;
        body.device_info = dev;

        // The server address sent in every connect body is fixed: host, port 80 and protocol "ws".
        ServerAddressBean addr = new ServerAddressBean();
        addr.host = "relay.example";
        addr.port = 80;
        addr.protocol = "ws";
        body.server_address = addr;
        return body;
    }

    /**
     * Serialises any bean or map with the null-keeping gson and wraps it as a JSON RequestBody.
     */
    private RequestBody buildJsonBody(Object obj) {
        return RequestBody.create(jsonMediaType, gson.toJson(obj));
    }

    /**
     * Two-step local call. It posts the connect body, turns the reply into a ConnectResponse, and
     * chains requestLocal only after that reply succeeds. Both steps are built lazily, so nothing
     * is sent until a subscriber attaches.
     */
    private <T> Observable<T> connectAndRequest(int authType, String path, Object params, Type type) {
        return service
                .localConnect(getAppPort(), buildJsonBody(buildConnectBody(authType)))
                .compose(RxSchedulers.schedulersTransformer())
                .map(body -> parseConnectResponse(body))
                .flatMap(resp -> {
                    // A non-zero code stops the chain here. The subscriber gets an
                    // IllegalStateException carrying the reply's msg, and the path request is
                    // never sent.
                    if (resp.code != 0) {
                        String msg = resp.msg;
                        return Observable.error(new IllegalStateException(msg));
                    }
                    return requestLocal(path, params, type);
                });
    }

    /**
     * Reads the whole connect body as text. Gson returns null for an empty body, and that case
     * becomes code 1 with "empty response" so connectAndRequest rejects it. Read or JSON-syntax
     * errors are rethrown as IllegalStateException with the cause attached, which ends the stream
     * with an error.
     */
    private ConnectResponse parseConnectResponse(ResponseBody body) {
        try {
            String text = body.string();
            ConnectResponse resp = gson.fromJson(text, ConnectResponse.class);
            if (resp == null) {
                resp = new ConnectResponse();
                resp.code = 1;
                resp.msg = "empty response";
            }
            return resp;
        } catch (Exception e) {
            throw new IllegalStateException("parse connect response failed", e);
        }
    }

    /**
     * Reads the raw local reply and tries to read it as a LocalError. On any failure it logs the
     * expected type, the raw text and the error before rethrowing.
     */
    private <T> T parseLocalRequest(ResponseBody body, Type type) {
        // Starts empty so the log line still has a value when body.string() itself throws.
        String raw = "";
        try {
            raw = body.string();
            LocalError err = gson.fromJson(raw, LocalError.class);
            if (err != null) {
                int code = err.code;
                throw new IllegalStateException(err.msg);
            }
            throw new IllegalStateException("empty wsapi response");
        } catch (Exception e) {
            Logger2.e("HttpDataSourceImpl",
                    "parseLocalRequest failed, type=" + type + ", body=" + raw + ", err=" + e);
            // An IllegalStateException passes through unchanged, so a message taken from
            // LocalError reaches the subscriber as is. Any other exception is wrapped with its
            // cause.
            if (e instanceof IllegalStateException) {
                throw (IllegalStateException) e;
            }
            throw new IllegalStateException("parse wsapi response failed", e);
        }
    }

    /**
     * Wraps a path, its params and a fixed timeout value of 15000 into a LocalRequest and posts it
     * to the local port. A null params becomes an empty map, so the body carries {} and not the
     * null that serializeNulls would write.
     */
    private <T> Observable<T> requestLocal(String path, Object params, Type type) {
        LocalRequest request = new LocalRequest();
        request.path = path;
        request.params = params == null ? new HashMap<>() : params;
        request.timeout = 15000;
        return service.localRequest(getAppPort(), buildJsonBody(request))
                .compose(RxSchedulers.schedulersTransformer())
                .map(body -> parseLocalRequest(body, type));
    }

    /**
     * Maps the stored login type to a connect auth type. 1 stays 1, 3 and 4 both become 3, and any
     * other value, including 2 and 0, becomes 2. Example: a login type of 4 gives 3.
     */
    private int resolveCurrentAuthType() {
        int loginType = DeviceConfig.getLoginType();
        if (loginType == 1) {
            return 1;
        }
        if (loginType == 3 || loginType == 4) {
            return 3;
        }
        return 2;
    }

    /**
     * Called from login only after a non-null Login has been stored in DeviceConfig.
     */
    private static void handleLogin(Login loginData) {
        extractLoginData(loginData);
    }

    /**
     * Scans every ad and hands matches to the application object. One ad can fill both slots. When
     * several ads share a position, the last one in the list wins because each match overwrites
     * the previous one. A null or empty ad list leaves both slots unchanged.
     */
    private static void extractLoginData(Login loginData) {
        if (loginData != null) {
            List<Login.AdsBean> ads = loginData.getAds();
            if (null != ads && ads.size() > 0) {
                for (int i = 0; i < ads.size(); i++) {
                    Login.AdsBean adsBean = ads.get(i);
                    // ad position 12: customer service, 16: APK download
                    if (adsBean.getAd_pos().contains(12)) {
                        JuneTvApplication.getInstance().setCustomerServiceBean(adsBean);
                    }
                    if (adsBean.getAd_pos().contains(16)) {
                        JuneTvApplication.getInstance().setDownloadApkBean(adsBean);
                    }
                }
            }
        }
    }

    /**
     * Clears the singleton so the next getInstance builds a fresh object with the service it is
     * given and re-reads requestLocalSo.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The service argument is used only when the instance is first created. Later calls return the
     * existing object and ignore it.
     */
    public static HttpDataSourceImpl getInstance(ApiService service) {
        if (instance == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (instance == null) {
                    instance = new HttpDataSourceImpl(service);
                }
            }
        }
        return instance;
    }

    /**
     * The local branch decodes into BaseResponse<Object> and casts back to the raw BaseResponse
     * that the interface returns.
     */
    @Override
    public Observable<BaseResponse> accountRecharge(RechargeBody bean) {
        if (!requestLocalSo) {
            return service
                    .accountRecharge(bean)
                    .compose(RxSchedulers.schedulersTransformer());
        }
        Type type = new TypeToken<BaseResponse<Object>>() {
        }.getType();
        return requestLocal("/api/pub/recharge", bean, type).map(v -> (BaseResponse) v);
    }

    /**
     * Connects with auth type 1 before calling the login path.
     */
    @Override
    public Observable<Authorize> authLogin() {
        if (!requestLocalSo) {
            return service.authLogin().compose(RxSchedulers.schedulersTransformer());
        }
        return connectAndRequest(1, "/api/pub/login", new HashMap<>(), Authorize.class);
    }

    /**
     * Connects with whatever auth type resolveCurrentAuthType derives from the stored login type.
     */
    @Override
    public Observable<Authorize> authorize() {
        if (!requestLocalSo) {
            return service.authorize().compose(RxSchedulers.schedulersTransformer());
        }
        return connectAndRequest(resolveCurrentAuthType(), "/api/pub/a1", new HashMap<>(), Authorize.class);
    }

    /**
     * The local branch only performs the connect step and sends no path request. The Bind is built
     * from the connect reply's code and msg with auth type 2. A non-zero code is reported inside
     * the Bind instead of as a stream error, which differs from connectAndRequest.
     */
    @Override
    public Observable<Bind> bind() {
        if (!requestLocalSo) {
            return service.bind().compose(RxSchedulers.schedulersTransformer());
        }
        return service.localConnect(getAppPort(), buildJsonBody(buildConnectBody(2)))
                .compose(RxSchedulers.schedulersTransformer())
                .map(this::parseConnectResponse)
                .map(resp -> toBind(resp, 2));
    }

    /**
     * Connects with auth type 3 and sends the phone-binding body as the request params.
     */
    @Override
    public Observable<Authorize> bindPhone(BindPhoneBody bean) {
        if (!requestLocalSo) {
            return service.bindPhone(bean).compose(RxSchedulers.schedulersTransformer());
        }
        return connectAndRequest(3, "/api/pub/bqr", bean, Authorize.class);
    }

    /**
     * Local upgrade check with no parameters, decoded as BaseResponse<Upgrade>.
     */
    @Override
    public Observable<BaseResponse<Upgrade>> checkUpgrade() {
        if (!requestLocalSo) {
            return service.checkUpgrade().compose(RxSchedulers.schedulersTransformer());
        }
        Type type = new TypeToken<BaseResponse<Upgrade>>() {
        }.getType();
        return requestLocal("/api/pub/u1", new HashMap<>(), type);
    }

    /**
     * Writes the stored user id into the caller's Feedback object before branching, so both paths
     * carry it and the caller's object is changed.
     */
    @Override
    public Observable<BaseResponse<String>> feedBack(Feedback feedback) {
        feedback.setUserId(DeviceConfig.getUserId());
        if (!requestLocalSo) {
            return service.feedBack(feedback).compose(RxSchedulers.schedulersTransformer());
        }
        Type type = new TypeToken<BaseResponse<String>>() {
        }.getType();
        return requestLocal("/askvod", feedback, type);
    }

    /**
     * Same as feedBack except for the local path, which uses the /api/pub prefix.
     */
    @Override
    public Observable<BaseResponse<String>> feedBackVideo(Feedback feedback) {
        feedback.setUserId(DeviceConfig.getUserId());
        if (!requestLocalSo) {
            return service.feedBackVideo(feedback).compose(RxSchedulers.schedulersTransformer());
        }
        Type type = new TypeToken<BaseResponse<String>>() {
        }.getType();
        return requestLocal("/api/pub/askvod", feedback, type);
    }

    /**
     * Connects with auth type 2, the same type that bind uses, then sends the bean to the bind
     * path.
     */
    @Override
    public Observable<Authorize> focusBind(BindPhoneBody bean) {
        if (!requestLocalSo) {
            return service
                    .focusBind(bean)
                    .compose(RxSchedulers.schedulersTransformer());
        }
        return connectAndRequest(2, "/api/pub/b1", bean, Authorize.class);
    }

    @Override
    public Observable<BaseResponse<List<EpgCategory>>> getEpgCategorys() {
        // Built before the branch, so appid and mac go as query data remotely and as the request
        // params locally.
        Map<String, Object> map = new HashMap<>();
        map.put("appid", AppConstants.APP_ID);
        map.put("mac", DeviceConfig.getMac());
        if (!requestLocalSo) {
            return service.getEpgCategorys(map).compose(RxSchedulers.schedulersTransformer());
        }
        Type type = new TypeToken<BaseResponse<List<EpgCategory>>>() {
        }.getType();
        return requestLocal("/rpall", map, type);
    }

    /**
     * The remote call sends appid and mac alongside the bean. The local call sends only the bean,
     * with no appid or mac.
     */
    @Override
    public Observable<BaseResponse<List<EpgItem>>> getEpgContent(EpgContentBody bean) {
        if (!requestLocalSo) {
            Map<String, Object> map = new HashMap<>();
            map.put("appid", AppConstants.APP_ID);
            map.put("mac", DeviceConfig.getMac());
            return service
                    .getEpgContent(map, bean)
                    .compose(RxSchedulers.schedulersTransformer());
        }
        Type type = new TypeToken<BaseResponse<List<EpgItem>>>() {
        }.getType();
        return requestLocal("/rpc", bean, type);
    }

    @Override
    public Observable<BaseResponse<List<EpgDate>>> getEpgDates() {
        if (!requestLocalSo) {
            return service.getEpgDates().compose(RxSchedulers.schedulersTransformer());
        }
        Type type = new TypeToken<BaseResponse<List<EpgDate>>>() {
        }.getType();
        return requestLocal("/rpd", new HashMap<>(), type);
    }

    /**
     * Shares its local path with getLiveChannels. This method unwraps getData, so a response
     * without data emits null.
     */
    @Override
    public Observable<List<LiveCategory>> getLiveCategories() {
        if (!requestLocalSo) {
            return service.getLiveCategories().compose(RxSchedulers.schedulersTransformer());
        }
        Type type = new TypeToken<BaseResponse<List<LiveCategory>>>() {
        }.getType();
        return requestLocal("/api/one/tl", new HashMap<>(), type)
                .map(resp -> ((BaseResponse<List<LiveCategory>>) resp).getData());
    }

    /**
     * Same local request as getLiveCategories but keeps the whole BaseResponse wrapper.
     */
    @Override
    public Observable<BaseResponse<List<LiveCategory>>> getLiveChannels() {
        if (!requestLocalSo) {
            return service.getLiveChannels().compose(RxSchedulers.schedulersTransformer());
        }
        Type type = new TypeToken<BaseResponse<List<LiveCategory>>>() {
        }.getType();
        return requestLocal("/api/one/tl", new HashMap<>(), type)
                .map(resp -> (BaseResponse<List<LiveCategory>>) resp);
    }

    @Override
    public Observable<BaseResponse<MobileAccount>> getMobileAccount() {
        if (!requestLocalSo) {
            return service.getMobileAccount().compose(RxSchedulers.schedulersTransformer());
        }
        Type type = new TypeToken<BaseResponse<MobileAccount>>() {
        }.getType();
        // Fetches the mobile account with empty params on the local path.
        return requestLocal("/api/pub/spwd", new HashMap<>(), type);
    }

    @Override
    public Observable<BaseResponse<List<Message>>> getScrollMessage() {
        if (!requestLocalSo) {
            return service.getScrollMessage().compose(RxSchedulers.schedulersTransformer());
        }
        Type type = new TypeToken<BaseResponse<List<Message>>>() {
        }.getType();
        return requestLocal("/api/pub/m1", new HashMap<>(), type);
    }

    /**
     * page and limit are added only when page is positive. Example: page 2 and limit 20 add both
     * keys, while page 0 sends just mid and userid, whatever the limit is.
     */
    @Override
    public Observable<BaseResponse<List<VideoSubCategory>>> getSubCategoryByParentId(int vidoCategoryId, int page, int limit) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", vidoCategoryId);
        map.put("userid", DeviceConfig.getUserId());
        if (page > 0) {
            map.put("page", page);
            map.put("limit", limit);
        }
        if (!requestLocalSo) {
            return service.getSubCategoryByParentId(map)
                    .compose(RxSchedulers.schedulersTransformer());
        }
        Type cateType = new TypeToken<BaseResponse<List<VideoSubCategory>>>() {
        }.getType();
        return requestLocal("/vm2", map, cateType);
    }

    /**
     * Writes page, limit and userid straight into the caller's map, replacing any existing values
     * under those keys, and sends that same map.
     */
    @Override
    public Observable<BaseResponse<List<Video>>> getVideoByParam(HashMap<String, Object> params, int page, int limit) {
        params.put("page", page);
        params.put("limit", limit);
        params.put("userid", DeviceConfig.getUserId());
        if (!requestLocalSo) {
            return service.getVideoByParams(params).compose(RxSchedulers.schedulersTransformer());
        }
        Type videoType = new TypeToken<BaseResponse<List<Video>>>() {
        }.getType();
        return requestLocal("/vl", params, videoType);
    }

    /**
     * Searches through the same listing endpoint as the other video queries. The keyword goes
     * under key_word.
     */
    @Override
    public Observable<BaseResponse<List<Video>>> getVideoBySearch(String keyWord, int page, int limit) {
        Map<String, Object> map = new HashMap<>();
        map.put("key_word", keyWord);
        map.put("page", page);
        map.put("limit", limit);
        map.put("userid", DeviceConfig.getUserId());
        if (!requestLocalSo) {
            return service
                    .getVideoByParams(map)
                    .compose(RxSchedulers.schedulersTransformer());
        }
        Type videoType = new TypeToken<BaseResponse<List<Video>>>() {
        }.getType();
        return requestLocal("/vl", map, videoType);
    }

    /**
     * The remote call takes the id directly. The map holding video_id is used only for the local
     * request.
     */
    @Override
    public Observable<BaseResponse<VideoDetail>> getVideoDetail(int videoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("video_id", videoId);
        if (!requestLocalSo) {
            return service.getVideoDetail(videoId).compose(RxSchedulers.schedulersTransformer());
        }
        Type type = new TypeToken<BaseResponse<VideoDetail>>() {
        }.getType();
        return requestLocal("/vd", map, type);
    }

    @Override
    public Observable<BaseResponse<List<Video>>> getVideoRecommend(int videoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("vid", videoId);
        map.put("userid", DeviceConfig.getUserId());
        if (!requestLocalSo) {
            return service.getVideoByParams(map).compose(RxSchedulers.schedulersTransformer());
        }
        Type videoType = new TypeToken<BaseResponse<List<Video>>>() {
        }.getType();
        return requestLocal("/vl", map, videoType);
    }

    /**
     * As in getVideoDetail, the info_id map is used only by the local branch.
     */
    @Override
    public Observable<BaseResponse<List<VideoDetail.VodDetailsDetailsBean>>> getVideoSeries(int infoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("info_id", infoId);
        if (!requestLocalSo) {
            return service.getVideoSeries(infoId).compose(RxSchedulers.schedulersTransformer());
        }
        Type type = new TypeToken<BaseResponse<List<VideoDetail.VodDetailsDetailsBean>>>() {
        }.getType();
        return requestLocal("/vinfo", map, type);
    }

    /**
     * Same mid key as getSubCategoryByParentId but with no user or paging data, and it uses
     * different endpoints on both branches.
     */
    @Override
    public Observable<BaseResponse<List<VideoSubCategory>>> getVideoSubCategoryByParentId(int parentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", parentId);
        if (!requestLocalSo) {
            return service
                    .getCategoryWithoutVideoByParentId(map)
                    .compose(RxSchedulers.schedulersTransformer());
        }
        Type type = new TypeToken<BaseResponse<List<VideoSubCategory>>>() {
        }.getType();
        return requestLocal("/vm3", map, type);
    }

    @Override
    public Observable<BaseResponse<List<SubTitle>>> getVideoSubtitle(int infoId) {
        // The info_id map is built even when the remote branch sends infoId directly.
        Map<String, Object> map = new HashMap<>();
        map.put("info_id", infoId);
        if (!requestLocalSo) {
            return service.getVideoSubtitle(infoId).compose(RxSchedulers.schedulersTransformer());
        }
        Type type = new TypeToken<BaseResponse<List<SubTitle>>>() {
        }.getType();
        return requestLocal("/st", map, type);
    }

    /**
     * Sends the caller's string under param with page, limit and the stored user id to the shared
     * video listing endpoint.
     */
    @Override
    public Observable<BaseResponse<List<Video>>> getVideosBySubCategory(String params, int page, int limit) {
        Map<String, Object> map = new HashMap<>();
        map.put("param", params);
        map.put("page", page);
        map.put("limit", limit);
        map.put("userid", DeviceConfig.getUserId());
        if (!requestLocalSo) {
            return service
                    .getVideoByParams(map)
                    .compose(RxSchedulers.schedulersTransformer());
        }
        Type videoType = new TypeToken<BaseResponse<List<Video>>>() {
        }.getType();
        return requestLocal("/vl", map, videoType);
    }

    /**
     * The size argument is sent under the key year.
     */
    @Override
    public Observable<BaseResponse<List<Video>>> getVodByFilterId(String params, int page, int limit, String size) {
        Map<String, Object> map = new HashMap<>();
        map.put("param", params);
        map.put("page", page);
        map.put("limit", limit);
        map.put("year", size);
        map.put("userid", DeviceConfig.getUserId());
        if (!requestLocalSo) {
            return service
                    .getVideoByParams(map)
                    .compose(RxSchedulers.schedulersTransformer());
        }
        Type videoType = new TypeToken<BaseResponse<List<Video>>>() {
        }.getType();
        return requestLocal("/vl", map, videoType);
    }

    /**
     * The local request uses an empty params map.
     */
    @Override
    public Observable<BaseResponse<List<VideoCategory>>> getVodCategories() {
        if (!requestLocalSo) {
            return service
                    .getVodCategories()
                    .compose(RxSchedulers.schedulersTransformer());
        }
        Type videoType = new TypeToken<BaseResponse<List<VideoCategory>>>() {
        }.getType();
        return requestLocal("/vm1", new HashMap<>(), videoType);
    }

    /**
     * Fetches the year list with empty params on the local path.
     */
    @Override
    public Observable<BaseResponse<List<MD_Param>>> getYesrList() {
        if (!requestLocalSo) {
            return service
                    .getYesrList()
                    .compose(RxSchedulers.schedulersTransformer());
        }
        Type type = new TypeToken<BaseResponse<List<MD_Param>>>() {
        }.getType();
        return requestLocal("/api/pub/y1", new HashMap<>(), type);
    }

    /**
     * Always goes to the remote service, whatever requestLocalSo holds. On success it stores each
     * non-empty field in DeviceConfig. The password, activation code and a dev type other than -1
     * each trigger updatePlayPassword after their value is stored, so one response can cause up to
     * three calls. End time and IP are stored unconditionally.
     */
    @Override
    public Observable<BaseResponse<Login>> login() {
        return service.login()
                .compose(RxSchedulers.schedulersTransformer())
                .flatMap(response -> {
                    if (response.isOk()) {
                        Login login = response.getData();
                        if (login != null) {
                            if (!TextUtils.isEmpty(login.getAccount())) {
                                DeviceConfig.setAccount(login.getAccount());
                            }
                            if (!TextUtils.isEmpty(login.getPwd())) {
                                DeviceConfig.setPassword(login.getPwd());
                                DeviceConfig.updatePlayPassword();
                            }
                            if (!TextUtils.isEmpty(login.getActivation_code())) {
                                DeviceConfig.setActivationCode(login.getActivation_code());
                                DeviceConfig.updatePlayPassword();
                            }
                            if (login.getDev_type() != -1) {
                                DeviceConfig.setDevType(login.getDev_type());
                                DeviceConfig.updatePlayPassword();
                            }
                            DeviceConfig.setEndTime(login.getEndtime());
                            DeviceConfig.setIp(login.getIp());
                            handleLogin(login);
                        }
                    } else {
                        // On failure it only shows a toast. The response is still emitted below,
                        // so subscribers must check isOk themselves.
                        ToastUtils.showShort(response.getCode() + ": " + response.getMsg());
                    }
                    // flatMap is used here as a pass-through: the side effects run, then the same
                    // response is emitted.
                    return Observable.just(response);
                })
                .map(v -> (BaseResponse<Login>) v);
    }

    /**
     * Connects with auth type 1, the same as authLogin, before calling the token-login path.
     */
    @Override
    public Observable<Authorize> loginToken() {
        if (!requestLocalSo) {
            return service
                    .loginToken()
                    .compose(RxSchedulers.schedulersTransformer());
        }
        return connectAndRequest(1, "/api/pub/login_token", new HashMap<>(), Authorize.class);
    }

    @Override
    public Observable<ResponseBody> openPlayLog(String mac, String params) {
        // Always remote. The mac + "" concatenation turns a null mac into the text "null".
        Map<String, Object> map = new HashMap<>();
        map.put("dir", params);
        return service.openPlayLog(mac + "", map).compose(RxSchedulers.schedulersTransformer());
    }

    @Override
    public Observable<BaseResponse> postPlayLog(String playLog) {
        Map<String, Object> map = new HashMap<>();
        map.put("text", playLog);
        if (!requestLocalSo) {
            return service.postPlayLog(map).compose(RxSchedulers.schedulersTransformer());
        }
        // Decoded as the raw BaseResponse type, so no data type is bound.
        Type type = new TypeToken<BaseResponse>() {
        }.getType();
        return requestLocal("/xlivelog", map, type);
    }

    /**
     * Always sent to the remote service and returns the raw body.
     */
    @Override
    public Observable<ResponseBody> prePlay(String mac, String id, String deviceid) {
        return service.prePlay(mac, id, deviceid).compose(RxSchedulers.schedulersTransformer());
    }

    @Override
    public Observable<ResponseBody> requesXQCdn(String mac, String host, int httpPort, int kcpPort) {
        // Always remote. The host and both ports go as a map, and the mac string is passed
        // separately.
        Map<String, Object> map = new HashMap<>();
        map.put("host", host);
        map.put("httpPort", httpPort);
        map.put("kcpPort", kcpPort);
        Logger2.d("testtmp", "host:" + host + "--httpPort:" + httpPort + "---kcpPort:" + kcpPort);
        return service
                .requestSetXQCdn(mac + "", map)
                .compose(RxSchedulers.schedulersTransformer());
    }

    @Override
    public Observable<ResponseBody> requestPlay(String mac, String group, String uuid, String serverId, String offsetTime) {
        // The params carry the stored DeviceConfig mac, while the mac argument goes separately
        // into the call. Each optional value is added only when non-empty, and offsetTime is sent
        // under dir.
        Map<String, Object> params = new HashMap<>();
        params.put("mac", DeviceConfig.getMac());
        if (!TextUtils.isEmpty(group)) {
            params.put("group", group);
        }
        if (!TextUtils.isEmpty(uuid)) {
            params.put("uuid", uuid);
        }
        if (!TextUtils.isEmpty(serverId)) {
            params.put("server", serverId);
        }
        if (!TextUtils.isEmpty(offsetTime)) {
            params.put("dir", offsetTime);
        }
        return service
                .requestPlay(mac + "", params)
                .compose(RxSchedulers.schedulersTransformer());
    }

    /**
     * The local branch posts movie and user ids to the addhis path and casts the result back to
     * the raw BaseResponse.
     */
    @Override
    public Observable<BaseResponse> requestToAi(long movieId) {
        Map<String, Object> map = new HashMap<>();
        map.put("movieid", movieId);
        map.put("userid", DeviceConfig.getUserId());
        if (!requestLocalSo) {
            return service
                    .requestToAi(map)
                    .compose(RxSchedulers.schedulersTransformer());
        }
        Type type = new TypeToken<BaseResponse<Object>>() {
        }.getType();
        return requestLocal("/addhis", map, type).map(v -> (BaseResponse) v);
    }

    /**
     * Works like requesXQCdn but calls requestVCdn.
     */
    @Override
    public Observable<ResponseBody> requestVCdn(String mac, String host, int httpPort, int kcpPort) {
        Map<String, Object> map = new HashMap<>();
        map.put("host", host);
        map.put("httpPort", httpPort);
        map.put("kcpPort", kcpPort);
        Logger2.d("testtmp", "vhost:" + host + "--vhttpPort:" + httpPort + "---vkcpPort:" + kcpPort);
        return service
                .requestVCdn(mac + "", map)
                .compose(RxSchedulers.schedulersTransformer());
    }

    @Override
    public Observable<ResponseBody> requestsetCdn(String mac, String url) {
        // Sends the url under addr on the remote path only.
        Map<String, Object> map = new HashMap<>();
        map.put("addr", url);
        return service
                .requestSetCdn(mac + "", map)
                .compose(RxSchedulers.schedulersTransformer());
    }

    /**
     * Connects with auth type 3, the same as bindPhone, then requests the scan-authorize path with
     * empty params.
     */
    @Override
    public Observable<Authorize> scanAthorize() {
        if (!requestLocalSo) {
            return service
                    .scanAathorize()
                    .compose(RxSchedulers.schedulersTransformer());
        }
        return connectAndRequest(3, "/api/pub/qra1", new HashMap<>(), Authorize.class);
    }

    /**
     * Always remote, whatever requestLocalSo holds.
     */
    @Override
    public Observable<BaseResponse> unbind() {
        return service
                .unbind()
                .compose(RxSchedulers.schedulersTransformer());
    }


    /**
     * Copies only the connect reply's code and msg into a new Bind and tags it with the given auth
     * type.
     */
    private Bind toBind(ConnectResponse source, int authType) {
        Bind bind = new Bind();
        bind.setCode(source.code);
        bind.setMsg(source.msg);
        bind.setAuthType(authType);
        return bind;
    }


    /**
     * Converts the port that XPort currently holds into the string passed as the first argument of
     * every local call. It is read each time an Observable is built.
     */
    private String getAppPort() {
        return String
                .valueOf(XPort.getInstance().getmXQAppPort());
    }

    /**
     * Generates one fresh key and uses it for both fields, so the token and the key in a
     * CommonBody always belong together.
     */
    private CommonBody getCommonBody() {

        CommonBody commonBody = new CommonBody();
        String aes_key = getAesKey();
        commonBody.setToken(getToken(aes_key));
        commonBody.setKey(getKey(aes_key));

        return commonBody;
    }

    public static String getAesKey() {
        // A new random 8-character string is hashed with MD5_16 on each call, so two calls give
        // unrelated keys.
        String rkey = CryptoUtils.getIns().RandomChar(8);
        String aes_key = CryptoUtils.getIns().MD5_16(rkey);
        return aes_key;
    }

    //RSA的公钥文件（/assets/pub.pem目录下）
    public static String getKey(String aes_key) {
        // Encrypts the given key with the asset public key and Base64-encodes it. Base64.DEFAULT
        // inserts line breaks into the output. If encryption throws, the stack trace is printed
        // and the empty initial value is returned.
        String rsa_key = RsaUtils.loadKeyAssets("pub.pem");
        String key = "";
        try {
            key = Base64.encodeToString(RsaUtils.encrytByPublicKey(aes_key.getBytes("utf-8"), rsa_key), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger2.d("HttpDataSourceImpl", "[Dev_Debug] getKey RSA_KEY: " + key);

        return key;
    }

    public static String getToken(String aes_key) {
        // Serialises MD_AES_PARAM built from 59 and the app id, then encrypts the compact JSON
        // with AES_CBC_ENCRYPT under aes_key.
        MD_AES_PARAM md_param = new MD_AES_PARAM(59, AppConstants.APP_ID);
        Gson gson = new Gson();
        String body = gson.toJson(md_param);
        Logger2.d("HttpDataSourceImpl", "[Dev_Debug] getToken: " + body);
        // The pretty-printed copy is only logged. The compact body from the first Gson is what
        // gets encrypted.
        Gson gson1 = new GsonBuilder().setPrettyPrinting().create();
        String formatbody = gson1.toJson(md_param);
        Logger2.d("HttpDataSourceImpl", "[Dev_Debug] getToken: " + formatbody);
        String data = CryptoUtils.getIns().AES_CBC_ENCRYPT(body, aes_key);
        return data;
    }
}
