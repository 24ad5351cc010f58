package com.cyvalia.uh2.services.interfaces;

/**
 * Interface for fetching AccessToken
 */
public interface AuthTokenInterface {
    /**
     * Method executes the Access Token service
     *
     * @param parameter Request Parameter
     * @param sysType   System ID
     */
    void executeTokenTask(String parameter, String sysType);

    /**
     * Method is a callback and is called when token service fails
     */
    void onFetchTokenFailed();
}
