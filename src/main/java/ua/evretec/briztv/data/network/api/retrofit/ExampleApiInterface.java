/*
 * Declares one POST to "example" that returns the raw ResponseBody, unparsed, as an Observable.
 */
package ua.evretec.briztv.data.network.api.retrofit;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.POST;

public interface ExampleApiInterface {

    @POST("example")
    Observable<ResponseBody> exampleAPICall();

}
