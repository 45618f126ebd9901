/*
 * Checks an RSA signature over a string. The Base64 public key is parsed as an X.509-encoded RSA
 * key, then the UTF-8 bytes of signedData are fed to a SHA1withRSA verifier. Finally, the
 * Base64-decoded signature is tested against those bytes. verify returns false for a well-formed
 * signature that does not match. Any exception along the way, checked or unchecked, reaches the
 * caller unwrapped through sneakyThrow.
 */
package app.billing.security;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public final class SignatureVerifier {
    public final boolean verify(String base64PublicKey, String signedData, String signature) {
        try {
            Intrinsics.checkNotNullParameter(base64PublicKey, "base64PublicKey");
            Intrinsics.checkNotNullParameter(signedData, "signedData");
            Intrinsics.checkNotNullParameter(signature, "signature");
            // Flag 0 is Base64.DEFAULT. Malformed Base64 makes decode throw
            // IllegalArgumentException, which is rethrown unchanged.
            byte[] decodedKey = Base64.decode(base64PublicKey, 0);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
            Intrinsics.checkNotNullExpressionValue(publicKey, "keyFactory.generatePubli\u2026codedKeySpec(decodedKey))");
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            // The signature is computed over these exact UTF-8 bytes, so signedData must be the
            // same text that was signed, byte for byte.
            byte[] bytes = signedData.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            verifier.update(bytes);
            byte[] signatureBytes = Base64.decode(signature, 0);
            return verifier.verify(signatureBytes);
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. The throw keyword here only gives the compiler a
            // path that ends the method.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable object itself is thrown
        // with its type and stack trace intact.
        throw (T) thrown;
    }
}
