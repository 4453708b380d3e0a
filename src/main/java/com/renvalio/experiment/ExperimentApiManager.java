package com.renvalio.experiment;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Provides access to a list of active experiments
 * This class performs the following:
 *  - Retrieves a list of experiments from the {@link ExperimentApi}
 *  - Tries to find an experiment associated with a provided name and caches the experiment
 *  - Persists the list of experiments in shared preferences
 *  - Provides access to the current, cached set of experiments
 */

public class ExperimentApiManager {

    /**
     * A refresh is due 5 minutes (300,000 ms) after the last save. Stored data counts as fresh for
     * 15 minutes (900,000 ms). Between the two, a failed fetch keeps the stored data.
     */
    private static final long refreshIntervalMillis = TimeUnit.MINUTES.toMillis(5L);
    private static final long cacheValidityMillis = TimeUnit.MINUTES.toMillis(15L);

    private final Gson gson = new Gson();
    private final ExperimentApi experimentApi;
    /**
     * In-memory cache. An empty map means "not loaded", so every read of an empty cache re-parses
     * shared preferences.
     */
    private final Map<String, Experiment<?>> experiments;
    private final SharedPreferences sharedPreferences;

    @Inject
    ExperimentApiManager(ExperimentApi experimentApi, @Named("CommonSharedPreferences") SharedPreferences sharedPreferences) {
        this.experimentApi = experimentApi;
        this.sharedPreferences = sharedPreferences;
        this.experiments = new HashMap<>();
    }

    /**
     * Returns an experiment defined by the provided name. An attempt to find an experiment
     * defined in the app's cache will return a valid object. Otherwise, this function will
     * return null.
     * @param experimentName the name of the experiment
     * @return an Experiment
     */
    public Experiment getExperimentOrNull(@NonNull String experimentName) {
        // blockingFirst blocks the caller until the cache or the stored JSON is available. Returns
        // null when no experiment has this name.
        Map<String, Experiment<?>> experiments = this.getCachedOrFetchExperiments().blockingFirst();
        return experiments.get(experimentName);
    }

    /**
     * Returns an experiment defined by the provided name. If the app's cache is empty,
     * experiments are first loaded from shared preferences, then the requested
     * {@link Experiment} is emitted.
     * @param experimentName the name of the experiment
     * @return an Observable emitting an Experiment
     */
    public Observable<Experiment> getExperiment(@NonNull String experimentName) {
        return this.getCachedOrFetchExperiments()
                .flatMap(
                        experiments -> experiments.get(experimentName) != null
                                ? Observable.<Experiment>just(experiments.get(experimentName))
                                : Observable.<Experiment>empty()
                );
    }

    /**
     * Returns all experiments defined in the app's cache. If this list of experiments is empty,
     * this function will load the experiments saved in shared preferences then
     * emit a list of {@link Experiment}.
     * @return an Observable emitting a Map of Experiment objects
     */
    public Observable<Map<String, Experiment<?>>> getAllExperiments() {

        // Emits the live cache map itself, not a copy, so later cache updates are visible to
        // holders of it.
        if (experiments.isEmpty()) {
            return loadExperiments();
        }

        return Observable.just(experiments);
    }

    /**
     * This function will attempt to fetch the latest list of active experiments and save them in
     * the app's cache and shared preferences storage. It returns the observed list of experiments
     * on a successful networking call.
     * @return an Observable emitting a Map of Experiment objects
     */
    public Observable<Map<String, Experiment<?>>> getAndSaveExperiments() {

        // The cache is updated before preferences are written. Both steps skip empty results.
        // doOnError only clears stale storage; the error still reaches the subscriber.
        return experimentApi
                .getActiveExperiments()
                .map(Experiments::getActiveExperiments)
                .doOnNext(this::updateCache)
                .doOnNext(this::saveExperiments)
                .doOnError(this::onFetchError);
    }

    /**
     * Replaces the original value of the Experiment objects saved as part of the app's cache
     * and saves the update variant into shared preferences. This function should be avoided in the
     * context of production code, but is useful for manipulating experiment variants locally
     * as part of a developer menu fragment.
     */
    public <T> void updateExperimentVariant(@NonNull String key, @NonNull T newVariant) {
        // Copies every field except the variant, replaces the cache entry, then persists the whole
        // cache. The work starts immediately on subscribe.
        getExperiment(key)
                .map(exp -> new Experiment<>(exp.getName(),
                        exp.getSlot(),
                        newVariant,
                        exp.getAssociatedTicket(),
                        exp.getVersion(),
                        exp.getUseBackendHttpHeaders(),
                        exp.isTrackingDisabled()
                ))
                .map(activeExp -> putExperiment(key, activeExp))
                .subscribe(this::saveExperiments);
    }

    /**
     * Fetches and saves the active list of experiments when a refresh is due.
     * @return an Observable emitting true if a refresh was performed, false otherwise
     */
    public Observable<Boolean> refreshExperimentsIfNeeded() {
        // Fetch errors propagate to the subscriber instead of turning into false.
        if (isRefreshDue()) {
            return getAndSaveExperiments()
                    .map(data -> true);
        }
        return Observable.just(false);
    }

