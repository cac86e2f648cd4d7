/*
 * Builder for AesEaxKey messages. Both constructors start from the default instance, and the
 * second ignores its argument.
 */
package unnamed;

public final class AesEaxKeyBuilder extends LiteBuilder<AesEaxKey, AesEaxKeyBuilder> implements ProtoMessageOrBuilder {
  public AesEaxKeyBuilder() {
    super(AesEaxKey.defaultInstance);
  }

  public AesEaxKeyBuilder(BuilderAccess dependency) {
    super(AesEaxKey.defaultInstance);
  }
}
