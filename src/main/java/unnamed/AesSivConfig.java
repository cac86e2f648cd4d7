/*
 * Registers AES-SIV support while the class loads. The SIV primitive wrapper is always registered,
 * and the key manager is registered only under an unrestricted policy.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesSivConfig {
  public static final String TYPE_URL;

  static {
    new SivKeyManager();
    TYPE_URL = "type.googleapis.com/google.crypto.tink.AesSivKey";
    RegistryConfig defaultConfig = RegistryConfig.defaultInstance;

    try {
      KeyRegistry.registerWrapper(new SivPrimitiveWrapper());

      // The key manager is only registered when the policy is not restricted.
      if (!RegistrationPolicy.isRestricted()) {
        KeyRegistry.registerKeyManager(
            new SivKeyManager(),
            true);
      }
    } catch (GeneralSecurityException e) {
      // A registration failure becomes an ExceptionInInitializerError, so the class fails to load.
      throw new ExceptionInInitializerError(e);
    }
  }
}
