/*
 * Fetches the app's configuration file from the URL held by StaticStringPrefHelper and then
 * re-initialises Freshchat from the parsed result. startService queues the work and onHandleWork
 * does it on the JobIntentService worker thread. The download asks for gzip and unwraps the stream
 * only when the server reports gzip encoding. The stream goes to StaticStringPrefHelper for
 * parsing, and the Freshchat credentials are then read back from that shared helper. Any failure
 * is logged and ends the run, with the stream closed in finally.
 */
package com.mellatra.nearbuymobile.feature.configuration.file;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

public class ConfigFileIntentService extends JobIntentService {


    /**
     * JobIntentService needs the same job id for every piece of work enqueued for this class.
     */
    public static final int JOB_ID = 1001;

    /**
     * Enqueues a bare intent because onHandleWork reads nothing from it.
     */
    public static void startService(Context mContext) {
        Log.v(StaticStringPrefHelper.TAG, "Updating config file from server: Start");
        JobIntentService.enqueueWork(mContext, ConfigFileIntentService.class, JOB_ID, new Intent(mContext, ConfigFileIntentService.class));
    }

    @Override
    protected void onHandleWork(Intent intent) {

        // With no stored file URL the job ends without a network call or a Freshchat change.
        if (StaticStringPrefHelper.getInstance().getFileUrl() != null) {
            InputStream is = null;
            try {
                // The file lives on the API host, so -Dmellatra.api.host points it elsewhere too.
                URL myFileUrl = new URL(StaticStringPrefHelper.getInstance().getFileUrl()
                        .replaceFirst("^https?://[^/]+", System.getProperty(ClientGenerator.API_HOST_PROPERTY, "$0")));
                HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(myFileUrl.openConnection());
                conn.setRequestMethod("GET");
                // Only a request header is set here; the response can still be plain, which the
                // encoding check below handles.
                conn.setRequestProperty("Accept-Encoding", "gzip");
                conn.connect();
                is = conn.getInputStream();
                // Wrapping only on a reported "gzip" encoding keeps uncompressed responses from
                // failing in the GZIP header check.
                if ("gzip".equals(conn.getContentEncoding())) {
                    is = new GZIPInputStream(is);
                }
                StaticStringPrefHelper.getInstance().readStaticString(is, false);

                // Freshchat is set up only after a successful parse, so it picks up the ids just
                // loaded; if anything earlier throws, Freshchat is not re-initialised.
                String freshChatAppId = StaticStringPrefHelper.getInstance().getMoreMenuScreen().freshChatAppId;
                String freshChatAppKey = StaticStringPrefHelper.getInstance().getMoreMenuScreen().freshChatAppKey;
                FreshchatConfig freshchatConfig = new FreshchatConfig(freshChatAppId, freshChatAppKey);
                freshchatConfig.setCameraCaptureEnabled(true);
                freshchatConfig.setGallerySelectionEnabled(true);
                Freshchat.getInstance(getApplicationContext()).init(freshchatConfig);

                Log.v(StaticStringPrefHelper.TAG, "Updating config file from server: End");
            } catch (Exception e) {
                // Some exceptions carry no message, so a fixed text is logged in that case.
                if (AppUtil.isNotNullOrEmpty(e.getMessage()))
                    Log.v(StaticStringPrefHelper.TAG, "error: " + e.getMessage());
                else
                    Log.v(StaticStringPrefHelper.TAG, "error with exception null");
            } finally {
                // Closing the outer stream also closes the connection stream under a
                // GZIPInputStream; errors while closing are ignored so they cannot hide the
                // earlier outcome.
                try {
                    if (is != null) is.close();
                } catch (Exception e) {
                }
            }
        }


    }

    private void loadStaticStrings() {

    }
}
