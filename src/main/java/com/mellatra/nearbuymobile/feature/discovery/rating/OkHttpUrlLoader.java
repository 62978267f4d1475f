/*
 * Supplies Glide with image bytes fetched over OkHttp. The Factory hands out loaders that share
 * one OkHttpClient, and each loader makes a new fetcher per request. The fetcher runs a blocking
 * call and returns the response body's stream. Glide calls loadData, then cleanup to close the
 * body, and may call cancel while the call is running.
 */
package com.mellatra.nearbuymobile.feature.discovery.rating;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Glide 3 model loader that fetches image URLs through OkHttp. Registered for GlideUrl, it
 * replaces Glide's HttpURLConnection loader; the default factory uses a standard
 * OkHttpClient.
 */
public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Shared by every Factory built with the no-argument constructor. It is volatile so that
         * the double-checked creation in getDefaultClient publishes a fully built client to other
         * threads.
         */
        private static volatile OkHttpClient defaultClient;
        private final OkHttpClient client;

        public Factory() {
            this(getDefaultClient());
        }

        public Factory(OkHttpClient client) {
            this.client = client;
        }

        private static OkHttpClient getDefaultClient() {
            // The first check skips the lock once the client exists. The second check, inside the
            // lock, stops two threads that both saw null from each building a client.
            if (defaultClient == null) {
                synchronized (Factory.class) {
                    if (defaultClient == null) {
                        defaultClient = new OkHttpClient();
                    }
                }
            }
            return defaultClient;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
            // Each built loader reuses this factory's client, so its connection pool and cache are
            // shared across loads.
            return new OkHttpUrlLoader(client);
        }

        @Override
        public void teardown() {
        }
    }

    private final OkHttpClient client;

    public OkHttpUrlLoader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(GlideUrl model, int width, int height) {
        return new OkHttpStreamFetcher(client, model);
    }

    /** Downloads one URL, with the URL's headers, and hands Glide the body stream. */
    private static class OkHttpStreamFetcher implements DataFetcher<InputStream> {
        private final OkHttpClient client;
        private final GlideUrl url;
        private volatile Call call;
        private ResponseBody body;

        OkHttpStreamFetcher(OkHttpClient client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public InputStream loadData(Priority priority) throws Exception {
            Request.Builder builder = new Request.Builder().url(url.toStringUrl());
            // Headers attached to the GlideUrl are copied with addHeader, which keeps repeated
            // names instead of replacing them.
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            call = client.newCall(builder.build());
            Response response = call.execute();
            body = response.body();
            // A non-2xx status or a missing body becomes an IOException, which Glide treats as a
            // failed load. The body is already stored, so cleanup can still close it.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Request failed with code: " + response.code());
            }
            return body.byteStream();
        }

        @Override
        public void cleanup() {
            if (body != null) {
                body.close();
            }
        }

        @Override
        public String getId() {
            // Glide keys its caches by this id, so two GlideUrls with the same cache key share
            // cached images.
            return url.getCacheKey();
        }

        @Override
        public void cancel() {
            // Reads the volatile field once, so a concurrent assignment in loadData cannot change
            // it between the null check and cancel. Before loadData sets it, cancel does nothing.
            Call current = call;
            if (current != null) {
                current.cancel();
            }
        }
    }
}
