package com.dravator.xinhuasdk.integration;

/**
 * Hands out the Retrofit services of the app's API interfaces.
 */
public interface IRepositoryManager {

    /**
     * Returns the service for the given Retrofit interface; the same instance for every call with
     * the same class.
     */
    <T> T obtainRetrofitService(Class<T> service);
}
