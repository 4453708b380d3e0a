/*
 * Wraps Retrofit's RxJava2 call adapter so that Observable, Single and Completable service methods
 * fail with RetrofitException instead of the raw error. get accepts only those three raw return
 * types and builds the standard RxJava2 adapter for them. ErrorHandlingCallAdapter then adds
 * onErrorResumeNext to the stream the delegate produces, mapping each error through
 * toRetrofitException. Any other return type, Flowable and Maybe included, gets null, so Retrofit
 * moves on to the next registered factory.
 */
package com.renvalio.network;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * A Retrofit adapter that converts the Call into a RxJava type.
 * Call HttpExceptions are converted to RetrofitExceptions.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory rxJava2CallAdapterFactory;

    /**
     * Both constructors are private, so instances come only from the static create methods, which
     * mirror those of RxJava2CallAdapterFactory.
     */
    private RxErrorHandlingCallAdapterFactory() {
        rxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create();
    }

    /**
     * The scheduler goes to the wrapped factory, which subscribes the calls on it. Error mapping
     * is not affected.
     */
    private RxErrorHandlingCallAdapterFactory(@NonNull Scheduler scheduler) {
        rxJava2CallAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(scheduler);
    }

    private boolean isRxType(Class<?> returnType) {
        return returnType == Observable.class ||
                returnType == Single.class ||
                returnType == Completable.class;
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    public static CallAdapter.Factory createWithScheduler(@NonNull Scheduler scheduler) {
        return new RxErrorHandlingCallAdapterFactory(scheduler);
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // getRawType strips generics, so Single<List<Offer>> yields Single.class and passes
        // isRxType.
        Class<?> type = CallAdapter.Factory.getRawType(returnType);

        if (isRxType(type)) {
            return new ErrorHandlingCallAdapter(retrofit, rxJava2CallAdapterFactory.get(returnType, annotations, retrofit));
        }

        // Returning null tells Retrofit this factory cannot adapt the type.
        return null;
    }

    private static class ErrorHandlingCallAdapter<R> implements CallAdapter<R, Object> {
        private final Retrofit retrofit;
        private final CallAdapter<R, Object> delegate;

        public ErrorHandlingCallAdapter(Retrofit retrofit, CallAdapter<R, Object> delegate)  {
            this.retrofit = retrofit;
            this.delegate = delegate;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object adapt(@NonNull Call<R> call) {
            // The delegate builds the Rx type first. Only its error path is altered, so emitted
            // values pass through unchanged.
            Object o = delegate.adapt(call);

            if (o instanceof Single) {
                return ((Single) o).onErrorResumeNext(new Function<Throwable, SingleSource>() {
                    @Override
                    public SingleSource apply(@NonNull final Throwable throwable) throws Exception {
                        return Single.error(toRetrofitException(throwable));
                    }
                });
            } else if (o instanceof Observable) {
                return ((Observable) o).onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(@NonNull final Throwable throwable) throws Exception {
                        return Observable.error(toRetrofitException(throwable));
                    }
                });
            } else if (o instanceof Completable) {
                return ((Completable) o).onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@NonNull final Throwable throwable) throws Exception {
                        return Completable.error(toRetrofitException(throwable));
                    }
                });
            }

            return o;
        }

        @Override
        public Type responseType() {
            // Delegated so that Retrofit still reads the body type from the original adapter, for
            // example the List<Offer> inside Single<List<Offer>>.
            return delegate.responseType();
        }

        private RetrofitException toRetrofitException(Throwable throwable) {
            // The RxJava2 adapter raises HttpException for a non-2xx status. The URL of the
            // request behind that response goes into the exception, along with the response and
            // the Retrofit instance.
            if (throwable instanceof HttpException) {
                Response response = ((HttpException) throwable).response();
                return RetrofitException.httpError(response.raw().request().url().toString(), response, retrofit);
            } else if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable);
            }

            return RetrofitException.unexpectedError(throwable);
        }
    }
}
