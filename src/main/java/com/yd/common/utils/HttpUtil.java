/*
 * Every request goes through one shared OkHttpClient and runs asynchronously. The url is appended
 * to the base_url string resource. A network failure and a reply that Gson cannot read into cls
 * both end in the same toast on the main thread, and in that case callback is never called.
 */
package com.yd.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.yd.ymyd.R;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Posts param's fields as a form; the reply, read into cls, goes to the callback on the main thread. */
public class HttpUtil {

    /**
     * Shared by all calls. AppTest polls this client's dispatcher to wait until replies are in.
     */
    public static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    public interface Callback {
        void onSuccess(String url, Object response);
    }

    public static void post(Context context, String url, Object param, Class<?> cls, Callback callback) {
        // The callbacks use the application context, so showing a toast does not depend on the
        // calling activity still existing.
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, JsonElement> field : GSON.toJsonTree(param).getAsJsonObject().entrySet()) {
            // Each top-level field of param becomes one form field; for example, LoginParam sends
            // phone and pass. Gson drops null fields, so they are not sent at all. getAsString
            // throws for a field holding an object or array, and the exception leaves post.
            form.add(field.getKey(), field.getValue().getAsString());
        }
        Request request = new Request.Builder().url(app.getString(R.string.base_url) + url).post(form.build()).build();
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> Toast.makeText(app, "网络请求失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    Object bean = GSON.fromJson(response.body().string(), cls);
                    main.post(() -> callback.onSuccess(url, bean));
                } catch (Exception e) {
                    onFailure(call, null);
                }
            }
        });
    }
}
