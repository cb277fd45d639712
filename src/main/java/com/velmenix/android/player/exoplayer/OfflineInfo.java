/*
 * Saves offline license key bytes as a Base64 string, together with caller values and a timestamp
 * in seconds, by passing a map and a license.key file in the given folder to fjs.a. It restores
 * the bytes from the map that fjs.a returns for the same file, so both methods rely on the same
 * folder.
 */
package com.velmenix.android.player.exoplayer;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import unnamed.fjs;
import unnamed.fkw;
import unnamed.fln;

public class OfflineInfo implements fln.c {

    private final File folder;
    private final fkw.a listener;

    public OfflineInfo(File folder, fkw.a listener) {
        this.folder = folder;
        this.listener = listener;
    }

    @Override
    public void storeLicense(byte[] keysBytes, Map<String, String> values){
        // seconds since epoch
        long currentTime = System.currentTimeMillis() / 1000;

        File licenseFile = new File(folder, "license.key");
        HashMap<String,String> mapToStore = new HashMap<>();
        mapToStore.put("keys", Base64.encodeToString(keysBytes,Base64.DEFAULT));
        // Caller values are added after keys, so a "keys" entry in values replaces the encoded
        // bytes, while currentTime is put last and always wins.
        mapToStore.putAll(values);
        mapToStore.put("currentTime", String.valueOf(currentTime));

        try {
            fjs.a(licenseFile, mapToStore);
            if(listener != null)
                listener.a();
        } catch (IOException e) {
            // The IOException goes to the listener instead of the caller, and with no listener it
            // is dropped.
            if(listener != null)
                listener.a(e);
        }

    }

    @Override
    public byte[] loadLicense(){
        File licenseFile = new File(folder, "license.key");

        Map<String,String> licenseMap = fjs.a(licenseFile);
        // A null map gives null rather than an exception.
        if(licenseMap != null){
            String keysString = licenseMap.get("keys");
            return Base64.decode(keysString, Base64.DEFAULT);
        }
        return null;
    }

    public File getFolder() {
        return folder;
    }

    public fkw.a getListener() {
        return listener;
    }
}
