package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app hashes the SMS Retriever looks for in a message: per signing certificate, the first 11
 * base64 characters of the SHA-256 of "package certificate".
 */
public class AppSignatureHelper {

    /**
     * 9 bytes are 72 bits, exactly 12 base64 characters with no padding; the 12th is dropped to
     * keep 11.
     */
    private static final int HASH_BYTES = 9;
    private static final int HASH_CHARS = 11;

    private final Context context;

    public AppSignatureHelper(Context context) {
        this.context = context;
    }

    public List<String> getAppSignatures() {
        List<String> hashes = new ArrayList<>();
        String packageName = context.getPackageName();
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null) {
                // An unsigned package (as the test host installs it) has an empty certificate.
                signatures = new Signature[] {new Signature(new byte[0])};
            }
            for (Signature signature : signatures) {
                // The hashed text is the package name, one space, then the certificate as hex
                // characters.
                hashes.add(hash(packageName + " " + signature.toCharsString()));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // If the lookup or SHA-256 fails, the hashes made so far are returned, possibly none;
            // callers get no error.
            return hashes;
        }
        return hashes;
    }

    private static String hash(String appInfo) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // UTF-8 bytes keep the hash independent of the device's default charset.
        byte[] bytes = Arrays.copyOf(digest.digest(appInfo.getBytes(StandardCharsets.UTF_8)), HASH_BYTES);
        return Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, HASH_CHARS);
    }
}
