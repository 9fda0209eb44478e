/*
 * Sends HTTP requests through Volley and OkHttp and uploads or deletes objects in COS storage.
 * Each outcome goes to one SendQuestCallBack as a result string, a status and the caller's
 * sendCode. The status is 0 for a reply, -1 for an error and -2 when no network is reported.
 * Volley requests call the callback from their own listeners. The OkHttp upload and the COS tasks
 * post a Message to the instance's Handler, which maps what 1 to status 0 and what 2 to status -1,
 * and a Bundle with a non-empty "upPath" switches delivery to getDataArg. sendPostApplication is
 * static and only logs its result.
 */
package com.syvonia.branedor.common.http;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.syvonia.branedor.common.interf.SendQuestCallBack;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.utils.HttpUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.TheadTool.ThreadPoolProxyFactory;
import com.syvonia.branedor.utils.VollayUtil;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.DeleteObjectRequest;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.ICmdTaskListener;
import com.tencent.cos.task.listener.IUploadTaskListener;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sendCode passed to every send method is handed back to the callback unchanged, so a single
 * callback can tell several requests from each other.
 */
public class SendHttpRequest {
    /**
     * Receiver of every result, read only when a response or Handler message arrives, so replacing
     * it while a request is in flight redirects that request's result.
     */
    private SendQuestCallBack mGetData;
    /**
     * Handler(Callback) binds to the Looper of the thread that constructs this object, so
     * instances must be created on a thread with a Looper; results posted from OkHttp and COS
     * worker threads are then delivered on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // With no callback set the message is dropped; returning false in every case lets
            // Handler.handleMessage run afterwards, which does nothing by default.
            if (mGetData == null) {
                return false;
            }
            String re;
            int sendCode;
            Bundle bundle = msg.getData();
            // what 1 is a success with the result string in obj and sendCode in arg1; what 2 is a
            // failure in the same layout; any other value is ignored.
            switch (msg.what) {
                case 1:
                    re = (String) msg.obj;
                    sendCode = msg.arg1;
                    // Messages posted without setData carry no "upPath" entry, so they go to
                    // getData; only the five-argument upLoadFileCos attaches a bundle.
                    if (bundle == null || TextUtils.isEmpty(bundle.getString("upPath"))) {
                        mGetData.getData(re, 0, sendCode);
                    } else {
                        mGetData.getDataArg(re.replaceAll("http://uploads.file.cos.example/", "https://uploads.pic.cos.example/"), 0, sendCode, bundle);
                    }
                    break;
                case 2:
                    re = (String) msg.obj;
                    sendCode = msg.arg1;
                    if (bundle == null || TextUtils.isEmpty(bundle.getString("upPath"))) {
                        mGetData.getData(re, -1, sendCode);
                    } else {
                        // Failures keep the "error" text unchanged and still pass the bundle, so
                        // the caller can tell which upPath failed.
                        mGetData.getDataArg(re, -1, sendCode, bundle);
                    }
                    break;
            }
            return false;
        }
    });

    private SendHttpRequest() {
    }

    /**
     * Returns a new object on every call, each with its own callback and a Handler bound to the
     * calling thread's Looper.
     */
    public static SendHttpRequest getInstance() {
        return new SendHttpRequest();
    }

    /**
     * Must be set before any send method: the no-network branches call the callback without a null
     * check, and the success listeners of the Volley methods call it inside a try, where a failure
     * is only printed.
     */
    public void setCallback(SendQuestCallBack mGetData) {
        this.mGetData = mGetData;
    }

