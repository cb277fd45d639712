/*
 * Gson-mapped token claims: a phone number plus two ext ref objects, extref and extref_fixo, whose
 * subclasses share ExtRefBase's vendor keys so one set of getters reads either. Fields left out of
 * the JSON stay null, so each getter and each vendor entry may return null. McAfeeExtra is an
 * inner, non-static class, so each instance is tied to a TokenModel, unlike the nested ext ref
 * types.
 */
package br.com.fs.fslogin.rest;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Claims parsed from the token. The SerializedName values are the JSON keys, so renaming a field keeps
 * the mapping but changing a value breaks parsing.
 */
@Keep
public class TokenModel {

    /**
     * Key phone_number, stored as given with no format check.
     */
    @Expose
    @SerializedName(value = "phone_number")
    private String phoneNumber;

    /**
     * Key extref, the same string as LoginProviderActivityHelper.EXT_REF.
     */
    @Expose
    @SerializedName(value = "extref")
    private ExtRef extref;

    /**
     * Key extref_fixo, matching LoginProviderActivityHelper.EXT_REF_FIXO; typed ExtRefFixa so it
     * cannot be mixed up with extref at compile time, even though both hold the same vendor
     * fields.
     */
    @Expose
    @SerializedName(value = "extref_fixo")
    private ExtRefFixa extrefFixa;

    public ExtRef getExtref() {
        return extref;
    }

    public void setExtref(ExtRef extref) {
        this.extref = extref;
    }

    public ExtRefFixa getExtrefFixa() {
        return extrefFixa;
    }

    public void setExtrefFixa(ExtRefFixa extrefFixa) {
        this.extrefFixa = extrefFixa;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Static nested classes, so an instance holds no enclosing TokenModel and serializes on its
     * own, as in a result intent's extras.
     */
    public static class ExtRefFixa extends ExtRefBase {
        /**
         * Protected, so outside this package only subclasses can call it; Gson still creates
         * instances reflectively when parsing.
         */
        protected ExtRefFixa() {
        }
    }

    public static class ExtRef extends ExtRefBase {
        protected ExtRef() {
        }
    }

    /**
     * Abstract, so every instance is an ExtRef, an ExtRefFixa or another subclass; each of the
     * eight String fields holds one vendor's ext ref under its own JSON key.
     */
    @Keep
    public abstract static class ExtRefBase implements Serializable {

        @Expose
        @SerializedName(value = "anchorfree")
        private String anchorfree;

        /**
         * Key fsvpn, the same value FSVpnProvisioning returns from getSpecificVendorExtRefField.
         */
        @Expose
        @SerializedName(value = "fsvpn")
        private String fsvpn;

        @Expose
        @SerializedName(value = "funambol")
        private String funambol;

        @Expose
        @SerializedName(value = "fsvendor")
        private String fsvendor;

        /**
         * Two Kaspersky entries under separate keys; the Java names drop the underscore, and
         * SerializedName keeps the mapping.
         */
        @Expose
        @SerializedName(value = "kaspersky_antiroubo")
        private String kasperskyAntiroubo;

        @Expose
        @SerializedName(value = "kaspersky_security")
        private String kasperskySecurity;

        @Expose
        @SerializedName(value = "qustodio")
        private String qustodio;

        @Expose
        @SerializedName(value = "learning")
        private String learning;

        public String getKasperskySecurity() {
            return kasperskySecurity;
        }

        public void setKasperskySecurity(String kasperskySecurity) {
            this.kasperskySecurity = kasperskySecurity;
        }

        public String getQustodio() {
            return qustodio;
        }

        public void setQustodio(String qustodio) {
            this.qustodio = qustodio;
        }

        public String getAnchorfree() {
            return anchorfree;
        }

        public void setAnchorfree(String anchorfree) {
            this.anchorfree = anchorfree;
        }

        public String getFunambol() {
            return funambol;
        }

        public void setFunambol(String funambol) {
            this.funambol = funambol;
        }

        public String getFsvendor() {
            return fsvendor;
        }

        public void setFsvendor(String fsvendor) {
            this.fsvendor = fsvendor;
        }

        public String getKasperskyAntiroubo() {
            return kasperskyAntiroubo;
        }

        public void setKasperskyAntiroubo(String kasperskyAntiroubo) {
            this.kasperskyAntiroubo = kasperskyAntiroubo;
        }

        /**
         * Named getFsVpn with a capital V and paired with no setter, so in this code fsvpn gets
         * its value only through deserialization.
         */
        public String getFsVpn() {
            return fsvpn;
        }

        public String getLearning() {
            return learning;
        }

        public void setLearning(String learning) {
            this.learning = learning;
        }
    }

    /**
     * pin and locale are not Expose members, so they are never read from the data and always
     * keep these starting values.
     */
    @Keep
    public class McAfeeExtra implements Serializable {
        /**
         * Read from the pass key, not password.
         */
        @Expose
        @SerializedName(value = "pass")
        private String password;

        @Expose
        @SerializedName(value = "email")
        private String email;

        @Expose
        @SerializedName(value = "affid")
        private String affid;

        @Expose
        @SerializedName(value = "sku")
        private String sku;

        private String pin = "123456";

        private String locale = "pt-br";

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getAffid() {
            return affid;
        }

        public void setAffid(String affid) {
            this.affid = affid;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getPin() {
            return pin;
        }

        public String getLocale() {
            return locale;
        }

    }

}
