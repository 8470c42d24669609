/*
 * newInstance only calls the constructor, and doCancel has an empty body, so calling it any number
 * of times changes nothing.
 */
package com.belrevex.divinecomedy.sdkutil;

/**
 * The request for the user's information. It is made and cancelled but never started: the token
 * goes to the engine in the login notification instead, so there is nothing in flight to stop.
 */
public class QihooUserInfoTask {

    public static QihooUserInfoTask newInstance() {
        return new QihooUserInfoTask();
    }

    public void doCancel() {
    }
}
