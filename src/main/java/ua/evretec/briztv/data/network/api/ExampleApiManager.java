/*
 * Binds the Retrofit instance to ExampleApiInterface through the base class and adds no request
 * methods of its own.
 */
package ua.evretec.briztv.data.network.api;

import retrofit2.Retrofit;

import ua.evretec.briztv.data.network.api.retrofit.ExampleApiInterface;

public class ExampleApiManager extends BaseApiManager<ExampleApiInterface> {

    public ExampleApiManager(Retrofit retrofit) {
        super(retrofit, ExampleApiInterface.class);
    }
}
