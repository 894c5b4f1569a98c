package ua.evretec.briztv.data;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Turns a failed connection into a readable message. Answers, 401 and 403 among them, pass
 * through unchanged, so the screens still see their codes.
 */
public class NetworkErrorInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            return chain.proceed(chain.request());
        } catch (IOException e) {
            throw new IOException("Нет соединения с сервером", e);
        }
    }
}
