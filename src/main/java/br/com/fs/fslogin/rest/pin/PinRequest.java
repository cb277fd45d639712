/*
 * Holds msisdn, locale and smshash, set only in the constructor and exposed by no getter.
 */
package br.com.fs.fslogin.rest.pin;

import androidx.annotation.Keep;

@Keep
public class PinRequest {

    private String msisdn;
    private String locale;

    //Ident the auto sms requester validation
    private String smshash;

    public PinRequest(String msisdn, String locale, String smshash) {
        this.msisdn = msisdn;
        this.locale = locale;
        this.smshash = smshash;
    }
}
