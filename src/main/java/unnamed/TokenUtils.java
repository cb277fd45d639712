package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import br.com.fs.fslogin.rest.TokenModel;

/**
 * Reads the claims of a Firebase ID token (header.payload.signature, the payload base64url JSON).
 */
public final class TokenUtils {

    // Only the @Expose members are read from the claims.
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    private TokenUtils() {
    }

    public static TokenModel parseToken(String jwt) {
        try {
            // Any runtime failure, such as a null token, a missing part, bad base64 or bad JSON,
            // gives null instead of throwing.
            return GSON.fromJson(parseUserInfo(jwt), TokenModel.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The claims JSON of the token. */
    public static String parseUserInfo(String jwt) {
        // The payload is the second dot-separated part. The URL decoder does not require "="
        // padding, so unpadded payloads decode. A token with no dot throws.
        return new String(Base64.getUrlDecoder().decode(jwt.split("\\.")[1]), StandardCharsets.UTF_8);
    }

    /** The ext ref under the vendor key, from extref_fixo for the landline source, else from extref. */
    public static String getExtRef(TokenModel token, String vendorKey, boolean isLandline) {
        TokenModel.ExtRefBase extRefs = isLandline ? token.getExtrefFixa() : token.getExtref();
        if (extRefs == null) {
            return null;
        }
        try {
            // The key is matched against each field's JSON name from @SerializedName, not the Java
            // field name. A key no field carries gives null.
            for (Field field : TokenModel.ExtRefBase.class.getDeclaredFields()) {
                SerializedName name = field.getAnnotation(SerializedName.class);
                if (name != null && name.value().equals(vendorKey)) {
                    field.setAccessible(true);
                    return (String) field.get(extRefs);
                }
            }
        } catch (IllegalAccessException e) {
            return null;
        }
        return null;
    }

    public static String convertLandingFlag(boolean isLandingPhone) {
        // Gives "true" or "false".
        return String.valueOf(isLandingPhone);
    }
}
