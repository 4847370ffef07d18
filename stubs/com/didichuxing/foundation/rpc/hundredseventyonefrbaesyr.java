// Stand-in for the maker's RPC framework: builds a working proxy of a declared RPC service. A call
// POSTs its map parameter as JSON to the method's path under the base URL's path, on the host of
// the system property driver.api.host (this machine when unset), and answers the callback
// parameter with the JSON reply parsed by gson into the callback's type, or with the failure; on
// the main thread when the callback parameter is marked ThreadType.MAIN. Returns the okhttp Call.
package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.hundredseventyoneibbdhv;
import com.didichuxing.foundation.rpc.annotation.hundredseventyonegzrqvotpz;
import com.google.gson.Gson;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class hundredseventyonefrbaesyr {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public hundredseventyonefrbaesyr(Context context) {
    }

    @SuppressWarnings("unchecked")
    public <T> T hundredseventyoneecwmvg(Class<T> service, String baseUrl) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : call(baseUrl, method, args));
    }

    private static Object call(String baseUrl, Method method, Object[] args) {
        Object body = null;
        hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<Object> callback = null;
        Type answerType = Object.class;
        boolean onMain = false;
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2) {
                callback = (hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<Object>) args[i];
                Type type = method.getGenericParameterTypes()[i];
                if (type instanceof ParameterizedType) {
                    answerType = ((ParameterizedType) type).getActualTypeArguments()[0];
                }
                for (java.lang.annotation.Annotation a : method.getParameterAnnotations()[i]) {
                    onMain |= a instanceof hundredseventyonegzrqvotpz
                            && ((hundredseventyonegzrqvotpz) a).hundredseventyoneecwmvg() == ThreadType.MAIN;
                }
            } else if (args[i] instanceof Map) {
                body = args[i];
            }
        }
        HttpUrl base = HttpUrl.get(baseUrl);
        hundredseventyoneibbdhv path = method.getAnnotation(hundredseventyoneibbdhv.class);
        // Only the base URL's path is kept, with one trailing slash cut off. Its scheme and host
        // are dropped, and those of driver.api.host are used instead. For example, a base path of
        // /api/ and a method path of /order/list send the request to /api/order/list. If both
        // paths are empty, the empty result becomes / below.
        String fullPath = base.encodedPath().replaceAll("/$", "") + (path == null ? "" : path.hundredseventyoneecwmvg());
        HttpUrl url = HttpUrl.get(System.getProperty("driver.api.host", "http://localhost:8080/")).newBuilder()
                .encodedPath(fullPath.isEmpty() ? "/" : fullPath).build();
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json"), GSON.toJson(body))).build();
        Call call = CLIENT.newCall(request);
        final hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<Object> answer = callback;
        final Type resultType = answerType;
        final boolean main = onMain;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, () -> answer.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                Object result;
                try {
                    result = GSON.fromJson(text, resultType);
                } catch (RuntimeException e) {
                    onFailure(call, new IOException(e));
                    return;
                }
                deliver(main, () -> answer.onSuccess(result));
            }
        });
        return method.getReturnType() == void.class ? null : call;
    }

    private static void deliver(boolean onMain, Runnable answer) {
        if (onMain) {
            MAIN.post(answer);
        } else {
            answer.run();
        }
    }
}
