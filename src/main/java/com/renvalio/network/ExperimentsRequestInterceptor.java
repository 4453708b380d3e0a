/*
 * Adds one header per stored experiment entry before a request goes on. Entries come from a string
 * set in the injected SharedPreferences. Each entry containing a colon is split into a name and a
 * value, checked through GetExperimentValuesUseCase, and added under the x-je-exp- prefix only if
 * enabled.
 */
package com.renvalio.network;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.renvalio.logging.Logger;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Named;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds headers of experiments enabled to the api request
 */
public class ExperimentsRequestInterceptor implements Interceptor {

    private final SharedPreferences preferences;
    private final GetExperimentValuesUseCase valuesUseCase;

    public static final String EXPERIMENT_HEADER_STARTING = "x-je-exp-";

    public ExperimentsRequestInterceptor(@Named("CommonSharedPreferences") SharedPreferences preferences,
                                         GetExperimentValuesUseCase valuesUseCase) {
        this.preferences = preferences;
        this.valuesUseCase = valuesUseCase;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        // A missing key yields the empty default set, so no headers are added and the rebuilt
        // request goes out otherwise unchanged.
        Set<String> abVersions = preferences.getStringSet("ExperimentsForInterceptor", new HashSet<>());
        for (String abVersion : abVersions) {

            if (abVersion.contains(":")) {
                String[] split = abVersion.split(":");
                // Example: the entry "checkout:B" becomes header x-je-exp-checkout with value B.
                // For "a:b:c" only "a" and "b" are used.
                addHeaderIfEnabled(abVersion, split, () -> builder.addHeader(String.format("%s%s", EXPERIMENT_HEADER_STARTING, split[0]), split[1]));
            }
        }

        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    void addHeaderIfEnabled(String abVersion, String[] split, Callback2 callback2) {
        String[] abSplits = valuesUseCase.invoke(abVersion);
        // Entries without a seventh value count as enabled
        boolean enabled = abSplits.length <= 6 || abSplits[6].equals("true") || abSplits[6].equals("null");
        if (enabled) {
            Logger.d(String.format("Adding ExperimentHeader: key: %s, value: %s",
                    split[0], split[1]));
            callback2.call();
        }
    }

    interface Callback2 {
        void call();
    }
}