    /**
     * 发送post请求,并回调
     */
    public void sendPost(String url,
                         JSONObject object,
                         final int sendCode, boolean isshow) {
        // When the network check fails nothing is queued, and the callback gets a null result with
        // status -2 at once, on the calling thread.
        if (HttpUtils.isNetworkAvailable(null))
        {
            // JsonObjectRequest serializes object into the request body; the anonymous subclass
            // below adds fixed headers and its own response parsing.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    com.android.volley.Request.Method.POST,
                    url,
                    object,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject arg0) {
                            try {
                                LogUtils.i("inff_json_data", "" + arg0.toString());
                                // Runs on Volley's delivery thread with the re-serialized JSON
                                // text; an exception thrown by the callback is caught and logged,
                                // not turned into a -1 result.
                                mGetData.getData(arg0.toString(), 0, sendCode);
                            } catch (Exception e) {
                                LogUtils.i("inff_json_error", e.toString());
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            try {
                                if (mGetData != null) {
                                    if (error != null) {
                                        error.printStackTrace();
                                        // getMessage() can be null for a VolleyError; appending ""
                                        // turns that into the text "null", so this path never
                                        // passes a null result.
                                        mGetData.getData(error.getMessage() + "", -1, sendCode);
                                    } else {
                                        mGetData.getData("服务器连接失败...", -1, sendCode);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
            ) {
                // Used for every attempt; getHeaders is also called once below, before queueing,
                // only to log the header map.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Charset", "UTF-8");
                    headers.put("Content-Type", "application/json");
                    return headers;
                }

                // The body is decoded as UTF-8 whatever charset the response declares; text that
                // is not a JSON object, or any other exception, becomes a ParseError and reaches
                // the error listener with status -1.
                @Override
                protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    try {
                        String dataResponse = new String(response.data, StandardCharsets.UTF_8);
                        LogUtils.i("inff_json_initial_data_test",dataResponse+"---");
                        JSONObject jsonObject = new JSONObject(dataResponse);
                        return Response.success(jsonObject, HttpHeaderParser.parseCacheHeaders(response));
                    } catch (JSONException e) {
                        //returning parse error
                        e.printStackTrace();
                        return Response.error(new ParseError(e));
                    } catch (Exception e) {
                        return Response.error(new ParseError(e));
                    }
                }
            };

            // getBody and getHeaders are called here only to log what will be sent; the request is
            // not changed by them.
            byte[] bytes = jsonObjectRequest.getBody();
            LogUtils.i("inff_bytes", new String(bytes) );

            try {
                Map<String,String> map = jsonObjectRequest.getHeaders();
                for (String key:map.keySet()
                ) {
                    LogUtils.i("inff_header","key= " + key +" and value= " + map.get(key));
                }
                LogUtils.i("inff_header",map.size()+"------------");
            } catch (AuthFailureError authFailureError) {
                LogUtils.i("inff_header","error");
                authFailureError.printStackTrace();
            }

            // The constructor arguments give a 30 000 ms timeout, at most 0 retries and a backoff
            // multiplier of 1.0; getCurrentRetryCount is overridden to report a fixed 2.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f) {
                @Override
                public int getCurrentRetryCount() {
                    return 2;
                }
            });

            // Adding to the shared queue returns at once; the result arrives later through the
            // listeners above.
            VollayUtil.getRequestQueue().add(jsonObjectRequest);
        }else {
            mGetData.getData(null,-2,sendCode);
        }
    }

    /**
     * Posts map as form parameters: StringRequest encodes getParams into an
     * application/x-www-form-urlencoded UTF-8 body, e.g. a=1 and b="x y" become a=1&b=x+y. The raw
     * response text goes to getData with status 0.
     */
    public void sendPostForString(String url,
                                  final HashMap<String, String> map,
                                  final int sendCode, boolean isshow) {
        if (HttpUtils.isNetworkAvailable(null))
        {
            StringRequest stringRequest = new StringRequest(
                    com.android.volley.Request.Method.POST,
                    url, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                mGetData.getData(response, 0, sendCode);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            try {
                                if (mGetData != null) {
                                    if (error != null) {
                                        // Unlike sendPost, the message is passed as is, so the
                                        // result string can be null here.
                                        mGetData.getData(error.getMessage(), -1, sendCode);
                                    } else {
                                        mGetData.getData("服务器连接失败...", -1, sendCode);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    // The caller's map is not copied, so the body is built from whatever it holds
                    // when Volley asks for the parameters.
                    return map;
                }
            };
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f) {
                @Override
                public int getCurrentRetryCount() {
                    return 2;
                }
            });
            VollayUtil.getRequestQueue().add(stringRequest);
        }else {
            mGetData.getData(null,-2,sendCode);
        }
    }

    /**
     * Same form POST as sendPostForString, but every outcome, no network included, goes to
     * getDataArg with the caller's bundle passed through unchanged, so the caller can attach
     * context to match the reply.
     */
    public void sendPostForStringArg(String url,
                                     final HashMap<String, String> map,
                                     final int sendCode, boolean isshow,
                                     final Bundle bundle) {
        if (HttpUtils.isNetworkAvailable(null))
        {
            StringRequest stringRequest = new StringRequest(
                    com.android.volley.Request.Method.POST,
                    url, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                LogUtils.i("inff_send_arg", "send_arg");
                                mGetData.getDataArg(response, 0, sendCode, bundle);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            try {
                                if (mGetData != null) {
                                    if (error != null) {
                                        mGetData.getDataArg(error.getMessage(), -1, sendCode, bundle);
                                    } else {
                                        mGetData.getDataArg("服务器连接失败...", -1, sendCode, bundle);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    return map;
                }
            };
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f) {
                @Override
                public int getCurrentRetryCount() {
                    return 2;
                }
            });
            VollayUtil.getRequestQueue().add(stringRequest);
        }else {
            mGetData.getDataArg(null,-2,sendCode,bundle);
        }
    }


    /****
     * @param url      请求
     * @param req      请求的参数
     * @param sendCode 请求码
     */
    public void sendGETForString(String url, String req, final int sendCode, boolean isshow) {
        if (HttpUtils.isNetworkAvailable(null))
        {
            StringRequest stringRequest = new StringRequest(
                    com.android.volley.Request.Method.GET, url + req,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String respon) {
                            try {
                                mGetData.getData(respon, 0, sendCode);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        if (mGetData != null) {
                            if (error != null) {
                                mGetData.getData(error.getMessage(), -1, sendCode);
                            } else {
                                mGetData.getData("服务器连接失败...", -1, sendCode);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f) {
                @Override
                public int getCurrentRetryCount() {
                    return 2;
                }
            });

            VollayUtil.getRequestQueue().add(stringRequest);
        }else {
            mGetData.getData(null,-2,sendCode);
        }
    }

    /**
     * Uploads file as a multipart form with user_id, a fixed user_type "patient", a fixed url_type
     * "photo" and the file under "ImageArray". OkHttp runs its callbacks on its own threads, so
     * results are posted to the Handler as what 1 (body text) or what 2 ("error") and reach
     * getData on the Handler's thread.
     */
    public void upImgNormal(String url,
                            String userId,
                            File file, int sendCode) {
        if (HttpUtils.isNetworkAvailable(null)) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("charset=utf-8"), file);
            //builder表示的是所有所需要用到的参数
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("user_id", userId)
                    .addFormDataPart("user_type", "patient")
                    .addFormDataPart("url_type", "photo")
                    .addFormDataPart("ImageArray", file.getName(), fileBody)
                    .build();
            Request request = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .build();
            // A new client is built for each upload, with a 10 s connect and 15 s write timeout;
            // the read timeout stays at OkHttp's default.
            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            OkHttpClient okHttpClient = httpBuilder
                    //设置连接超时
                    .connectTimeout(10, TimeUnit.SECONDS)
                    //设置写入超时
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();

            // enqueue returns at once; exactly one of onFailure or onResponse posts a message for
            // this call.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call,final IOException e) {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = "error";
                    msg.arg1 = sendCode;
                    handler.sendMessage(msg);
                }

                @Override
                public void onResponse(final Call call, okhttp3.Response response) throws IOException {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    try {
                        // Any response whose body can be read is posted as what 1 whatever its
                        // HTTP status, so an error page from the server reaches the callback with
                        // status 0; only a failed read switches to what 2.
                        msg.obj = response.body().string();
                    } catch (IOException e) {
                        msg.what = 2;
                        msg.obj = "error";
                    }
                    msg.arg1 = sendCode;
                    handler.sendMessage(msg);
                }
            });
        } else {
            // This no-network result is delivered directly on the calling thread, not through the
            // Handler.
            mGetData.getData(null, -2, sendCode);
        }
    }

    /**
     * Uploads localPath to cosPath in the "testimg" bucket, authorised by sign. The listener posts
     * what 1 with the access URL on success and what 2 with "error" on failure or cancel, each
     * with sendCode in arg1, and the Handler turns these into getData calls.
     */
    public void upLoadFileCos(String cosPath, String localPath, String sign, int sendCode) {
        // Building the request and calling putObject both run on a pool worker, so this method
        // returns before the upload starts.
        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
            @Override
            public void run() {
                PutObjectRequest putObjectRequest = new PutObjectRequest();
                putObjectRequest.setBucket("testimg");
                //设置bucket相对存储路径
                putObjectRequest.setCosPath(cosPath);
                //设置文件的本地地址
                putObjectRequest.setSrcPath(localPath);
                //设置是否覆盖同名cos文件，1不覆盖，0覆盖
                putObjectRequest.setInsertOnly("1");
                putObjectRequest.setSign(sign);
                putObjectRequest.setListener(new IUploadTaskListener() {
                    @Override
                    public void onProgress(COSRequest cosRequest, long currentSize, long totalSize) {
                        //currentSize表示当前发送的数据量, totalSize表示整个文件的大小, 单位均为byte
                        long progress = (long) (100.0 * currentSize / totalSize);
                        // progress is 100 * currentSize / totalSize in double, truncated: 512 of
                        // 2048 bytes logs 25. With totalSize 0 the quotient is NaN or infinity,
                        // which the cast turns into 0 or Long.MAX_VALUE; the value is only logged.
                        LogUtils.i("XIAO", "progress =" + progress + "%");
                    }

                    @Override
                    public void onSuccess(COSRequest cosRequest, COSResult cosResult) {
                        //sucess
                        String str;
                        // A put task is expected to report a PutObjectResult; any other COSResult
                        // type would throw ClassCastException at this cast.
                        PutObjectResult putObjectResult = (PutObjectResult) cosResult;
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(" 上传结果： ret=" + putObjectResult.code + "; msg =" + putObjectResult.msg + "\n");
                        stringBuilder.append(" access_url= " + (putObjectResult.access_url == null ? "null" : (putObjectResult.access_url + "\n")));
                        stringBuilder.append(" resource_path= " + (putObjectResult.resource_path == null ? "null" : (putObjectResult.resource_path + "\n")));
                        stringBuilder.append(" url= " + (putObjectResult.url == null ? "null" : putObjectResult.url));
                        str = stringBuilder.toString();
                        LogUtils.i("XIAO", str);
                        Message msg = Message.obtain();
                        msg.what = 1;
                        // Concatenating with "" turns a null access_url into the text "null",
                        // which the callback still receives with status 0.
                        msg.obj = "" + putObjectResult.access_url;
                        msg.arg1 = sendCode;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onFailed(COSRequest cosRequest, COSResult cosResult) {
                        // Failure and cancel both log the COS code and message, but the callback
                        // gets only the fixed string "error".
                        String str = "上传出错： ret =" + cosResult.code + "; msg =" + cosResult.msg;
                        Log.w("XIAO", str);
                        Message msg = Message.obtain();
                        msg.what = 2;
                        msg.obj = "error";
                        msg.arg1 = sendCode;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onCancel(COSRequest cosRequest, COSResult cosResult) {
                        String str = "上传出错： ret =" + cosResult.code + "; msg =" + cosResult.msg;
                        Log.w("XIAO", str);
                        Message msg = Message.obtain();
                        msg.what = 2;
                        msg.obj = "error";
                        msg.arg1 = sendCode;
                        msg.arg2 = cosResult.code;
                        handler.sendMessage(msg);
                    }
                });
                //发起请求
                DataManager.getInstance().getCos().putObject(putObjectRequest);
            }
        });
    }

    /**
     * Same upload as the four-argument version, but every message carries a Bundle holding upPath,
     * so the Handler delivers through getDataArg and rewrites the host prefix of a successful URL.
     * The one Bundle instance is shared by all messages of this upload.
     */
    public void upLoadFileCos(String cosPath, String localPath, String upPath, String sign, int sendCode) {
        // Built on the calling thread before the task is queued; a null or empty upPath makes the
        // Handler fall back to getData.
        Bundle bundle = new Bundle();
        bundle.putString("upPath", upPath);
        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
            @Override
            public void run() {
                PutObjectRequest putObjectRequest = new PutObjectRequest();
                putObjectRequest.setBucket("testimg");

                //设置bucket相对存储路径
                putObjectRequest.setCosPath(cosPath);
                //设置文件的本地地址
                putObjectRequest.setSrcPath(localPath);
                //设置是否覆盖同名cos文件，1不覆盖，0覆盖
                putObjectRequest.setInsertOnly("1");
                putObjectRequest.setSign(sign);
                putObjectRequest.setListener(new IUploadTaskListener() {
                    @Override
                    public void onProgress(COSRequest cosRequest, long currentSize, long totalSize) {
                        //currentSize表示当前发送的数据量, totalSize表示整个文件的大小, 单位均为byte
                        long progress = (long) (100.0 * currentSize / totalSize);
                        LogUtils.i("XIAO", "progress =" + progress + "%");
                    }

                    @Override
                    public void onSuccess(COSRequest cosRequest, COSResult cosResult) {
                        //sucess
                        String str;
                        PutObjectResult putObjectResult = (PutObjectResult) cosResult;
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(" 上传结果： ret=" + putObjectResult.code + "; msg =" + putObjectResult.msg + "\n");
                        stringBuilder.append(" access_url= " + (putObjectResult.access_url == null ? "null" : (putObjectResult.access_url + "\n")));
                        stringBuilder.append(" resource_path= " + (putObjectResult.resource_path == null ? "null" : (putObjectResult.resource_path + "\n")));
                        stringBuilder.append(" url= " + (putObjectResult.url == null ? "null" : putObjectResult.url));
                        str = stringBuilder.toString();
                        LogUtils.i("XIAO", str);
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.obj = "" + putObjectResult.access_url;
                        msg.arg1 = sendCode;
                        // Attaching the bundle is what routes this success to getDataArg with the
                        // rewritten URL.
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onFailed(COSRequest cosRequest, COSResult cosResult) {
                        String str = "上传出错： ret =" + cosResult.code + "; msg =" + cosResult.msg;
                        Log.w("XIAO", str);
                        Message msg = Message.obtain();
                        msg.what = 2;
                        msg.obj = "error";
                        msg.arg1 = sendCode;
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onCancel(COSRequest cosRequest, COSResult cosResult) {
                        String str = "上传出错： ret =" + cosResult.code + "; msg =" + cosResult.msg;
                        Log.w("XIAO", str);
                        Message msg = Message.obtain();
                        msg.what = 2;
                        msg.obj = "error";
                        msg.arg1 = sendCode;
                        msg.arg2 = cosResult.code;
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }
                });
                //发起请求
                DataManager.getInstance().getCos().putObject(putObjectRequest);
            }
        });
    }

    /**
     * 删除cos文件
     *
     * @param cosPath  在cos中的完整路径
     */
    public void deleteFileCos(String cosPath, String localPath, String sign, int sendCode) {
        // Deletes cosPath from the "testimg" bucket on a pool worker; the result reaches getData
        // through the Handler as "success" with status 0 or "error" with status -1, plus sendCode.
        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
            @Override
            public void run() {
                DeleteObjectRequest deleteObjectRequest = new DeleteObjectRequest();
                deleteObjectRequest.setBucket("testimg");
                deleteObjectRequest.setCosPath(cosPath);
                deleteObjectRequest.setSign(sign);

                deleteObjectRequest.setListener(new ICmdTaskListener() {
                    @Override
                    public void onSuccess(COSRequest cosRequest, COSResult cosResult) {
                        Log.w("TEST", cosResult.code + " : " + cosResult.msg);
                        Message msg = Message.obtain();
                        msg.what = 1;
                        // The COS code and message are only logged; the callback receives a fixed
                        // string.
                        msg.obj = "success";
                        msg.arg1 = sendCode;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onFailed(COSRequest COSRequest, COSResult cosResult) {
                        Log.w("TEST", cosResult.code + " : " + cosResult.msg);
                        Message msg = Message.obtain();
                        msg.what = 2;
                        msg.obj = "error";
                        msg.arg1 = sendCode;
                        handler.sendMessage(msg);
                    }
                });
                DataManager.getInstance().getCos().deleteObject(deleteObjectRequest);
            }
        });
    }

    /**
     * Static JSON POST with the same headers, logging, retry settings and shared queue as
     * sendPost, but no callback: responses and errors are only logged, and with no network it logs
     * and returns.
     */
    public static void sendPostApplication(String url, JSONObject object) {
        if (HttpUtils.isNetworkAvailable(null))
        {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    com.android.volley.Request.Method.POST,
                    url,
                    object,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject arg0) {
                            try {
                                LogUtils.i("inff_data", "" + arg0.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtils.i("inff_data_error", e.toString());
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            try {
                                if (error != null) {
                                    error.printStackTrace();
                                    LogUtils.i("inff_data_error", "" + error.getMessage());
                                } else {
                                    LogUtils.i("inff_data_error", "服务器连接失败");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Charset", "UTF-8");
                    headers.put("Content-Type", "application/json");
                    return headers;
                }

                @Override
                protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    // Only encoding and JSON errors become a ParseError here; any other exception
                    // thrown while parsing leaves this method uncaught.
                    try {
                        JSONObject jsonObject = new JSONObject(
                                new String(response.data, "UTF-8"));
                        return Response.success(jsonObject, HttpHeaderParser.parseCacheHeaders(response));
                    } catch (UnsupportedEncodingException e) {
                        //returning parse error
                        e.printStackTrace();
                        return Response.error(new ParseError(e));
                    } catch (JSONException e) {
                        //returning parse error
                        e.printStackTrace();
                        return Response.error(new ParseError(e));
                    }
                }
            };

            byte[] bytes = jsonObjectRequest.getBody();
            LogUtils.i("inff_application_bytes",new String(bytes) );

            try {
                Map<String,String> map = jsonObjectRequest.getHeaders();
                for (String key:map.keySet()
                ) {
                    LogUtils.i("inff_header","key= " + key +" and value= " + map.get(key));
                }
                LogUtils.i("inff_header",map.size()+"------------");
            } catch (AuthFailureError authFailureError) {
                LogUtils.i("inff_header","error");
                authFailureError.printStackTrace();
            }

            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f) {
                @Override
                public int getCurrentRetryCount() {
                    return 2;
                }
            });
            VollayUtil.getRequestQueue().add(jsonObjectRequest);
        }else {
            LogUtils.i("inff_data_error", "null");
        }
    }

    /**
     * Extracts a string stored in swapped byte pairs: each pair (response[i+9], response[i+10]) is
     * copied as (response[i+10], response[i+9]) and decoded with the charset named by type. The
     * array must hold a zero or negative byte at one of offsets 10, 12, 14, … before its end, or
     * indexing runs past it and throws ArrayIndexOutOfBoundsException; an unknown charset name
     * throws UnsupportedEncodingException.
     */
    private String instFloatStringData(byte[] response, String type) throws UnsupportedEncodingException {
        // Twice the input length is more than the loop can fill, since it writes at most
        // response.length - 9 bytes.
        byte[] stringData = new byte[response.length * 2];
        int char_len = 0;

        // swaps each byte pair starting at offset 9 until a non-positive byte is reached
        for (int i = 0; response[i + 10] > 0; i += 2) {
            // Java bytes are signed, so only 0x01 to 0x7F count as positive; a byte from 0x80 to
            // 0xFF at an even offset ends the loop just as 0x00 does.
            stringData[i] = response[i + 10];
            stringData[i + 1] = response[i + 9];
            // Only the last pair's test decides char_len: if its byte from offset i+9 is positive
            // both bytes are kept, otherwise only the first. Example: bytes 9..14 = 0x42, 0x41,
            // 0x44, 0x43, 0x00, 0x00 copy 0x41 0x42 and then 0x43 0x44, the loop stops at i = 4
            // because response[14] is 0, and char_len = 4.
            if (response[i + 9] > 0) {
                char_len = i + 2;
            } else {
                char_len = i + 1;
            }
        }
        // If response[10] is already zero or negative no pair is copied, char_len stays 0 and the
        // result is an empty string.
        byte[] temp1 = new byte[char_len];
        System.arraycopy(stringData, 0, temp1, 0, char_len);

        return new String(temp1, type);
    }
}
