/*
 * Holds a transaction id and smshash, fixed at construction with no accessors.
 */
package br.com.fs.fslogin.rest.pin;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ResendRequest {

    /**
     * Sent under the key transaction_id rather than the field name.
     */
    @SerializedName(value = "transaction_id")
    private String transactionId;

    //Ident the auto sms requester validation
    private String smshash;

    public ResendRequest(String transactionId, String smshash) {
        this.transactionId = transactionId;
        this.smshash = smshash;
    }
}
