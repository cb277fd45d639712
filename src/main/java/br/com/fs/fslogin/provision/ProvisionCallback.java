/*
 * Receives Provisioning's result: the ext ref it found, or one of its error codes with a message.
 */
package br.com.fs.fslogin.provision;

import androidx.annotation.Keep;

@Keep
public interface ProvisionCallback {
    void onSuccess(String extRef); //return extRef

    void onError(int errorCode, String errorMessage);
}
