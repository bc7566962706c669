package fxc.dev.applock.di

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks every call for a JSON answer, which the Gson converter reads.
 */
class HttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
