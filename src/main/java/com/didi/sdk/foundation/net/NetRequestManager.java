/*
 * Turns a NetRequest into an okhttp call. send resolves the host, builds either a GET with query
 * parameters or a form POST, and enqueues it on one shared client. In the callback, HTTP failures,
 * parse failures and a non-zero errno go to onReceiveError, and everything else goes to
 * onReceiveResponse. The gson target type comes from the callback's generic declaration, and
 * deliver picks the thread each answer runs on.
 */
package com.didi.sdk.foundation.net;

import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.google.gson.Gson;
import com.peltelin.driver.util.MainHandler;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends NetRequests with okhttp and parses the JSON answer with gson into the callback's type. A
 * request without a host goes to the host of the system property driver.api.host.
 */
public class NetRequestManager {
    public static final String HOST_PROPERTY = "driver.api.host";
    private static final NetRequestManager INSTANCE = new NetRequestManager();
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public static NetRequestManager getInstance() {
        return INSTANCE;
    }

    /** The host of the driver.api.host setting (this machine when it is not set). */
    public static String getDefaultHost() {
        // HttpUrl.get throws on anything that is not a full http or https URL, so the property
        // must hold one.
        return System.getProperty(HOST_PROPERTY, "http://localhost:8080/");
    }

    public <T> void request(NetRequest request, NetRequestCallback<T> callback) {
        send(request, callback);
    }

    /** Sends the request and returns its okhttp Call, which can be cancelled. */
    public <T> Call send(NetRequest request, NetRequestCallback<T> callback) {
        String host = request.host == null || request.host.isEmpty() ? getDefaultHost() : request.host;
        HttpUrl url = HttpUrl.get(host).resolve(request.path == null ? "" : request.path);
        Request.Builder builder = new Request.Builder();
        if (request.requestType == NetRequestType.GET) {
            HttpUrl.Builder urlBuilder = url.newBuilder();
            for (Map.Entry<String, Object> param : request.params.entrySet()) {
                urlBuilder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
            builder.url(urlBuilder.build());
        } else {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, Object> param : request.params.entrySet()) {
                // Keys whose value is null are left out of the form body.
                if (param.getValue() != null) {
                    body.add(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            builder.url(url).post(body.build());
        }
        // The id is the request's path, which NetRequest already took from apiName when no path
        // was set.
        String id = request.path;
        Call call = client.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure becomes error -1 carrying the IOException's message.
                deliver(request, () -> callback.onReceiveError(id, new BaseNetResponse(-1, e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, so it is read once here, before the
                // status check.
                String body = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    deliver(request, () -> callback.onReceiveError(id, new BaseNetResponse(response.code(), response.message())));
                    return;
                }
                T result;
                try {
                    // gson returns null for an empty body, so onReceiveResponse can receive null.
                    result = gson.fromJson(body, responseType(callback));
                } catch (RuntimeException e) {
                    deliver(request, () -> callback.onReceiveError(id, new BaseNetResponse(-1, e.getMessage())));
                    return;
                }
                // Only a BaseNetResponse result is checked. errno 0 goes to onReceiveResponse;
                // errno 5, for example, goes to onReceiveError with the parsed object itself.
                if (result instanceof BaseNetResponse && ((BaseNetResponse) result).errno != 0) {
                    deliver(request, () -> callback.onReceiveError(id, (BaseNetResponse) result));
                } else {
                    deliver(request, () -> callback.onReceiveResponse(id, result));
                }
            }
        });
        return call;
    }

    private static void deliver(NetRequest request, Runnable answer) {
        // Any other thread type, null included, runs the answer directly on okhttp's callback
        // thread.
        if (request.threadType == ThreadType.MAIN) {
            MainHandler.post(answer);
        } else {
            answer.run();
        }
    }

    /** The T of the callback's NetRequestCallback<T>, or BaseNetResponse when it can't be read. */
    private static Type responseType(NetRequestCallback<?> callback) {
        // Walks up from the callback's class, so an anonymous new NetRequestCallback<User>()
        // yields User. A lambda, or a class that leaves T open, finds no concrete argument.
        for (Class<?> type = callback.getClass(); type != null; type = type.getSuperclass()) {
            for (Type generic : type.getGenericInterfaces()) {
                if (generic instanceof ParameterizedType
                        && ((ParameterizedType) generic).getRawType() == NetRequestCallback.class) {
                    Type argument = ((ParameterizedType) generic).getActualTypeArguments()[0];
                    if (!(argument instanceof java.lang.reflect.TypeVariable)) {
                        return argument;
                    }
                }
            }
        }
        return BaseNetResponse.class;
    }
}
