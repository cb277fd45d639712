/*
 * Pairs a transaction id with a pincode; the no-arg constructor and the setters allow filling it
 * field by field.
 */
package br.com.fs.fslogin.rest.pin;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ValidatePincodeRequest {

    /**
     * Key transaction_id, the same as in ResendRequest.
     */
    @SerializedName(value = "transaction_id")
    private String transactionId;
    private String pincode;

    public ValidatePincodeRequest() {
    }

    /**
     * The code argument becomes pincode; neither value is checked for null or empty.
     */
    public ValidatePincodeRequest(String transactionId, String code) {
        this.transactionId = transactionId;
        this.pincode = code;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

}
