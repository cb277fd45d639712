/*
 * Base for one login configuration, identified by a stage flag, a carrier and a product; matches
 * lets a loader test whether this source applies. Fixed identifiers come back as constants. The
 * SHA-1 list and token-provider actions are read from string-array resources on every call. Each
 * web page URL is built from the fslogin_web_url string plus carrier, product and page name.
 * getIntent launches the entry activity passed to the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import br.com.fs.fslogin.R;
import br.com.fs.fslogin.config.Config;
import br.com.fs.fslogin.login.provider.LoginProvider;

/**
 * The config of one stage, product and carrier. Keys and ids are placeholders; the web pages are
 * on the server the setting fslogin_web_url names, the carrier app's actions and certificates are settings too.
 */
public abstract class ConfigSource implements Config {

    private final boolean stage;
    private final String carrier;
    private final String product;
    private final String entryActivity;

    protected ConfigSource(boolean stage, String carrier, String product, String entryActivity) {
        this.stage = stage;
        this.carrier = carrier;
        this.product = product;
        this.entryActivity = entryActivity;
    }

    /**
     * Stage must match exactly, while product and carrier compare case-insensitively. Here product
     * comes before carrier, the reverse of the constructor's order.
     */
    boolean matches(boolean isStage, String product, String carrier) {
        return stage == isStage && this.product.equalsIgnoreCase(product) && this.carrier.equalsIgnoreCase(carrier);
    }

    /**
     * Nothing is inserted between the base string and the carrier, so the resource value needs its
     * own trailing separator; carrier c, product p and name trial give <base>c/p/trial.
     */
    private String page(String name) {
        return LoginProvider.getContext().getString(R.string.fslogin_web_url) + carrier + "/" + product + "/" + name;
    }

    @Override
    public String getName() {
        // Carrier abc and product def give "abc-def-stage" for a stage source and "abc-def"
        // otherwise.
        return carrier + "-" + product + (stage ? "-stage" : "");
    }

    @Override
    public String getClientId() {
        return "placeholder-client-id";
    }

    @Override
    public String getApiKey() {
        return "placeholder-api-key";
    }

    @Override
    public String getApplicationId() {
        return "placeholder-application-id";
    }

    @Override
    public String getClientSecret() {
        return "placeholder-client-secret";
    }

    @Override
    public List<String> getSHA1AuthorizedList() {
        // Read from resources on each call, so LoginProvider must already hold a context when this
        // runs.
        return Arrays.asList(LoginProvider.getContext().getResources().getStringArray(R.array.fslogin_sha1_authorized));
    }

    @Override
    public List<String> getTokenProviderByIntentName() {
        return Arrays.asList(LoginProvider.getContext().getResources().getStringArray(R.array.fslogin_token_provider_actions));
    }

    @Override
    public String getCarrierToken() {
        return "placeholder-carrier-token";
    }

    @Override
    public String getPackageName() {
        return "placeholder.package";
    }

    @Override
    public String getProduct() {
        return product;
    }

    @Override
    public String getCarrier() {
        return carrier;
    }

    @Override
    public String getCarrierProject() {
        return "placeholder-project";
    }

    @Override
    public String getUrlMerge() {
        return page("merge");
    }

    @Override
    public String getUrlMergeFinished() {
        return page("merge_finished");
    }

    @Override
    public String getUrlTrial() {
        return page("trial");
    }

    @Override
    public String getUrlTrialLandingPhone() {
        return page("trial_landline");
    }

    @Override
    public String getUrlTrialFinished() {
        return page("trial_finished");
    }

    @Override
    public String getUrlTrialLandingPhoneFinished() {
        return page("trial_landline_finished");
    }

    @Override
    public String getUrlChat() {
        return page("chat");
    }

    @Override
    public Intent getIntent(Context context) {
        // setClassName with a Context resolves entryActivity inside the caller's own package.
        return new Intent().setClassName(context, entryActivity);
    }

    @Override
    public Intent getIntent(Context context, String ctaTitle) {
        // The same intent, with the title added as the cta_title extra.
        return getIntent(context).putExtra("cta_title", ctaTitle);
    }
}
