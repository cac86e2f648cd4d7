package unnamed;

import java.security.GeneralSecurityException;

/**
 * Decoder of the config endpoint string. The project holds no key and decodes no hidden string,
 * so every call throws and callers keep the string as given.
 */
public class StringCipher {
    public static String decrypt(String text) throws GeneralSecurityException {
        // Throws for any text, including null or empty.
        throw new GeneralSecurityException("no key");
    }
}
