/*
 * Contract for the per-carrier, per-product settings that LoginProvider loads in init: Firebase
 * identifiers and keys, client credentials, authorised signing and provider lists, flow URLs, and
 * two ways to build an Intent, the second also taking a call-to-action title.
 */
package br.com.fs.fslogin.config;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public interface Config {
    String getName();

    String getClientId();

    String getApiKey();

    String getApplicationId();

    String getClientSecret();

    List<String> getSHA1AuthorizedList();

    List<String> getTokenProviderByIntentName();

    String getCarrierToken();

    String getPackageName();

    String getProduct();

    String getCarrier();

    String getCarrierProject();

    String getUrlMerge();

    String getUrlMergeFinished();

    String getUrlTrial() ;

    String getUrlTrialLandingPhone();

    String getUrlTrialFinished();

    String getUrlTrialLandingPhoneFinished();

    String getUrlChat();

    Intent getIntent(Context context);

    Intent getIntent(Context context, String ctaTitle);
}
