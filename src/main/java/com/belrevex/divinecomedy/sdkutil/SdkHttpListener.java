/*
 * Callback interface with two outcomes: onResponse receives the response string, or onCancelled.
 */
package com.belrevex.divinecomedy.sdkutil;

public interface SdkHttpListener {
    
    public void onResponse(String response);
    
    public void onCancelled();
}
