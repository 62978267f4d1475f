/*
 * Turns the OkHttpClient.Builder into a Retrofit instance with a lenient Gson converter and a base
 * URL read from a system property, then creates the RequestBuilder API interface from it. Each
 * provider feeds the next through its parameters.
 */
package com.mellatra.nearbuymobile.client.dagger;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mellatra.nearbuymobile.appDi.ApplicationScope;
import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.client.RequestBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/*
 * Injects dependencies to Client
 * */

public abstract class RetrofitServiceModule {

    /**
     * build() runs on every call, making a client from the builder's current settings. The base
     * URL is the system property's value, or the built-in default when the property is unset, with
     * "/v5/" appended; Retrofit requires the base URL to end in a slash, which that suffix
     * provides.
     */
    @ApplicationScope
    static Retrofit provideRetrofit(OkHttpClient.Builder okHttpClient, GsonConverterFactory converterFactory) {

        return new Retrofit.Builder()
                .client(okHttpClient.build())
                .addConverterFactory(converterFactory)
                .baseUrl(System.getProperty(ClientGenerator.API_HOST_PROPERTY, "https://mobile-api-v5.dealsapp.example") + "/v5/")
                .build();
    }



    @ApplicationScope
    static RequestBuilder provideRequestBuilder(Retrofit retrofit) {
        return retrofit.create(RequestBuilder.class);
    }

    @ApplicationScope
    static
    Gson providesGson() {

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names.
        gsonBuilder.setLenient();

        return gsonBuilder.create();
    }

    @ApplicationScope
    static
    GsonConverterFactory providesGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }




}
