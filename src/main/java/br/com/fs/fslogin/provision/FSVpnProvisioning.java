/*
 * Provisioning variant whose vendor ext ref field is fsvpn; Provisioning checks that this field is
 * non-empty before reading the token.
 */
package br.com.fs.fslogin.provision;

import androidx.annotation.Keep;

@Keep
public class FSVpnProvisioning extends Provisioning {

    private static final String FSVPN = "fsvpn";

    @Override
    public String getSpecificVendorExtRefField() {
        return FSVPN;
    }
}
