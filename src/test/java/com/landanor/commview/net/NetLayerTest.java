/*
 * Exercises the network layer against the stub server reached through Backend. setUp points the
 * app at the server and logs in, keeping the user id that later filters the server's record of
 * dynamic requests. The tests send a GET, a form POST and a multipart POST through
 * IDynamicRequestBizImpl, and unpack a failed envelope through RxUtil's transformer into
 * BaseObserver.onError. They also check that RetrofitClient.getInstance returns a cached instance
 * until AppConfig.Host changes.
 */
package com.landanor.commview.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.landanor.commview.api.FileApi;
import com.landanor.commview.biz.IDynamicRequestBizImpl;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.util.RxUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.galrovel.gcy.robo.Backend;

/** Requests through RetrofitClient against the stub server: headers, envelope rules, dynamic requests. */
@RunWith(RobolectricTestRunner.class)
public class NetLayerTest {
    private String mUserId;

    @Before
    public void setUp() {
        Backend.pointApp();
        // The returned id is kept to find this user's requests in the server store.
        mUserId = Backend.loginAs("13900000001");
    }

    /** QR code actions (GET, POST form, POST multipart with a face image) reach the server with the token and device headers. */
    @Test
    public void dynamicRequestsCarryTokenAndDeviceHeaders() throws Exception {
        IDynamicRequestBizImpl biz = new IDynamicRequestBizImpl();
        Map<String, String> params = new HashMap<>();
        params.put("projectId", "p1");

        // blockingFirst waits for each call's first emission, so the three requests run one after
        // another.
        BaseResponse<String> get = biz.doGetDynamicRequest("/rest/qrcode/action/sign", params).blockingFirst();
        BaseResponse<String> post = biz.doPostDynamicRequest("/rest/qrcode/action/join", params).blockingFirst();
        File face = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(face)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The part name carries a filename clause inside the quoted name, which is why the server
        // records the file as image:image.png.
        BaseResponse<String> multipart = biz.doPostFileDynamicRequest("/rest/qrcode/action/face", params, "image\"; filename=\"image.png", face.getPath()).blockingFirst();

        assertEquals("处理成功:sign", get.getResult());
        assertEquals("处理成功:join", post.getResult());
        assertTrue(multipart.success());
        List<Map<String, Object>> recorded = Backend.server().store().where("dynamicRequests", "userId", mUserId);
        // The last record for this user is taken to be the multipart call, because the three calls
        // completed in that order.
        Map<String, Object> last = recorded.get(recorded.size() - 1);
        assertEquals(Collections.singletonList("image:image.png"), last.get("files"));
        assertEquals("p1", ((Map<?, ?>) last.get("params")).get("projectId"));
        // deviceInfo must be four name::value fields joined by semicolons, ending in a numeric
        // SYSTEM_CODE.
        assertTrue(String.valueOf(last.get("deviceInfo")).matches("VENDOR::.*;MODEL::.*;IMEI::.*;SYSTEM_CODE::\\d+"));
    }

    /** A business failure becomes AppRequestException with the server's message; an unknown document id too. */
    @Test
    public void unpackedFailureCarriesTheServerMessage() {
        // A one-slot array lets the anonymous observer write the message back to the test.
        final String[] message = {null};
        // The id nope is unknown to the server; the assertion follows subscribe with no waiting,
        // so the error must reach onError before subscribe returns.
        RetrofitClient.getInstance().create(FileApi.class).getDocInfo4Baidu("nope")
                .compose(RxUtil.<com.landanor.commview.model.DocInfo>errorAndUnPackTransformer())
                .subscribe(new BaseObserver<com.landanor.commview.model.DocInfo>(null, false) {
                    @Override
                    public void onError(AppRequestException e) {
                        message[0] = e.getMessage();
                    }
                });
        assertEquals("文件不存在", message[0]);
    }

    /** The Retrofit follows AppConfig.Host: a new host builds a new client. */
    @Test
    public void retrofitIsRebuiltWhenHostChanges() {
        RetrofitClient first = RetrofitClient.getInstance();
        assertSame(first, RetrofitClient.getInstance());
        String host = AppConfig.Host;
        // Port 1 only has to differ from the current host; no request is ever sent to it.
        AppConfig.Host = "http://127.0.0.1:1";
        try {
            assertNotSame(first, RetrofitClient.getInstance());
        } finally {
            // Restoring the host in finally keeps later tests on the stub server even when the
            // assertion fails.
            AppConfig.Host = host;
        }
    }
}
