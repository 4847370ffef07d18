/*
 * Holds one lazily built Retrofit service for the bundle API, with Gson converting bodies.
 */
package com.draberio.bundle.manager.repo

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private const val BASE_URL = "https://conf.example/"
    
    /**
     * Built on first access; the drn.bundle.host system property, when set, replaces the default
     * base URL.
     */
    val bundleService: BundleApi by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("drn.bundle.host", BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(BundleApi::class.java)
    }
}