    /**
     * ExperimentsSavedAt is kept, so isRefreshDue still measures from the last successful save.
     */
    private void clearCache() {
        sharedPreferences.edit()
                .remove("Experiments")
                .remove("ExperimentsForInterceptor").apply();
        experiments.clear();
    }

    private Observable<Map<String, Experiment<?>>> getCachedOrFetchExperiments() {
        // The map passed on is the live cache, so emptiness is checked when fetchIfEmpty runs, not
        // when this method is called.
        return Observable.just(this.experiments).flatMap(this::fetchIfEmpty);
    }

    /**
     * Stored data younger than 15 minutes survives a failed fetch. Older data is wiped from memory
     * and preferences.
     */
    private void onFetchError(Throwable error) throws Exception{
        if (!isCacheFresh()) {
            clearCache();
        }
    }

    private ObservableSource fetchIfEmpty(Map map) throws Exception {

        if (map.isEmpty()) {
            return loadExperiments();
        }
        return Observable.just(map);
    }

    /**
     * An empty string means nothing was stored, and yields an empty map.
     */
    private Map<String, Experiment<?>> parseExperiments(String experimentJson) throws Exception{

            if (experimentJson.isEmpty()) {
                return new HashMap<>();
            } else {

                Type type = new TypeToken<HashMap<String, Experiment<?>>>() {
                }.getType();

                return gson.fromJson(experimentJson, type);
            }
    }

    /**
     * Replaces the cache even when the parsed map is empty.
     */
    private void replaceCache(Map experimentMap) throws Exception{
        this.experiments.clear();
        this.experiments.putAll(experimentMap);
    }

    /**
     * Returns the whole live cache, so saveExperiments persists every experiment and not just the
     * changed one.
     */
    private Map putExperiment(String key, Experiment activeExperiment) throws Exception{
        this.experiments.remove(key);
        this.experiments.put(key,activeExperiment);
        return this.experiments;
    }

    /**
     * Empty maps are never written, and the previously stored list and timestamp stay as they are.
     */
    private void saveExperiments(@NonNull Map<String, Experiment<?>> experiments) {

        if (!experiments.isEmpty()) {

            Set<String> experimentsForInterceptor = new HashSet<>();

            for (Map.Entry<String, Experiment<?>> entry : experiments.entrySet()) {
                Experiment<?> experiment = entry.getValue();
                // A null ticket is written as an empty field, so each entry keeps exactly seven
                // colon-separated parts.
                String ticket = experiment.getAssociatedTicket() != null ? experiment.getAssociatedTicket() : "";

                // For example, key BooleanExperiment with a null ticket, version 2, tracking
                // enabled and backend headers on gives
                // "BooleanExperiment:<partition>:<slot>::2:false:true".
                String experimentForInterceptor = String.format(
                        "%s:%s:%s:%s:%s:%s:%s",
                        entry.getKey(),
                        experiment.getPartition(),
                        experiment.getSlot(),
                        ticket,
                        String.valueOf(experiment.getVersion()),
                        experiment.isTrackingDisabled(),
                        experiment.getUseBackendHttpHeaders());

                experimentsForInterceptor.add(experimentForInterceptor);
            }

            // All three keys go into one editor and are applied together. apply() updates memory
            // at once and writes to disk asynchronously.
            sharedPreferences.edit()
                    .putString("Experiments", gson.toJson(experiments))
                    .putStringSet("ExperimentsForInterceptor", experimentsForInterceptor)
                    .putLong("ExperimentsSavedAt", System.currentTimeMillis())
                    .apply();
        }
    }

    private void updateCache(Map<String, Experiment<?>> newExperiments) {
        // An empty server response leaves the current cache untouched.
        if (!newExperiments.isEmpty()) {
            this.experiments.clear();
            this.experiments.putAll(newExperiments);
        }
    }

    @VisibleForTesting
    boolean isCacheFresh() {
        // A missing timestamp defaults to 0, so data that was never saved is never fresh.
        long savedAtMillis = sharedPreferences.getLong("ExperimentsSavedAt", 0L);
        return System.currentTimeMillis() - savedAtMillis < cacheValidityMillis;
    }

    @VisibleForTesting
    Observable<Map<String, Experiment<?>>> loadExperiments() {

        // With nothing stored, this replaces the cache with an empty map.
        return Observable.just(sharedPreferences.getString("Experiments", ""))
                .map(this::parseExperiments)
                .doOnNext(this::replaceCache);
    }

    @VisibleForTesting
    boolean isRefreshDue() {
        // A missing timestamp makes the first call always due. Saved at 1,000,000 ms, a refresh
        // becomes due once the clock passes 1,300,000 ms.
        return sharedPreferences.getLong("ExperimentsSavedAt", 0L) + refreshIntervalMillis < System.currentTimeMillis();
    }
}
