package ua.evretec.briztv.data.network.api;

import retrofit2.Retrofit;

/**
 * Holds the Retrofit implementation of one API interface for the manager that extends it.
 */
public abstract class BaseApiManager<T> {

    protected T apiInterface;

    public BaseApiManager(Retrofit retrofit, Class<T> apiInterfaceClass) {
        apiInterface = retrofit.create(apiInterfaceClass);
    }
}
