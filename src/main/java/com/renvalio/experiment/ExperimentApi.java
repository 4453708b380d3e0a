package com.renvalio.experiment;

import io.reactivex.Observable;

/**
 * Network source that ExperimentApiManager fetches experiments from. Results arrive as an RxJava
 * Observable.
 */
public interface ExperimentApi {

    /**
     * Retrieves a list of active experiments from the Experiments API
     * @return an observable providing an Experiments object
     */
    Observable<Experiments> getActiveExperiments();

}
