package com.renvalio.app

/**
 * Interface to implement for running tasks that might affect application.
 */
interface ImmediateApplicationBootstrapper {

    /**
     * Run any tasks that cannot be deferred.
     */
    fun immediateBootStrap()

}
